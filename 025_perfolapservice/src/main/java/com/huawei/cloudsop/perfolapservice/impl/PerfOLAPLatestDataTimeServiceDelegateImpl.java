package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPLatestDataTimeServiceDelegate;

import org.springframework.stereotype.Component;

/**
 * The time of the latest stored performance data of a resource spec and period: null, as the comment of
 * the interface says when no data exist, since this part holds no performance data.
 */
@Component
public class PerfOLAPLatestDataTimeServiceDelegateImpl implements PerfOLAPLatestDataTimeServiceDelegate {
    @Override
    public Long getLatestDataTime(HttpContext requestContext, int period, String resSpecTypeStr, String attrType) {
        return null;
    }
}
