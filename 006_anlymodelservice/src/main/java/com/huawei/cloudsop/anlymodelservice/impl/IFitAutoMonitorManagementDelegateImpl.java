/*
 * Records deployed IFIT monitor instances in the store's shared flow map and counts them by
 * solution. Deployment writes one map entry per flow, each pointing at the whole instance, and
 * builds a per-flow result list. The count reads the same map, so it covers every flow deployed
 * and not since taken over by a later instance.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.IFitAutoMonitorManagementDelegate;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstanceRsp;
import com.huawei.cloudsop.anlymodelservice.model.IfitFlowMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.ResultInfo;
import com.huawei.cloudsop.anlymodelservice.model.ResultPara;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Optional;

/**
 * IFIT auto monitor: deploying an instance keeps each of its flows by flow id (a flow deployed again belongs
 * to the later instance) and answers one result per flow; the count of a solution is the number of its flows.
 */
@Component
public class IFitAutoMonitorManagementDelegateImpl implements IFitAutoMonitorManagementDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public AutoMonitorInstanceRsp deployMonitorInstance(HttpContext context, AutoMonitorInstance instance)
        throws ServiceException {
        // A missing instance becomes a fresh one; deploying touches the map only for the flows
        // that the instance lists.
        AutoMonitorInstance deployed = Optional.ofNullable(instance).orElseGet(AutoMonitorInstance::new);
        ResultInfo info = new ResultInfo();
        for (IfitFlowMonitorInstance flow : deployed.getFlows()) {
            // The map is keyed by flow id: redeploying flow f1 under instance B replaces A's
            // entry, so A no longer counts for f1.
            store.getIfitFlows().put(flow.getFlowId(), deployed);
            ResultPara para = new ResultPara();
            para.setFlowId(flow.getFlowId());
            para.setResult("deployed");
            info.getResultPara().add(para);
        }
        AutoMonitorInstanceRsp response = new AutoMonitorInstanceRsp();
        // allSuccess is set to true unconditionally, matching the per-flow results, which are all
        // "deployed".
        response.setAllSuccess(true);
        response.setResultInfo(info);
        return response;
    }

    @Override
    public Integer queryIfitMonitorCount(HttpContext context, String solution) throws ServiceException {
        // The map is a synchronized map, whose values view must be iterated while holding the
        // map's lock, or the stream could meet a concurrent put.
        synchronized (store.getIfitFlows()) {
            // Counts flows, not instances: an instance of solution S with three flows adds 3.
            return (int) store.getIfitFlows().values().stream().filter(i -> solution.equals(i.getSolution())).count();
        }
    }
}
