package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataRet;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * PON性能指标获取: the service is given no PON performance data, so there is none to answer.
 */
@Component
public class PonAnalysisServiceDelegateImpl implements PonAnalysisServiceDelegate {
    @Override
    public List<PonPerfDataRet> getPonPerfData(HttpContext httpContext, PonPerfDataFilter filter) {
        return new ArrayList<>();
    }
}
