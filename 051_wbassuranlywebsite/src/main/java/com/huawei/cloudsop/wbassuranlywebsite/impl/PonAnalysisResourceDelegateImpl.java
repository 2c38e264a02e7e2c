/*
 * Returns PON performance data by converting the website filter to the service's PonPerfDataFilter
 * and sending it to the broadband assurance service's PON analysis delegate. The returned list is
 * converted to PonPerfData.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataFilter;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonPerfData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * PON performance statistics, answered by the broadband assurance service.
 */
@Component
public class PonAnalysisResourceDelegateImpl implements PonAnalysisResourceDelegate {
    /**
     * Injected PON analysis delegate, this class's only collaborator.
     */
    @Autowired
    private PonAnalysisServiceDelegate pons;

    @Override
    public List<PonPerfData> getPonPerfData(HttpContext context, PonParamFilter filter) throws ServiceException {
        // Both conversions happen in one expression: the filter before the call, then the returned
        // list.
        return convertAll(pons.getPonPerfData(context, convert(filter, PonPerfDataFilter.class)), PonPerfData.class);
    }
}
