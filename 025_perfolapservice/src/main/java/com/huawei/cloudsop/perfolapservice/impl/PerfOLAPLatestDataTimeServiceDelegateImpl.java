package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPLatestDataTimeServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The time of the latest performance sample of a resource spec and period, of the attrType (area) that the
 * filter names where given; null, as the comment of the interface says, when there is none. The service hands on
 * its path's resspecid and period, in this order.
 */
@Component
public class PerfOLAPLatestDataTimeServiceDelegateImpl implements PerfOLAPLatestDataTimeServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public Long getLatestDataTime(HttpContext requestContext, int resSpecId, String period, String filter)
        throws ServiceException {
        return PerfOlapStore.latestTime(store.samples(String.valueOf(resSpecId), List.of(), period, null, null).stream()
            .filter(s -> filter == null || filter.isEmpty() || filter.equals(String.valueOf(s.get("attrType"))))
            .collect(Collectors.toList()));
    }
}
