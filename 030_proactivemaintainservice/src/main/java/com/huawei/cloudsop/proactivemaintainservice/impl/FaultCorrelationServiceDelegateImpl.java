/*
 * Holds the correlation rules in memory. An update swaps in a copy of the given list and answers
 * {"count": n}, and a read returns the current list.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultCorrelationServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultCorrelationRule;

import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Fault correlation rules: an update replaces the whole rule list.
 */
@Component
public class FaultCorrelationServiceDelegateImpl implements FaultCorrelationServiceDelegate {
    /**
     * volatile, so a read on another thread sees the latest swapped list; the copy keeps later
     * changes to the caller's list out.
     */
    private volatile List<FaultCorrelationRule> rules = new ArrayList<>();

    @Override
    public String updateFaultCorrelationRules(HttpContext httpContext, List<FaultCorrelationRule> faultTypeRules) {
        rules = new ArrayList<>(faultTypeRules);
        return new JSONObject().fluentPut("count", faultTypeRules.size()).toJSONString();
    }

    @Override
    public List<FaultCorrelationRule> getFaultCorrelationRules(HttpContext httpContext) {
        // Returns the held list itself, not a copy.
        return rules;
    }
}
