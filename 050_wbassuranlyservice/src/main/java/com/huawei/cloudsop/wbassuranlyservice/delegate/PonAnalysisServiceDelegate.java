/*
 * Declares one query that takes the request's HttpContext and a PonPerfDataFilter, returns a list
 * of PonPerfDataRet, and throws ServiceException on failure.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataRet;

import java.util.List;

public interface PonAnalysisServiceDelegate {
    List<PonPerfDataRet> getPonPerfData(HttpContext httpContext, PonPerfDataFilter filter) throws ServiceException;
}
