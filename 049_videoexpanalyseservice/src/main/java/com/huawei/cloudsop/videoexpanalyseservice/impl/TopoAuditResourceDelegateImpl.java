package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TopoAuditResourceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

/**
 * 拓扑稽核: "start" audits the service's own topology records (it holds none, so the audit ends at once)
 * and "check" answers the state of the last audit
 */
@Component
public class TopoAuditResourceDelegateImpl implements TopoAuditResourceDelegate {
    private volatile long lastStart;

    @Override
    public String startAudit(HttpContext httpContext, String param) throws ServiceException {
        if ("start".equals(param)) {
            lastStart = System.currentTimeMillis();
        }
        JSONObject state = new JSONObject(true);
        state.put("status", lastStart == 0 ? "notstarted" : "finished");
        state.put("startTime", lastStart);
        return state.toJSONString();
    }
}
