/*
 * Answers ODN requests. The basic topology is fetched from the assurance ODN delegate, with
 * convert applied both ways. The manual synchronization touches only the in-memory store that
 * PonFaultResourceDelegateImpl fills with corrections.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonOdnServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonOdnWebServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.Topo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoCondition;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ODN base topology, answered by the broadband assurance service; a manual synchronization synchronizes
 * the corrected topologies and answers how many it synchronized.
 */
@Component
public class PonOdnWebServiceDelegateImpl implements PonOdnWebServiceDelegate {
    @Autowired
    private PonOdnServiceDelegate odn;

    @Autowired
    private WbAssurAnlyWebsiteStore store;

    @Override
    public String manualSyncOdnTopo(HttpContext context) {
        // Answers a one-field JSON object, e.g. {"count":2} when two corrections were pending; an
        // immediate second call gives {"count":0} because sync marks every entry done.
        return new JSONObject().fluentPut("count", store.sync()).toJSONString();
    }

    @Override
    public Topo getOdnBasicTopo(HttpContext context, TopoCondition condition) throws ServiceException {
        // The condition goes out as the service's TopoCondition and the reply returns as the
        // website Topo.
        return convert(odn.getOdnBasicTopo(context,
            convert(condition, com.huawei.cloudsop.wbassuranlyservice.model.TopoCondition.class)), Topo.class);
    }
}
