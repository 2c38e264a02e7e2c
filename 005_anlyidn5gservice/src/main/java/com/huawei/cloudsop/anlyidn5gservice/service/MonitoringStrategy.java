/*
 * Exposes one GET endpoint that looks up a monitoring strategy from three string query parameters:
 * solution, app and measurableType. It passes them directly to an injected delegate and returns
 * the delegate's response object as JSON, with no processing here.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.MonitoringStrategyDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResponse;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * MonitoringStrategy resource
 *
 */
@Service
@Path("/anlyidn5gservice/v1/monitor/monitoring-strategy")
@Target("MonitoringStrategy")
public class MonitoringStrategy {

    /**
     * Spring-injected delegate that resolves the strategy.
     */
    @Autowired
    private MonitoringStrategyDelegate delegate ;

    /**
     * All three query parameters are declared NotNull and limited to 255 characters. No Consumes
     * is declared because this GET reads no body.
     */
    @GET
    @Produces({"application/json"})
    public MonitoringStrategyResponse getMonitoringStrategy(HttpContext context,@Size( max = 255, min = 0) @NotNull  @QueryParam(value = "solution")  String  solution,@Size( max = 255, min = 0) @NotNull  @QueryParam(value = "app")  String  app,@Size( max = 255, min = 0) @NotNull  @QueryParam(value = "measurableType")  String  measurableType) throws ServiceException{
        return delegate.getMonitoringStrategy(context,solution,app,measurableType);
    }


}
