/*
 * Answers the service health check: healthCheck only logs and returns, so every call completes
 * normally. It declares ServiceException, but the shown body never throws it.
 */
package com.huawei.cloudsop.ipxbotadapterservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.delegate.IPXBotAdapterServiceHealthDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Health check delegate implementation.
 *
 */
@Component
public class IPXBotAdapterServiceHealthDelegateImpl implements IPXBotAdapterServiceHealthDelegate {

    private static final Logger LOGGER = LoggerFactory.getLogger(IPXBotAdapterServiceHealthDelegateImpl.class);

    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
        LOGGER.info("healthCheck");
    }
}
