/*
 * For each requested id that is a known row of the store, answers the share of its history
 * snapshots whose healthStatus is present and not "normal"; unknown ids are left out of the map.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberRiskStatusResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * Fiber risk: for each known fiber link, the share of its snapshots whose health was not normal
 */
@Component
public class FiberRiskStatusResourceDelegateImpl implements FiberRiskStatusResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public FiberRiskStatusResponse riskStatus(HttpContext httpContext, FiberRiskStatusRequest fiberRiskStatusRequest)
        throws ServiceException {
        FiberRiskStatusResponse response = new FiberRiskStatusResponse();
        for (String id : fiberRiskStatusRequest.getResInsIds()) {
            // Any known row counts, whatever its resType.
            if (store.getRows().containsKey(id)) {
                // Bounds 0 and 0 take the whole history.
                List<TimeData> snapshots = store.history(id, 0, 0);
                // Snapshots without healthStatus count in the total but not as risky: four
                // snapshots with one "emergency" and one missing status give 0.25.
                long risky = snapshots.stream().map(data -> ((Map<?, ?>) data.getObjs()).get("healthStatus"))
                    .filter(health -> health != null && !"normal".equals(health)).count();
                // A known row with no snapshots gets 0.0 rather than a division by zero.
                response.getRiskStatusMap().put(id, snapshots.isEmpty() ? 0.0 : (double) risky / snapshots.size());
            }
        }
        return response;
    }
}
