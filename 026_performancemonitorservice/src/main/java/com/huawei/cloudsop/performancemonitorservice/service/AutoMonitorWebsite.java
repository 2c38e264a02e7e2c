/*
 * Provides two POST endpoints for templates on a website-facing path: one changes a template's
 * active state and one returns a page of templates. Both take a required JSON body that is
 * validated into its fields, and both return the delegate's typed response object as JSON.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AutoMonitorWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveRequest;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveResp;
import com.huawei.cloudsop.performancemonitorservice.model.PageParam;
import com.huawei.cloudsop.performancemonitorservice.model.TemplatePage;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The base path differs from the /performancemonitorservice paths used elsewhere in this package,
 * so the routes here are /automonitorwebsite/v1/templates/active and
 * /automonitorwebsite/v1/templates/query.
 */
@Service
@Path("/automonitorwebsite/v1/templates")
@Target("AutoMonitorWebsite")
public class AutoMonitorWebsite {
	
    @Autowired
    private AutoMonitorWebsiteDelegate delegate;

    @POST
    @Path("/active")
    @Consumes("application/json")
    @Produces("application/json")
    public ActiveResp alterTemplateState(HttpContext context, @Valid @NotNull ActiveRequest activeRequest) throws ServiceException {
    	// Returns the delegate's response object unchanged, and failures surface as
    	// ServiceException.
    	return delegate.alterTemplateState(context, activeRequest);
    }
    
    @POST
    @Path("/query")
    @Consumes("application/json")
    @Produces("application/json")
    public TemplatePage queryTemplate(HttpContext context, @Valid @NotNull PageParam pageParam) throws ServiceException {
    	// The paging parameters arrive in the body rather than in the query string, which is why
    	// this read uses POST.
    	return delegate.queryTemplate(context, pageParam);
    }
}
