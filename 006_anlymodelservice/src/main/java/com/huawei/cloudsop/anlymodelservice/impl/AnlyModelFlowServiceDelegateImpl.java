package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelFlowServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathLinkByFlowIdsReq;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathLinkDto;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathsInFlowPathLinkRsp;
import com.huawei.cloudsop.anlymodelservice.model.MultiFlowPathReq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The path links of the given flows, by flow id (flows with no known path are left out; no flows given: none).
 * The links are those that the flow analysis system hands over (owner-data kind "flowpathlinks": one record a
 * link, its "flowId" and the fields of a FlowPathLinkDto).
 */
@Component
public class AnlyModelFlowServiceDelegateImpl implements AnlyModelFlowServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public FlowPathsInFlowPathLinkRsp getFlowPathLinksByFlowIds(HttpContext context,
        FlowPathLinkByFlowIdsReq flowPathLinkByFlowIdsReq) throws ServiceException {
        FlowPathsInFlowPathLinkRsp response = new FlowPathsInFlowPathLinkRsp();
        response.setFlowPathLinks(
            links(flowPathLinkByFlowIdsReq == null ? null : flowPathLinkByFlowIdsReq.getFlowIds()));
        return response;
    }

    @Override
    public String getFlowPaths(HttpContext context, MultiFlowPathReq multiFlowPathReq) throws ServiceException {
        return AnlyModelStore.toJson(links(multiFlowPathReq == null ? null : multiFlowPathReq.getFlowIds()));
    }

    private Map<String, List<FlowPathLinkDto>> links(List<String> flowIds) throws ServiceException {
        List<Map<String, Object>> records = store.ownerData("flowpathlinks");
        Map<String, List<FlowPathLinkDto>> links = new LinkedHashMap<>();
        for (String flowId : flowIds == null ? Collections.<String>emptyList() : flowIds) {
            List<FlowPathLinkDto> path = records.stream().filter(r -> flowId.equals(r.get("flowId")))
                .map(r -> AnlyModelStore.bean(r, FlowPathLinkDto.class)).collect(Collectors.toList());
            if (!path.isEmpty()) {
                links.put(flowId, path);
            }
        }
        return links;
    }
}
