/*
 * Exposes the alarm threshold REST endpoints under /anlymodelservice/v1/alarm. Each endpoint
 * passes its HTTP context and request values unchanged to the injected AlarmmgmtDelegate and
 * returns whatever the delegate produces. The class holds no state beyond that delegate, so the
 * methods can be called in any order. Any ServiceException from the delegate propagates out
 * uncaught. Query parameters carry javax.validation constraints that describe the accepted input,
 * and GET and PUT on /threshold are told apart only by HTTP method.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AlarmmgmtDelegate;
import com.huawei.cloudsop.anlymodelservice.model.ThresHoldInventoryResponse;
import com.huawei.cloudsop.anlymodelservice.model.UpdateAlarmThreshold;
import com.huawei.cloudsop.anlymodelservice.model.UpdateResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* 阈值管理北向接口Service层实现
**/

@Service
@Path("/anlymodelservice/v1/alarm")
@Target("Alarmmgmt")
public class Alarmmgmt {
    /**
     * Spring-injected delegate that does all the work; it is the only field, so every endpoint's
     * behaviour comes from it.
     */
    @Autowired
    private AlarmmgmtDelegate delegate;

    /** 获取特定资源对象监控信息 **/
    @GET
    @Path("/inventory")
    @Consumes("application/json")
    @Produces("application/json")
    public ThresHoldInventoryResponse getAlarmInventory(HttpContext context,
            @Size(max = 32, min = 0) @NotNull @QueryParam("resTypeId") String resTypeId,
            @Max(65536) @Min(1) @NotNull @QueryParam("page") Integer page,
            @Max(100) @Min(0) @NotNull @QueryParam("pageSize") Integer pageSize,
            @NotNull @QueryParam("properties") String[] properties,
            @Size(max = 256, min = 1) @QueryParam("filterMap") String filterMap) throws ServiceException {
        // page is limited to 1..65536 and pageSize to 0..100 inclusive, so page=1, pageSize=100
        // satisfies the constraints while page=0 or pageSize=101 does not. resTypeId may be empty
        // but not null, and filterMap is optional, but when sent it must be 1 to 256 characters.
        return delegate.getAlarmInventory(context, resTypeId, page, pageSize, properties, filterMap);
    }

    /** 获取特定解决方案应用包含的资源对象 **/
    @GET
    @Path("/resource")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAlarmResource(HttpContext context,
            @Size(max = 32, min = 0) @NotNull @QueryParam("solution") String solution,
            @Size(max = 32, min = 0) @NotNull @QueryParam("app") String app) throws ServiceException {
        // solution and app each accept 0 to 32 characters, so an empty string meets the size limit
        // while a missing parameter fails @NotNull; the delegate's String is returned as the JSON
        // body as is.
        return delegate.getAlarmResource(context, solution, app);
    }

    /** 获取多个解决方案查询阈值列表 **/
    @GET
    @Path("/threshold")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAlarmThreshold(HttpContext context,
            @Size(max = 32, min = 0) @NotNull @QueryParam("solutions") String solutions) throws ServiceException {
        return delegate.getAlarmThreshold(context, solutions);
    }

    /** 修改/新增多个解决方案的一个或者多个阈值列表 **/
    @PUT
    @Path("/threshold")
    @Consumes("application/json")
    @Produces("application/json")
    public UpdateResponse updateAlarmThreshold(HttpContext context,
            @Valid @NotNull List<UpdateAlarmThreshold> thresholds) throws ServiceException {
        // @Valid cascades validation into each UpdateAlarmThreshold element and @NotNull rejects
        // an absent body; no size limit is declared on the list, so an empty list still reaches
        // the delegate.
        return delegate.updateAlarmThreshold(context, thresholds);
    }

    /** 获取解决方案topic名称 **/
    @GET
    @Path("/threshold-result/topic")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAlarmTopic(HttpContext context,
            @Size(max = 32, min = 0) @NotNull @QueryParam("solutions") String solutions) throws ServiceException {
        // solutions is a single string of at most 32 characters, so however many solutions it
        // names, the whole parameter must fit within that length.
        return delegate.getAlarmTopic(context, solutions);
    }

}
