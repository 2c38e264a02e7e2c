/*
 * Declares a single call that returns PonPerfData entries for a PonParamFilter, with the
 * HttpContext as its only other input.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonPerfData;

import java.util.List;

public interface PonAnalysisResourceDelegate {
    List<PonPerfData> getPonPerfData(HttpContext context, PonParamFilter filter)
        throws ServiceException;
}
