/*
 * Reads and replaces fault correlation rules with one call each to the proactive maintenance
 * service's delegate. Lists are converted between the website's FaultCorrelationRule and the
 * service's model of that name.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.FaultCorrelationServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCorrelationRule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Fault correlation rules, kept by the proactive maintenance service.
 */
@Component
public class FaultCorrelationServiceDelegateImpl implements FaultCorrelationServiceDelegate {
    /**
     * Written with its fully qualified name because the website interface implemented here has the
     * same simple name.
     */
    @Autowired
    private com.huawei.cloudsop.proactivemaintainservice.delegate.FaultCorrelationServiceDelegate rules;

    @Override
    public List<FaultCorrelationRule> getFaultCorrelationRules(HttpContext context) throws ServiceException {
        // The service's rules come back as a list of website FaultCorrelationRule objects.
        return convertAll(rules.getFaultCorrelationRules(context), FaultCorrelationRule.class);
    }

    @Override
    public String updateFaultCorrelationRules(HttpContext context, List<FaultCorrelationRule> correlationRules)
        throws ServiceException {
        // The whole given list is converted and sent in one call; the service's string reply is
        // returned as is.
        return rules.updateFaultCorrelationRules(context, convertAll(correlationRules,
            com.huawei.cloudsop.proactivemaintainservice.model.FaultCorrelationRule.class));
    }
}
