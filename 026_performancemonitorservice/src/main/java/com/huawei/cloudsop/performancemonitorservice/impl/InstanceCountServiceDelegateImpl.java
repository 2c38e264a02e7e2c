/*
 * Counts the instances of resource type filterType that use protocol fieldType with period uuid.
 * The figure is returned as a single count entry that echoes ansycKey as its model type.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.InstanceCountServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceCountResp;
import com.huawei.cloudsop.performancemonitorservice.model.TotalInstanceCount;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Counts the instances of one resource type, protocol and period.
 */
@Component
public class InstanceCountServiceDelegateImpl implements InstanceCountServiceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public InstanceCountResp getInstanceCount(HttpContext httpContext, String filterType, String fieldType, Long uuid,
        String ansycKey) throws ServiceException {
        InstanceCountResp resp = new InstanceCountResp();
        try {
            // fieldType must name a ProtocolTypeEnum constant exactly, or the call fails with 400.
            // A null fieldType makes valueOf throw a NullPointerException, which is not turned
            // into a 400.
            resp.setProtocolType(InstanceCountResp.ProtocolTypeEnum.valueOf(fieldType));
        } catch (IllegalArgumentException e) {
            throw new ServiceException("unknown protocol type: " + fieldType, 400);
        }
        TotalInstanceCount count = new TotalInstanceCount();
        count.setModelType(ansycKey);
        count.setPeriod(uuid);
        // The protocol string and the period must equal the stored values exactly. A null
        // filterType counts across all resource types.
        count.setTotal(store.instances(filterType).stream()
            .filter(i -> fieldType.equals(i.getProtocol()) && uuid.equals(i.getPeriod())).count());
        resp.setRetCode("0");
        resp.setRetMessage("success");
        resp.setResourceTypeId(filterType);
        resp.setTotalInsCounts(List.of(count));
        return resp;
    }
}
