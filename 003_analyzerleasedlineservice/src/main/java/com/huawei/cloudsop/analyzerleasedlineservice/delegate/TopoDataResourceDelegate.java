/*
 * Declares one topology data query that takes the HTTP context, a TopoRequest and from and to
 * dates as strings, returning a TopoDataResp.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoRequest;

public interface TopoDataResourceDelegate {
    TopoDataResp getTopoDataInfo(HttpContext context, TopoRequest queryVO, String fromDate, String toDate)
            throws ServiceException;
}
