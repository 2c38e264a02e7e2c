/*
 * Groups the data items that failed with one error code; the item list is not null after either
 * constructor, so addData can be called right away.
 */
package com.huawei.cloudsop.topo.model.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 一类错误：错误码和出错的数据列表<br>
 */
public class ErrorModel<R> {
    private int errorCode;

    private List<R> datas = new ArrayList<>();

    public ErrorModel() {
    }

    /**
     * Keeps the given list; a null list leaves the empty one in place.
     */
    public ErrorModel(int errorCode, List<R> datas) {
        this.errorCode = errorCode;
        if (datas != null) {
            this.datas = datas;
        }
    }

    /**
     * Appends to the current list, so after the two-argument constructor the items land in the
     * list the caller passed in.
     */
    public void addData(R data) {
        this.datas.add(data);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<R> getDatas() {
        return datas;
    }

    public void setDatas(List<R> datas) {
        this.datas = datas;
    }
}
