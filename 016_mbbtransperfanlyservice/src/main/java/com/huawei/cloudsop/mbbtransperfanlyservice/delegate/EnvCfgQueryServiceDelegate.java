/*
 * Declares one query that takes only the HttpContext and returns an EnvCfgResp.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.EnvCfgResp;

public interface EnvCfgQueryServiceDelegate {
    EnvCfgResp querySupportSecondLevel(HttpContext httpContext) throws ServiceException;
}
