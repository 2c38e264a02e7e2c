/*
 * Declares reading and writing of parameter configuration: the query filters by cycle and keyword
 * strings and returns a ParamConfig, and the update accepts a ParamConfig and reports the outcome
 * as an UpdateParamResponse.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateParamResponse;

public interface LeasedlineParamServiceDelegate {
    ParamConfig queryParamConfig(HttpContext context, String cycle, String keyWord) throws ServiceException;

    UpdateParamResponse updateParamConfig(HttpContext context, ParamConfig paramConfig) throws ServiceException;

}
