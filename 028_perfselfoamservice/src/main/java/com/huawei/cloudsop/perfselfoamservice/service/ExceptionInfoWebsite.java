/*
 * Exposes four REST operations under /perfselfoamwebsite/v1. Each hands the request and its
 * HttpContext to the injected ExceptionInfoWebsiteDelegate and returns that result as JSON. No
 * method here inspects or changes the data, and any ServiceException from the delegate passes
 * straight out. The POST operations take a JSON body whose parameter carries @Valid and @NotNull,
 * attaching the Bean Validation rules of the model classes to it.
 */
package com.huawei.cloudsop.perfselfoamservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.ExceptionInfoWebsiteDelegate;
import com.huawei.cloudsop.perfselfoamservice.model.CommonType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptRespose;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticResponse;
import com.huawei.cloudsop.perfselfoamservice.model.IndiFilter;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfselfoamservice.service.ExceptionInfoWebsite")
@Path("/perfselfoamwebsite/v1")
@Target("ExceptionInfoWebsite")
public class ExceptionInfoWebsite {
    /**
     * Spring fills this field by type when it creates the bean, and every handler dereferences it,
     * so the class works only as a Spring-managed bean.
     */
    @Autowired
    private ExceptionInfoWebsiteDelegate delegate;

    /**
     * 获取异常实例详情
     *
     * @param context HttpContext上下文
     * @param req     异常实例过滤信息
     * @return 异常实例详情
     */
    @POST
    @Path("/detail/exceptions")
    @Consumes("application/json")
    @Produces("application/json")
    public ExceptRespose getExceptInfoByFilter(HttpContext context, @Valid @NotNull InstanceFilter req)
            throws ServiceException {
        // Served at POST /perfselfoamwebsite/v1/detail/exceptions, the class path joined with the
        // method path.
        return delegate.getExceptInfoByFilter(context, req);

    }

    /**
     * 获取异常指标详情
     *
     * @param context HttpContext上下文
     * @param req     异常指标过滤信息
     * @return 异常指标详情
     */
    @POST
    @Path("/instances/indicators")
    @Consumes("application/json")
    @Produces("application/json")
    public List<IndicatorInfo> getIndicatorsById(HttpContext context, @Valid @NotNull IndiFilter req)
            throws ServiceException {
        // Served at POST /perfselfoamwebsite/v1/instances/indicators, where the IndiFilter body
        // selects the resource whose indicators are listed.
        return delegate.getIndicatorsById(context, req);

    }

    /**
     * 查询资源类型、异常类型和采集状态
     *
     * @param context HttpContext上下文
     * @return 资源类型、异常类型和采集状态
     */
    @GET
    @Path("/restypes")
    @Consumes("application/json")
    @Produces("application/json")
    public CommonType queryDataType(HttpContext context) throws ServiceException {
        // Served at GET /perfselfoamwebsite/v1/restypes with no request body, and the reply is the
        // three CommonType lists.
        return delegate.queryDataType(context);

    }

    /**
     * 获取异常统计信息
     *
     * @param context HttpContext上下文
     * @param req     异常实例过滤信息
     * @return 异常统计信息
     */
    @POST
    @Path("/statistics/exceptions")
    @Consumes("application/json")
    @Produces("application/json")
    public ExceptionStaticResponse getExceptStaticsInfo(HttpContext context, @Valid @NotNull InstanceFilter req)
            throws ServiceException {
        // Takes the same InstanceFilter as the detail endpoint but returns statistics instead of
        // instance details.
        return delegate.getExceptStaticsInfo(context, req);

    }
}
