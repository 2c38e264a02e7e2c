/*
 * Publishes strategy management as a REST resource: GET queries by type and source, DELETE removes
 * by name, POST /append creates and POST /modify/{strategy_name} changes one strategy. Each
 * handler only binds request data, declares validation constraints and forwards to the injected
 * UtrafficModelStrategyServiceDelegate, returning its result as JSON. Apart from that
 * Spring-injected delegate, the class holds no state.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.UtrafficModelStrategyServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.Response;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseGetStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.Strategy;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/uTraffic/svc-sysconfig/v1/strategy")
@Target("UtrafficModelStrategyService")
public class UtrafficModelStrategyService {
    @Autowired
    private UtrafficModelStrategyServiceDelegate delegate;

    /**
     * Get strategies
     *
     * @param context  HttpContext contains information about the current request and response .
     * @throws ServiceException
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseGetStrategy getStrategy(final HttpContext context,
            @NotNull @QueryParam("strategytype") final int strategytype,
            @NotNull @QueryParam("strategysource") final int strategysource) throws ServiceException {
        // Both filters arrive as integer query parameters and are passed as type, then source; for
        // example, ?strategytype=1&strategysource=2 calls the delegate with (1, 2).
        return delegate.getStrategy(context, strategytype, strategysource);
    }

    /**
     * Delete strategies
     *
     * @param context  HttpContext contains information about the current request and response .
     * @throws ServiceException
     */
    @DEL
    @Consumes("application/json")
    @Produces("application/json")
    public Response deleteStrategy(final HttpContext context, @NotNull @QueryParam("strategy_names") final String strategyNames) throws ServiceException {
        // The strategy_names query value is forwarded as one string, with no splitting, trimming
        // or pattern check applied here.
        return delegate.deleteStrategy(context, strategyNames);
    }

    /**
     * Create a strategy
     *
     * @param context  HttpContext contains information about the current request and response .
     * @throws ServiceException
     */
    @POST
    @Path("/append")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseStrategy createStrategy(final HttpContext context, @Valid @NotNull final Strategy strategy) throws ServiceException {
        // Create has no path parameter, so the delegate receives only the Strategy body, which
        // @Valid marks for cascaded validation of its fields.
        return delegate.createStrategy(context, strategy);
    }

    /**
     * Modify a strategy
     *
     * @param context  HttpContext contains information about the current request and response .
     * @throws ServiceException
     */
    @POST
    @Path("/modify/{strategy_name}")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseStrategy modifyStrategy(final HttpContext context, @Pattern(regexp = "^[A-Za-z0-9-_\\s\\.]*$") @Size(max = 255) @NotNull
    @PathParam("strategy_name") final String strategyName, @Valid @NotNull final Strategy strategy) throws ServiceException {
        // The path name may hold only letters, digits, whitespace, dots, underscores and hyphens,
        // up to 255 characters. For example, "link-01 v2" passes, while "a:b" fails on the colon.
        // Because the pattern ends in *, an empty name also matches. The path name and the body
        // are handed over separately, so how they relate is left to the delegate.
        return delegate.modifyStrategy(context, strategyName, strategy);
    }
}
