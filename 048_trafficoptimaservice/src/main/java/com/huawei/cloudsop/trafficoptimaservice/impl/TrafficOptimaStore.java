package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The attack flows traced so far, one record per source, destination and direction, kept in memory.
 */
@Component
public class TrafficOptimaStore {
    private final Map<List<String>, TraceBlockFlowResp> flows = new ConcurrentHashMap<>();

    /** Records one more trace of each flow and returns the flows with the number of their traces. */
    public List<TraceBlockFlowResp> trace(List<TraceBlockFlowReq> reqs) {
        return reqs.stream().map(this::trace).collect(Collectors.toList());
    }

    private TraceBlockFlowResp trace(TraceBlockFlowReq req) {
        List<String> key = Arrays.asList(req.getSrcIp(), req.getDstIp(), req.getDirection());
        return flows.compute(key, (k, old) -> {
            TraceBlockFlowResp flow = new TraceBlockFlowResp();
            flow.setSrcIp(req.getSrcIp());
            flow.setDstIp(req.getDstIp());
            flow.setDirection(req.getDirection());
            flow.setCount(old == null ? 1 : old.getCount() + 1);
            return flow;
        });
    }

    /** The number of traced flows in the given direction, or of all of them when direction is null. */
    public CountResponse count(String direction) {
        CountResponse resp = new CountResponse();
        resp.setCount(flows.values().stream()
            .filter(flow -> direction == null || direction.equals(flow.getDirection())).count());
        return resp;
    }
}
