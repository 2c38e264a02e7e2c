/*
 * Answers the health-check endpoint. healthCheck only logs and returns, so a call that finishes
 * without an exception is the whole signal. Spring registers it as the XBotServiceHealthDelegate
 * implementation.
 */
package com.huawei.cloudsop.xbotservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.delegate.XBotServiceHealthDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Xbot健康检查接口实现类
 *
 */
@Component
public class XBotServiceHealthDelegateImpl implements XBotServiceHealthDelegate {
    private static final Logger LOGGER = LoggerFactory.getLogger(XBotServiceHealthDelegateImpl.class);

    /**
     * healthCheck
     * @param context httpContext
     */
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
        LOGGER.info("begin health check");
    }

}
