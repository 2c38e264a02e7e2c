/*
 * Declares a manual ODN topology sync that answers with a String, and a read of the basic ODN Topo
 * for a TopoCondition.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.Topo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoCondition;

public interface PonOdnWebServiceDelegate
{
    String manualSyncOdnTopo(HttpContext httpContext)
            throws ServiceException;

    Topo getOdnBasicTopo(HttpContext httpContext,TopoCondition topoCondition)
        throws ServiceException;
}
