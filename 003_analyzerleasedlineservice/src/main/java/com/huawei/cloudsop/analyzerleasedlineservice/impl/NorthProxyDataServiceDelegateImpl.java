/*
 * Answers ETH-MEP reads from the per-node service maps in LeasedlineStore and never changes them.
 * queryNodeMep walks every service of one node and builds the nested output: one OAM entry whose
 * MA list holds each maintenance association's MEP ids. queryExistedMep looks up one stored
 * service by node and then by service name, and converts it into the response body.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.NorthProxyDataServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MaData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepConfigRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.NodeMepOutput;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OamData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OutputData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.PostMepData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmBody;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmPostBody;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmRsp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads of the ETH-MEP services kept in the part's store: the MEPs of a node grouped by their
 * maintenance association, and one service of a node.
 */
@Component
public class NorthProxyDataServiceDelegateImpl implements NorthProxyDataServiceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public NodeMepOutput queryNodeMep(HttpContext context, MepConfigRequest mepConfigRequest) throws ServiceException {
        Map<String, MaData> mas = new TreeMap<>();
        // The store creates an empty map for an unknown node, so an unknown neId yields one OAM
        // entry with no MAs rather than an error; a null neId reads the node stored under the
        // empty key.
        for (ServicePmPostBody body : store.meps(mepConfigRequest.getNeId()).values()) {
            PostMepData mep = body.getSourceMep();
            // Services without a source MEP or without an MA name are left out.
            if (mep != null && mep.getMaName() != null) {
                // The TreeMap sorts MAs by name; MEP ids within an MA follow the services' name
                // order from the store, and the same id appears twice if two services share it.
                mas.computeIfAbsent(mep.getMaName(), this::ma).getMepList().add(mep.getMepId());
            }
        }
        OamData oam = new OamData();
        oam.setNodeId(mepConfigRequest.getNeId());
        oam.setMaList(new ArrayList<>(mas.values()));
        OutputData output = new OutputData();
        output.getOamList().add(oam);
        NodeMepOutput result = new NodeMepOutput();
        result.setIetfEthServicePmoutput(output);
        return result;
    }

    @Override
    public ServicePmRsp queryExistedMep(HttpContext context, String serviceId, String neId) throws ServiceException {
        // A null neId is looked up under the empty node key, as in the store.
        ServicePmPostBody body = store.meps(neId).get(serviceId);
        if (body == null) {
            throw LeasedlineStore.notFound("MEP service", serviceId);
        }
        ServicePmBody service = new ServicePmBody();
        service.setServiceName(body.getServiceName());
        service.setPmEnable(body.getPmEnable());
        // A missing VLAN id is reported as 0.
        service.setVlanId(body.getVlanId() == null ? 0 : body.getVlanId());
        service.setMonitorRole(body.getMonitorRole());
        service.setSourceMep(mep(body.getSourceMep()));
        service.setRemoteMep(mep(body.getRemoteMep()));
        ServicePmRsp rsp = new ServicePmRsp();
        rsp.getIetfEthServicePmservicePm().add(service);
        return rsp;
    }

    private MaData ma(String name) {
        MaData ma = new MaData();
        ma.setMaName(name);
        return ma;
    }

    /**
     * Copies only the node id, MA name and MEP id; a missing MEP stays null in the response.
     */
    private MepData mep(PostMepData posted) {
        if (posted == null) {
            return null;
        }
        MepData mep = new MepData();
        mep.setTeNodeId(posted.getTeNodeId());
        mep.setMaName(posted.getMaName());
        mep.setMepId(posted.getMepId());
        return mep;
    }
}
