/*
 * Drives fiber detection for ports. One POST starts a detection task for a port FDN. Other POSTs
 * pull task results, run the baseline detection and update its results. Two GETs return the latest
 * result for a port or the result for a given sorID. Every endpoint is a thin pass-through to one
 * injected delegate, and this class enforces no order between starting a task and reading its
 * results.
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
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FDDetectResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectDetailResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectTaskResp;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FD检测接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1")
@Target("FDDetectResource")
public class FDDetectResource {
    /**
     * Spring injects this field after construction, and all six endpoints share it.
     */
    @Autowired
    private FDDetectResourceDelegate delegate;



   /**
     * 执行FD检测
     *
     * @param context HttpContext
     * @param portFDN 查询使用的物理端口FDN
     * @return 触发执行FD检测响应参数信息
     * @throws ServiceException 服务异常
     */
    @Path("/fddetect/task")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public FDDetectTaskResp startDetectTask(HttpContext context,

            @QueryParam("portFDN") @Size(
                    max = 255,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9=,\\|\\-]{0,255}") @NotNull String portFDN) throws ServiceException {

        // portFDN must be 1 to 255 characters drawn from letters, digits, '=', ',', '|' and '-'.
        // Underscores and spaces fail the pattern, so A=1,B=2 passes but A_1 does not.
        return delegate.startDetectTask(context,portFDN);
    }


    /**
     * 主动查询光纤检测的任务结果
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @Path("/fddetect/task/result")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public void queryDetectResult(HttpContext context) throws ServiceException {
        // This endpoint takes no port or task id and returns nothing. Which tasks are polled is
        // decided by the delegate, and only a thrown ServiceException reaches the caller.
        delegate.queryDetectResult(context);
    }


    /**
     * 根据物理端口FDN查询该端口最新一次的检测结果
     *
     * @param context HttpContext
     * @param portFDN 端口FDN
     * @param status 检测状态过滤条件
     * @return 查询纤芯最后一次检测结果
     * @throws ServiceException 服务异常
     */
    @Path("/fddetect/taskdetail")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public FDDetectDetailResp queryLatestDetectResult(HttpContext context,

            @QueryParam("portFDN") @Size(
                    max = 255,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9=,\\|\\-]{0,255}") @NotNull String portFDN,

            @QueryParam("status") @Size(
                    max = 32,
                    min = 0
            ) @Pattern(
                    regexp = "[0-9,\\-]{0,32}") String status) throws ServiceException {
        // status is optional. When present it may contain only digits, commas and hyphens, up to
        // 32 characters, so 0,1 passes while any letter fails. portFDN uses the same rule as in
        // startDetectTask.
        return  delegate.queryLatestDetectResult(context,portFDN,status);
    }


    /**
     * 根据sorID返回FD的检测结果
     *
     * @param context HttpContext
     * @param sorID 成功获取到的光纤检测的sorid
     * @return FD的检测结果
     * @throws ServiceException 服务异常
     */
    @Path("/fddetect/taskdetail/{sorID}")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public FDDetectDetailResp queryDetectResultBySorID(
            HttpContext context,

            @PathParam("sorID") @Size(
                    max = 255,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,255}") @NotNull String sorID) throws ServiceException {

        // Unlike portFDN, sorID allows underscores but not '=', ',' or '|', within 1 to 255
        // characters.
        return  delegate.queryDetectResultBySorID(context, sorID);
    }

    /**
     * OTN FD检测任务基线
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @Path("/fibers/actions/detect")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public void processBaseLine(HttpContext context) throws ServiceException {
        // Like queryDetectResult this method is void, so success is silent and failures surface
        // only as a ServiceException.
        delegate.processBaseLine(context);
    }

    /**
     * OTN FD检测任务基线处理结果
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @Path("/fibers/actions/update-detect-results")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public void queryBaseEventResult(HttpContext context) throws ServiceException {
        // This has the same shape as processBaseLine: no input beyond the context and no return
        // value.
        delegate.queryBaseEventResult(context);
    }

}
