/*
 * Serves chat and recommend for the intelligent-agent interface by passing each call unchanged to
 * the injected XBotServiceDelegateImpl. License checks, readiness handling and keyword filtering
 * all happen there. Any ServiceException it throws reaches the caller unchanged.
 */
package com.huawei.cloudsop.xbotservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.delegate.IntelligentAgentDelegate;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * IntelligentAgentDelegateImpl
 *
 */
@Component
public class IntelligentAgentDelegateImpl implements IntelligentAgentDelegate {
    /**
     * Spring injects this package-private field. Both methods need it, so an instance built
     * without Spring holds null here.
     */
    @Autowired
    XBotServiceDelegateImpl xBotServiceDelegate;

    /**
     * chat
     *
     * @param context      httpContext
     * @param conversation conversation
     * @return String
     * @throws ServiceException ServiceException
     */
    @Override
    public String chat(HttpContext context, Conversation conversation)
            throws ServiceException {
        // The delegate returns a loading placeholder while the bot is not ready.
        return xBotServiceDelegate.chat(context, conversation);
    }

    /**
     * recommend
     *
     * @param context     httpContext
     * @param inputParams inputParams
     * @return List String
     * @throws ServiceException ServiceException
     */
    @Override
    public List<String> recommend(HttpContext context, InputParams inputParams) throws ServiceException {
        // A blank keyword gives an empty list from the delegate.
        return xBotServiceDelegate.recommend(context, inputParams);
    }
}
