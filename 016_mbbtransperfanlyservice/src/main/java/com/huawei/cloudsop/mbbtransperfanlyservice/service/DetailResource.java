/*
 * Backs the detail views of physical ports and optical channels: a count of resources by health
 * status, OLAP detail for one resource, a trend history and a processed/unprocessed status update.
 * Each endpoint is keyed by a resource type in the path. All but the count are also keyed by a
 * resource id. Every method forwards its arguments to one injected delegate and returns its
 * result. Three of the four endpoints accept only the type codes 7017 or 7029, while the history
 * endpoint accepts any identifier-style type.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.DetailResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 光通道弹窗接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/resource")
@Target("DetailResource")
public class DetailResource {
    /**
     * Spring injects this field after construction, and the four endpoints share it.
     */
    @Autowired
    private DetailResourceDelegate delegate;


    /**
     * 不同状态的预测资源数
     *
     * @param context HttpContext
     * @param restype 获取资源数目类型
     * @param healthStatus 健康状态过滤条件
     * @return otn光路资源数
     * @throws ServiceException 服务异常
     */
    @Path("/{restype}/count")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public Integer otnInstanceCount(
            HttpContext context,
            @PathParam("restype") @Size(
                    max = 32,
                    min = 1
            ) @Pattern(
                    regexp = "7017|7029") @NotNull String restype,

            @QueryParam("healthStatus") @Pattern(
                    regexp = "[a-zA-Z0-9\\_]{0,255}") String healthStatus) throws ServiceException {

        // restype must equal one of the two literals in the pattern, so any accepted value also
        // meets the 1 to 32 size bound. healthStatus is optional. When present it may hold only
        // letters, digits and underscores, up to 255 characters, so a value containing a hyphen
        // fails.
        return delegate.otnInstanceCount(context,restype,healthStatus);
    }


    /**
     * 物理端口弹窗详情接口查询OLAP
     *
     * @param context HttpContext
     * @param restype 物理端口类型/光通道类型
     * @param id 查询指定ID维度资源
     * @param detailRequest OLAP的输入构造
     * @return 响应资源异常信息
     * @throws ServiceException 服务异常
     */
    @Path("/{restype}/resinsid/{id}/detail")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public Map<String,Object> detailInfo(
            HttpContext context,
            @PathParam("restype") @Size(
                    max = 32,
                    min = 1
            ) @Pattern(
                    regexp = "7017|7029") @NotNull String restype,

            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @Valid @NotNull DetailRequest detailRequest) throws ServiceException {
        // The Map is returned as the JSON object, so its keys are whatever the delegate puts in.
        // restype is limited to 7017 or 7029, and id to 1 to 64 letters, digits, hyphens or
        // underscores.
        return  delegate.detailInfo(context, restype, id, detailRequest);
    }


    /**
     * 光通道弹窗趋势接口查询
     * @param context HttpContext
     * @param restype 物理端口类型/光通道类型
     * @param id 查询指定ID维度资源
     * @param detailRequest OLAP的输入构造
     * @param queryName 查询字段名
     * @return 响应资源异常信息
     * @throws ServiceException 服务异常
     */
    @Path("/{restype}/resinsid/{id}/history")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public TimeViewResponse detailHistory(HttpContext context,
            @PathParam("restype") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String restype,

            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @Valid @NotNull DetailRequest detailRequest,

            @QueryParam("queryName") @Size(
                    max = 64,
                    min = 0
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") String queryName) throws ServiceException {

        // Here restype follows the id rule (1 to 64 letters, digits, hyphens or underscores)
        // rather than the two fixed codes. queryName is optional, may be empty and uses the same
        // character set.
        return delegate.detailHistory(context, restype, id,detailRequest,queryName);
    }


    /**
     * 修改对象状态为已处理/未处理
     *
     * @param context HttpContext
     * @param restype 修改对象的类型
     * @param id 资源ID
     * @param timeId 最后检测时间
     * @param status 处理状态
     * @return 处理结果
     * @throws ServiceException 服务异常
     */
    @Path("/{restype}/resinsid/{id}/status")
    @Consumes("application/json")
    @Produces("application/json")
    @PUT
    public BasicResponse changeStatus(HttpContext context,
            @PathParam("restype") @Size(
                    max = 32,
                    min = 1
            ) @Pattern(
                    regexp = "7017|7029") @NotNull String restype,

            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @QueryParam("timeId") @Max(9223372036854775807L) @Min(0L)
                    @NotNull long timeId,

            @QueryParam("status") @Max(4L) @Min(1L)
                    @NotNull int status) throws ServiceException {
        // status is limited to 1 through 4, so status=0 or status=5 fails validation, and timeId
        // must be non-negative. restype and id follow the same rules as in detailInfo.
        return  delegate.changeStatus(context, restype, id, timeId, status);
    }

}
