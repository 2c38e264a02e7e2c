/*
 * REST resource under /app/sqm_network/v1/template whose five endpoints each pass their arguments
 * unchanged to one delegate and return its result. No state is kept here beyond the injected
 * delegate. Input checks are declared only as Bean Validation annotations on query parameters; any
 * further checking or ordering between calls is left to the delegate.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampTestTemplateProcessMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.ProgressInfo;

import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Lazy(false) creates this bean eagerly at startup, while the delegate field below is injected
 * lazily.
 */
@Service
@Path("/app/sqm_network/v1/template")
@Lazy(false)
@Target("TwampTestTemplateProcessMgrService")
public class TwampTestTemplateProcessMgrService {
    /**
     * Lazy on an autowired field injects a proxy, so the real delegate bean is resolved on first
     * use rather than at startup.
     */
    @Autowired
    @Lazy(value = true)
    private TwampTestTemplateProcessMgrServiceDelegate delegate;

    /**
     * Each Pattern must match the whole value and is case-sensitive, so testType "TWAMP" passes
     * but "twamp" fails; a missing (null) parameter is not rejected by Pattern.
     */
    @GET()
    @Consumes({"application/xml","application/json"})
    @Produces({"application/json","application/xml"})
    public void exTemplate(HttpContext httpContext,@Pattern(regexp = "ICMPJITTER|ICMPTRACE|TWAMP")@QueryParam("testType") String testType,@Pattern(regexp = "NEU100|NEU200|NEU10S|NEU20|RAU2000|NEU20S|NEU1000|NEU2000|NE|RNC|NODEB|PTN|Unknown|ATOMROUTER|NEU8000")@QueryParam("srcDevType") String srcDevType,@Pattern(regexp = "ATOMROUTER|PTN79|L2PTN|L3PTN_TMPLS|L3PTN_TMPLS_MPLS_TP|NEU|RAWIP|NODEB|NE|ATN|ATOMROUTER_CROSS|PTN79_CROSS|L2PTN_CROSS|L3PTN_TMPLS_CROSS|L3PTN_TMPLS_MPLS_TP_CROSS|ATN_CROSS|NE_CROSS|Reflector|PTN99|RTN|RAWMAC|PTN69|NODEB_IEM|PTN6900")@QueryParam("targetDevType") String targetDevType) throws ServiceException {
        delegate.exTemplate(httpContext,testType,srcDevType,targetDevType);
    }

    /**
     * Accepts a uuid of 8 to 36 characters, so a 20-character value passes here even though
     * progress accepts only exactly 36.
     */
    @POST()
    @Consumes({"application/xml","application/json"})
    @Produces({"application/json","application/xml"})
    public String template(HttpContext httpContext,@Size(min=8,max=36)@QueryParam("uuid") String uuid) throws ServiceException{
        return delegate.template(httpContext,uuid);
    }

    /**
     * Unlike the root GET, this variant takes no targetDevType and returns the delegate's String.
     */
    @GET
    @Path("/cross")
    @Consumes({"application/xml","application/json"})
    @Produces({"application/json","application/xml"})
    public String exTemplatecross(HttpContext httpContext,@Pattern(regexp = "ICMPJITTER|ICMPTRACE|TWAMP")@QueryParam("testType") String testType,@Pattern(regexp = "NEU100|NEU200|NEU10S|NEU20|RAU2000|NEU20S|NEU1000|NEU2000|NE|RNC|NODEB|PTN|Unknown|ATOMROUTER|NEU8000")@QueryParam("srcDevType") String srcDevType) throws ServiceException {

        return delegate.exTemplatecross(httpContext,testType,srcDevType);
    }

    /**
     * Size(36, 36) rejects any uuid whose length is not exactly 36.
     */
    @GET
    @Path("/message")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public List<ProgressInfo> progress(HttpContext httpContext,@Size(min = 36,max = 36)@QueryParam("uuid") String uuid) throws ServiceException {
        return delegate.progress(httpContext,uuid);
    }

    /**
     * Takes no query parameters; only the request context goes to the delegate.
     */
    @GET
    @Path("/uuid")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String genUUID(HttpContext httpContext) throws ServiceException {
        return delegate.genUUID(httpContext);
    }
}
