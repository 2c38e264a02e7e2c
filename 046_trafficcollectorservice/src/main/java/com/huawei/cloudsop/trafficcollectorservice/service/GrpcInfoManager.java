package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.GrpcInfoManagerDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryTelemetryDetailsRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * REST resource for gRPC template and telemetry calls. Each method path is appended to the class
 * path, so getGrpcInfo answers POST /utraffic/trafficcollectorservice/grpc/configdetails. No
 * method adds logic of its own: results, exceptions and missing-value handling all come from
 * GrpcInfoManagerDelegate. Spring injects that delegate, so the field stays null if this class is
 * built with new.
 */
@Service
@Path("/utraffic/trafficcollectorservice")
@Target("GrpcInfoManager")
public class GrpcInfoManager {
    /*
     * The delegate.
     */
    @Autowired
    private GrpcInfoManagerDelegate delegate;

    /**
     * Gets the grpc info. 
     * @param httpContext the http context
     * @param queryKey the query key
     * @param queryBy the query type
     * @return the grpc info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/grpc/configdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryTelemetryDetailsRsp getGrpcInfo(HttpContext httpContext, @QueryParam("queryKey") String queryKey,
            @QueryParam("queryBy") String queryBy)
            throws ServiceException {
        // Both query values arrive as raw strings with no declared constraint, so the accepted
        // values of queryBy are decided by the delegate.
        return delegate.getGrpcInfo(httpContext, queryKey, queryBy);
    }

    /**
     * Query grpc template info. 
     * @param httpContext the http context
     * @param devips the devips
     * @return the query grpc info mapping rsp
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/grpc/mapping")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext httpContext, @QueryParam("devips") String devips)
            throws ServiceException {
        // devips is one query string handed over as is; this method does not split it into
        // separate addresses.
        return delegate.queryGrpcTemplateInfo(httpContext, devips);
    }

    /**
     * Query monitored devices. 
     * @param httpContext the http context
     * @param filter the filter
     * @param attrlist the attrlist
     * @return the grpc device list resp
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/grpc/monitoredne")
    @Consumes("application/json")
    @Produces("application/json")
    public GrpcDeviceListResp queryMonitoredDevices(HttpContext httpContext, @QueryParam("filter") String filter,
            @QueryParam("attrList") String attrlist)
            throws ServiceException {
        // The query key is "attrList" while the Java parameter is attrlist, so clients must send
        // the camel-case key.
        return delegate.queryMonitoredDevices(httpContext, filter, attrlist);
    }

    /**
     * Grpc device test. 
     * @param httpContext the http context
     * @param neIdList the ne id list
     * @return the test response
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/grpc/status/test")
    @Consumes("application/json")
    @Produces("application/json")
    public TestResponse grpcDeviceTest(HttpContext httpContext, @QueryParam("neIdList") String neIdList)
            throws ServiceException {
        // This is a POST, yet the device list travels in the query string rather than the body;
        // neIdList is forwarded unparsed.
        return delegate.grpcDeviceTest(httpContext, neIdList);
    }

    /**
     * Apply template. 
     * @param httpContext the http context
     * @param templateid the templateid
     * @param devid the device id
     * @param devIp the device ip
     * @return the response info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/grpc/template/apply")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo applyTemplate(HttpContext httpContext, @QueryParam("templateid") String templateid,
            @QueryParam("devid") String devid, @QueryParam("devIp") String devIp)
            throws ServiceException {
        // None of the three identifiers carries a constraint here, so the delegate has to cope
        // with any of them being absent.
        return delegate.applyTemplate(httpContext, templateid, devid, devIp);
    }

    /**
     * Creates the template. 
     * @param httpContext the http context
     * @param grpcTemplate the grpc template
     * @return the response info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/grpc/template/create")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo createTemplate(HttpContext httpContext,
            @Valid GrpcTemplate grpcTemplate) throws ServiceException {
        // @Valid requests the GrpcTemplate field constraints to be checked on the JSON body before
        // the delegate is called.
        return delegate.createTemplate(httpContext, grpcTemplate);
    }

    /**
     * Delete template. 
     * @param httpContext the http context
     * @param templateid the templateid
     * @return the response info
     * @throws ServiceException the service exception
     */
    @DEL
    @Path("/grpc/template/delete/{templateid}")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo deleteTemplate(HttpContext httpContext, @NotNull @PathParam("templateid") long templateid)
            throws ServiceException {
        // templateid is read from the path as a long, e.g. /grpc/template/delete/42. Being a
        // primitive, it always holds a number when the method runs.
        return delegate.deleteTemplate(httpContext, templateid);
    }

    /**
     * Update template. 
     * @param httpContext the http context
     * @param grpcTemplate the grpc template
     * @return the response info
     * @throws ServiceException the service exception
     */
    @PUT
    @Path("/grpc/template/update")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo updateTemplate(HttpContext httpContext, @Valid GrpcTemplate grpcTemplate)
            throws ServiceException {
        // This uses the same GrpcTemplate body as create. The path carries no id, so the body
        // alone decides which template changes.
        return delegate.updateTemplate(httpContext, grpcTemplate);
    }

    /**
     * Query grpc templates. 
     * @param httpContext the http context
     * @param templateId the template id
     * @return the query grpc template rsp
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/grpc/template/{templateid}")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext httpContext,
            @Max(value = 9223372036854775807L) @Min(value = 0L) @NotNull @PathParam("templateid") long templateId)
            throws ServiceException {
        // Bounds of 0 to Long.MAX_VALUE admit every non-negative long, e.g. /grpc/template/7, and
        // reject negative ids.
        return delegate.queryGrpcTemplates(httpContext, templateId);
    }

    /**
     * Gets the grpc telemetry info. 
     * @param httpContext the http context
     * @param queryKey the query key
     * @param queryBy the query type
     * @return the grpc telemetry info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/telemetry/configdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryTelemetryDetailsRsp getGrpcTelemetryInfo(HttpContext httpContext,
            @Valid @NotNull String queryKey, @Valid @NotNull String queryBy) throws ServiceException {
        // Same response type as getGrpcInfo, but under /telemetry/configdetails. Unlike
        // getGrpcInfo, queryKey and queryBy carry no @QueryParam annotation.
        return delegate.getGrpcTelemetryInfo(httpContext, queryKey, queryBy);
    }
}
