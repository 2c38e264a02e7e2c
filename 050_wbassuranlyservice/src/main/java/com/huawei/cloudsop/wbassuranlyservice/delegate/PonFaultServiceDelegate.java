/*
 * Declares PON fault operations over the request's HttpContext, each throwing ServiceException. A
 * detail query and a count share PonFaultFilter, two exports return a String, and a topology
 * lookup takes separate identifiers.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoFaultInfo;

public interface PonFaultServiceDelegate {
    PonFaultDetailRet getPonDetails(HttpContext httpContext, PonFaultFilter filter) throws ServiceException;

    Integer getAllPonFaultCount(HttpContext httpContext, PonFaultFilter filter) throws ServiceException;

    /**
     * Takes the same parameters as ExpansionServiceDelegate.queryCrossingAmountByThreshold, with
     * endTime ahead of startTime, but returns a String rather than an Integer.
     */
    String queryCrossingAmountByThreshold(HttpContext httpContext, String endTime, String startTime)
            throws ServiceException;

    String exportPonDetail(HttpContext httpContext, PonExportModel exportInfo) throws ServiceException;

    String exportOltDobuleConnInfo(HttpContext httpContext, OltExportModel exportInfo) throws ServiceException;

    TopoFaultInfo getTopo(HttpContext httpContext, String odnId, String ontId, String oltId, long ponId,
                          String faultType) throws ServiceException;
}
