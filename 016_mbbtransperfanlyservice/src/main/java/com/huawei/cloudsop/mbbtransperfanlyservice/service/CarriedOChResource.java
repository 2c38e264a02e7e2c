/*
 * Serves two read endpoints about optical channels carried on a fiber link, both keyed by a link
 * id in the path. A GET returns a BER count summary for a time stamp and a period passed as query
 * parameters. A POST returns OLAP rows for a JSON request body. Each method forwards its arguments
 * to the single injected delegate and returns what it produces, adding only route and parameter
 * constraints.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.CarriedOChResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务承载光通道监控接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/fiberlink")
@Target("CarriedOChResource")
public class CarriedOChResource {
    /**
     * Spring fills this field after construction. Both endpoints share this one delegate, and the
     * class keeps no other state.
     */
    @Autowired
    private CarriedOChResourceDelegate delegate;


    /**
     * 查询业务承载光通道BER统计
     *
     * @param context HttpContext
     * @param id 光路资源ID
     * @param time 时间戳
     * @param period 查询的时间跨度
     * @return 业务承载光通道BER
     * @throws ServiceException 服务异常
     */
    @Path("/{id}/carriedoch/beforeber/count")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public OChBERCountResponse beforeBERCount(
            HttpContext context,
            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @QueryParam("time") @Max(9223372036854775807L) @Min(0L) @NotNull long time,

            @QueryParam("period") @Max(31536000L) @Min(0L)
            // 不超过一年
                    @NotNull int period) throws ServiceException {
        // The upper bound on time is Long.MAX_VALUE, so time may be any non-negative long. The cap
        // on period, 31536000, equals 365 × 86400, which matches the one-year limit when period
        // counts seconds. The id follows the same 1 to 64 character rule as list.
        return delegate.beforeBERCount(context,id,time,period);
    }


    /**
     * 根据ID显示业务承载光通道告警OLAP信息
     *
     * @param context HttpContext
     * @param id 资源ID
     * @param olapRequest OLAP请求参数
     * @return 业务承载光通道告警信息列表
     * @throws ServiceException 服务异常
     */
    @Path("/{id}/carriedoch/list")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public OlapResponse list(
            HttpContext context,
            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // The id rule is the same as in beforeBERCount: 1 to 64 characters drawn from letters,
        // digits, hyphen and underscore. The JSON body is cascaded through @Valid before the
        // delegate sees it.
        return delegate.list(context,id,olapRequest);
    }

}
