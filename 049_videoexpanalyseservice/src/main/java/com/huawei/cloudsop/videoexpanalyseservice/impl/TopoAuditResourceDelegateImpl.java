package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TopoAuditResourceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 拓扑稽核: "start" audits the NE relations that the last NE inventory sync keeps against those the resource
 * service holds now (a relation: its two ends' NEs and ports and its type), counting the kept ones that are gone
 * and the new ones, and "check" answers the state of the last audit
 */
@Component
public class TopoAuditResourceDelegateImpl implements TopoAuditResourceDelegate {
    @Autowired
    private VideoExpAnalyseStore store;

    @Autowired
    private NeInvMgrResourceDelegateImpl neInvMgr;

    private volatile long lastStart;

    private volatile long goneNum;

    private volatile long newNum;

    @Override
    public String startAudit(HttpContext httpContext, String operation) throws ServiceException {
        if ("start".equals(operation)) {
            long start = System.currentTimeMillis();
            Set<List<Object>> kept = identities(store.relations(r -> true));
            Set<List<Object>> now = identities(neInvMgr.relations());
            goneNum = kept.stream().filter(r -> !now.contains(r)).count();
            newNum = now.stream().filter(r -> !kept.contains(r)).count();
            lastStart = start;
        }
        JSONObject state = new JSONObject(true);
        state.put("status", lastStart == 0 ? "notstarted" : "finished");
        state.put("startTime", lastStart);
        state.put("goneRelationNum", goneNum);
        state.put("newRelationNum", newNum);
        return state.toJSONString();
    }

    private static Set<List<Object>> identities(List<JSONObject> relations) {
        return relations.stream().map(r -> Arrays.asList(r.get("aEndNeUuid"), r.get("aEndPortUuid"),
            r.get("zEndNeUuid"), r.get("zEndPortUuid"), r.get("relationType"))).collect(Collectors.toSet());
    }
}
