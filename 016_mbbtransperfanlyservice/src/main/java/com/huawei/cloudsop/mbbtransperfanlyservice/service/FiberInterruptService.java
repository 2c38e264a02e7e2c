/*
 * Handles fiber interruption location. Two parameterless POSTs trigger ageing and the generation
 * of interruption alarm records. Two more POSTs return OLAP results, one for interruption records
 * and one for recovery quality records tied to an interruption alarm. All four forward straight to
 * one injected delegate, which holds the actual logic.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberInterruptServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 光纤中断定位接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/v1/fiberinterrupt")
@Target("FiberInterruptService")
public class FiberInterruptService {
    /**
     * Spring injects this field after construction, and it is the only state the class holds.
     */
    @Autowired
    private FiberInterruptServiceDelegate delegate;

    /**
     * 老化管理
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @POST
    @Path("/agemanage")
    @Consumes("application/json")
    @Produces("application/json")
    public void ageManage(HttpContext context) throws ServiceException {
        // This endpoint is void: the delegate does the work, and only a ServiceException tells the
        // caller that it failed.
        delegate.ageManage(context);
    }

    /**
     * 生成光纤中断告警记录
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @POST
    @Path("/alarmrecord")
    @Consumes("application/json")
    @Produces("application/json")
    public void generateRecord(HttpContext context) throws ServiceException {
        // This has the same void, context-only shape as ageManage.
        delegate.generateRecord(context);
    }

    /**
     * 查询光纤中断记录
     *
     * @param context HttpContext
     * @param olapRequest 光纤中断定位OLAP请求参数
     * @return OlapResponse
     * @throws ServiceException 服务异常
     */
    @POST
    @Path("/record")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse getInterruptRecord(HttpContext context,@Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // The OLAP body must be present and is cascaded through @Valid before it is forwarded.
        return delegate.getInterruptRecord(context, olapRequest);
    }

    /**
     * 根据光纤中断告警ID查询恢复质差记录
     *
     * @param context HttpContext
     * @param olapRequest 光纤中断定位OLAP请求参数
     * @return OlapResponse
     * @throws ServiceException 服务异常
     */
    @POST
    @Path("/recoveryquality")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse getRecoveryQuality(HttpContext context,@Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // This takes the same OlapRequest type as getInterruptRecord. The alarm id it filters by
        // must travel inside that body, because no path or query parameter is declared.
        return delegate.getRecoveryQuality(context, olapRequest);
    }


}
