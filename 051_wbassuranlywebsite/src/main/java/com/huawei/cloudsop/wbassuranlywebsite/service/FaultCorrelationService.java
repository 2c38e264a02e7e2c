/*
 * Reads and replaces the fault correlation rules at /wbassuranlywebsite/v1/fault/correlation,
 * forwarding each call to the injected delegate.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.FaultCorrelationServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCorrelationRule;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/fault/correlation")
@Target("FaultCorrelationService")
public class FaultCorrelationService {
    @Autowired
    private FaultCorrelationServiceDelegate delegate;

    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultCorrelationRule> getFaultCorrelationRules(HttpContext context) throws ServiceException {
        return delegate.getFaultCorrelationRules(context);
    }

    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    public String updateFaultCorrelationRules(HttpContext context,
        @Valid @NotNull List<FaultCorrelationRule> correlationRules) throws ServiceException {
        // The rule list must be present in the PUT body, and @Valid cascades validation into each
        // FaultCorrelationRule. An empty list satisfies both constraints.
        return delegate.updateFaultCorrelationRules(context, correlationRules);
    }
}
