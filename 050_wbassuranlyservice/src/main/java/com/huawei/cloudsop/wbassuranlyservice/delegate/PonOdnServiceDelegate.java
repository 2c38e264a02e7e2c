/*
 * Declares one topology query that maps a TopoCondition and the request's HttpContext to a Topo
 * result, or throws ServiceException.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.Topo;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoCondition;

public interface PonOdnServiceDelegate {
    Topo getOdnBasicTopo(HttpContext httpContext, TopoCondition topoCondition) throws ServiceException;
}
