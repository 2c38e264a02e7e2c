/*
 * Serves /analyzerleasedlinewebsite/v1/testtemplates with create (POST), paged read (GET), update
 * (PUT) and delete (DEL) of test templates. Each handler forwards the HttpContext and its inputs
 * to the injected delegate without changing them. Update and delete return nothing, so at this
 * layer their success shows only as the absence of a ServiceException. Paging defaults and the
 * accepted forms of template names and id lists are fixed here by parameter annotations.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TestTemplateServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplateCreateResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TestTemplateService 类接口层 <br>
 */
@Path("/analyzerleasedlinewebsite/v1/testtemplates")
@Service
@Target("TestTemplateServiceWeb")
public class TestTemplateServiceWeb {
    /**
     * Spring-injected delegate shared by all four handlers.
     */
    @Autowired
    private TestTemplateServiceWebDelegate testTemplateServiceWebDelegate;

    /**
     * getTestTemplates <br>
     * 
     * @param httpContext httpContext
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param templateName templateName
     * @return TemplateResult
     * @throws ServiceException ServiceException
     */
    @GET
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public TemplateResult getTestTemplates(HttpContext httpContext,
            @Max(Integer.MAX_VALUE) @Min(1) @QueryParam("pageNo") @DefaultValue("1") int pageNo,
            @Max(1000) @Min(1) @QueryParam("pageSize") @DefaultValue("1000") int pageSize,
            @QueryParam("templateName") @Pattern(regexp = "^[\u4e00-\u9fa5a-zA-Z0-9_《》λ]{1,128}$") String templateName)
            throws ServiceException {
        // When pageNo or pageSize is omitted, @DefaultValue supplies 1 and 1000, so a bare GET
        // asks for the first page of up to 1000 templates. Both values must be at least 1, and
        // pageSize at most 1000. templateName is optional but, when given, follows the same 1 to
        // 128 character rule used for monitor template names.
        return testTemplateServiceWebDelegate.getTestTemplates(httpContext, pageNo, pageSize, templateName);
    }

    /**
     * updateTestTemplate <br>
     * 
     * @param httpContext httpContext
     * @param newTestTemplate newTestTemplate
     * @throws ServiceException ServiceException
     */
    @PUT
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public void updateTestTemplate(HttpContext httpContext, @Valid @NotNull TestTemplate newTestTemplate)
            throws ServiceException {
        // No id is passed separately, so anything the delegate needs to find the existing template
        // must come from inside this TestTemplate body, whose constraints cascade through @Valid.
        testTemplateServiceWebDelegate.updateTestTemplate(httpContext, newTestTemplate);
    }

    /**
     * addTestTemplate <br>
     * 
     * @param httpContext httpContext
     * @param newTestTemplate newTestTemplate
     * @return TestTemplateCreateResponse
     * @throws ServiceException ServiceException
     */
    @POST
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public TestTemplateCreateResponse addTestTemplate(HttpContext httpContext,
            @Valid @NotNull TestTemplate newTestTemplate)
            throws ServiceException {
        // Takes the same TestTemplate body type as the update and returns the delegate's
        // TestTemplateCreateResponse as it is.
        return testTemplateServiceWebDelegate.addTestTemplate(httpContext, newTestTemplate);
    }

    /**
     * deleteTestTemplates <br>
     * 
     * @param httpContext httpContext
     * @param ids ids
     * @throws ServiceException ServiceException
     */
    @DEL
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public void deleteTestTemplates(HttpContext httpContext, @Pattern(regexp = "[0-9\\,\\[\\]]{1,8192}") @NotNull @QueryParam("ids") String ids)
        throws ServiceException {
        // ids is checked only by character set and length: 1 to 8192 digits, commas and square
        // brackets, for example [3,8,15]. The string is passed to the delegate unparsed.
        testTemplateServiceWebDelegate.deleteTestTemplates(httpContext, ids);
    }
}
