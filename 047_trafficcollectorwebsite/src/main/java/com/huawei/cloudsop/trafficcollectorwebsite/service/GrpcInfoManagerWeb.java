/*
 * Routes template, device-test, monitored-device and mapping requests under the
 * /utraffic/trafficcollectorapp/grpc prefix and forwards each call, with its HttpContext, to the
 * injected GrpcInfoManagerWebDelegate. Each method returns the delegate's result unchanged and
 * lets any ServiceException from it propagate. Everything beyond routing and the declared
 * parameter constraints therefore happens in the delegate. The class keeps no state besides the
 * delegate reference.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.service;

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
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.GrpcInfoManagerWebDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ApplyInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.NeIdList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.TestResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/utraffic/trafficcollectorapp/grpc")
@Target("GrpcInfoManagerWeb")
public class GrpcInfoManagerWeb {

    @Autowired
    private GrpcInfoManagerWebDelegate delegate;

    @POST
    @Path("/mapping")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext context, @Valid String devips)
            throws ServiceException {
        return this.delegate.queryGrpcTemplateInfo(context, devips);
    }

    @GET
    @Path("/monitoredne")
    @Consumes("application/json")
    @Produces("application/json")
    public GrpcDeviceListResp queryMonitoredDevices(HttpContext context,
            @Size(max = 255, min = 1) @QueryParam("filter") String filter,
            @Size(max = 255, min = 1) @QueryParam("attrList") String attrList) throws ServiceException {
        return this.delegate.queryMonitoredDevices(context, filter, attrList);
    }

    @POST
    @Path("/status/test")
    @Consumes("application/json")
    @Produces("application/json")
    public TestResponse grpcDeviceTest(HttpContext context, @Valid @NotNull NeIdList neIdList) throws ServiceException {
        return this.delegate.grpcDeviceTest(context, neIdList);
    }

    @POST
    @Path("/template/apply")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo applyTemplate(HttpContext context, @Valid ApplyInfo applyInfo) throws ServiceException {
        return this.delegate.applyTemplate(context, applyInfo);
    }

    @POST
    @Path("/template/create")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo createTemplate(HttpContext context, @Valid GrpcTemplate templateInfo)
            throws ServiceException {
        return this.delegate.createTemplate(context, templateInfo);
    }

    @DEL
    @Path("/template/delete/{templateid}")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo deleteTemplate(HttpContext context,
            @Max(9223372036854775807L) @Min(0) @NotNull @PathParam("templateid") long templateid)
            throws ServiceException {
        return this.delegate.deleteTemplate(context, templateid);
    }

    @PUT
    @Path("/template/update")
    @Consumes("application/json")
    @Produces("application/json")
    public ResponseInfo updateTemplate(HttpContext context, @Valid GrpcTemplate templateInfo)
            throws ServiceException {
        return this.delegate.updateTemplate(context, templateInfo);
    }

    @GET
    @Path("/template/{templateid}")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext context,
            @Max(9223372036854775807L) @Min(0) @NotNull @PathParam("templateid") long templateid)
            throws ServiceException {
        return this.delegate.queryGrpcTemplates(context, templateid);
    }
}
