/*
 * Health check that logs the response status already set on the HTTP context and does no other
 * work.
 */
package com.huawei.cloudsop.perfselfoamservice.impl;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.PerfSelfOAMServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * 实现类
 *
 */
@Component
public class PerfSelfOAMServiceHealthDelegateImpl implements PerfSelfOAMServiceHealthDelegate {
    private static final Logger LOGGER = OssLogFactory.getLogger(PerfSelfOAMServiceHealthDelegateImpl.class);

    @Override
    public void healthCheck(HttpContext hc) {
        LOGGER.info("PerfSelfOAMService HealthCheck, response status: {}", hc.getResponseStatus());
    }
}
