/*
 * Specialises OperateResponse with one type for both data items and error payloads; each
 * constructor only forwards to the matching parent constructor.
 */
package com.huawei.cloudsop.topo.model.resp;

import java.util.List;

public class ResponseResult<T> extends OperateResponse<T, T>{

	public ResponseResult(int retCode) {
		super(retCode);
	}

	public ResponseResult(int retCode, List<T> data) {
		super(retCode, data);
	}

	public ResponseResult(int retCode, List<T> data, List<ErrorModel<T>> errors) {
		super(retCode, data, errors);
	}

	public ResponseResult() {
	}

}
