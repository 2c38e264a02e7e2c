/*
 * Reads the ponperf owner records of this part, keeps those whose OLT and PON port match the
 * filter and whose time lies in the filter's range, and turns each one into a PonPerfDataRet,
 * keeping the oldest-first order that samples returns.
 */
package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.is;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.isPon;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataRet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * PON性能指标获取: the samples of the PON ports (owner data ponperf: oltUuid, ponName, time,
 * upBandwidthUsage, downBandwidthUsage) of the OLT and PON between the two times, oldest first.
 */
@Component
public class PonAnalysisServiceDelegateImpl implements PonAnalysisServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public List<PonPerfDataRet> getPonPerfData(HttpContext httpContext, PonPerfDataFilter filter)
        throws ServiceException {
        // An empty OLT UUID or PON name matches every record, and isPon drops a leading type word
        // on both sides, so a filter of "GPON 0/1/1" also finds records of "0/1/1".
        return store.samples("ponperf", is("oltUuid", filter.getOltUuid()).and(isPon("ponName", filter.getPonName())),
            "time", filter.getStartTime(), filter.getEndTime()).stream()
            .map(p -> WbAssurAnlyStore.model(PonPerfDataRet.class, List.of(p))).collect(Collectors.toList());
    }
}
