/*
 * Manages test templates on one base path: a paged listing with an optional name filter, create,
 * update and delete by an identifier string. Two body-less POST endpoints under /automonitor start
 * or reset automatic monitoring. Each handler forwards its arguments unchanged to the injected
 * delegate, and the class holds no state of its own.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestTemplateServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplateCreateResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlineservice/v1/testtemplates")
@Target("TestTemplateService")
public class TestTemplateService {
    @Autowired
    private TestTemplateServiceDelegate delegate;


    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public TemplateResult getTestTemplates(
        HttpContext context,
        @QueryParam("pageNo") int pageNo,
        @QueryParam("pageSize") int pageSize,
        @QueryParam("templateName") String templateName
        ) throws ServiceException {
        // pageNo and pageSize are plain ints with no range constraint, so zero or negative values
        // reach the delegate as given. templateName has no constraint at all.
        return delegate.getTestTemplates(context,pageNo,pageSize,templateName);
    }
    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    public void updateTestTemplate(
        HttpContext context,
        @NotNull @Valid TestTemplate testTemplate
        ) throws ServiceException {
        // PUT and POST on this path take the same TestTemplate body, but only the POST returns a
        // response object; this update returns nothing.
        delegate.updateTestTemplate(context,testTemplate);
    }
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public TestTemplateCreateResponse addTestTemplate(
        HttpContext context,
        @NotNull @Valid TestTemplate testTemplate
        ) throws ServiceException {
        // Both create and update apply @Valid to the same model, so a body that passes one passes
        // the other's field checks too.
        return delegate.addTestTemplate(context,testTemplate);
    }
    @DEL
    @Consumes("application/json")
    @Produces("application/json")
    public void deleteTestTemplates(
        HttpContext context,
        @NotNull @QueryParam("ids") String ids
        ) throws ServiceException {
        // All identifiers arrive in one required query string, ids, with no length or format rule;
        // any splitting of it into separate values happens outside this class.
        delegate.deleteTestTemplates(context,ids);
    }
    @POST
    @Path("/automonitor/daily")
    @Consumes("application/json")
    @Produces("application/json")
    public void resetAutoMonitorIPLeasedLine(
        HttpContext context
        ) throws ServiceException {
        // The daily and period sub-paths both take no input and return nothing, and they differ
        // only in which delegate method they call.
        delegate.resetAutoMonitorIPLeasedLine(context);
    }
    @POST
    @Path("/automonitor/period")
    @Consumes("application/json")
    @Produces("application/json")
    public void startAutoMonitorIPLeasedLine(
        HttpContext context
        ) throws ServiceException {
        // The caller gets no result body and learns only whether the delegate threw a
        // ServiceException.
        delegate.startAutoMonitorIPLeasedLine(context);
    }

}
