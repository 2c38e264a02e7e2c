/*
 * Provides manual export endpoints. A POST starts an export from a front-end query condition, a
 * GET reports the progress of an export task record, and another POST triggers ageing of export
 * tasks. Each method forwards to one injected delegate. The String results of the manual export
 * and the progress query are returned exactly as the delegate produces them.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手动导出接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/v1/exporttask")
@Target("ExportService")
public class ExportService {

    /**
     * Spring injects this field after construction, and the three endpoints share it.
     */
    @Autowired
    private ExportServiceDelegate delegate;


    /**
     * 导出任务老化管理
     *
     * @param context HttpContext
     * @throws ServiceException 服务异常
     */
    @Path("/age")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public void ageManage(HttpContext context) throws ServiceException {

        // The method returns nothing, so the caller learns of a failure only through a
        // ServiceException thrown from the delegate.
        delegate.ageManage(context);
    }


    /**
     * 手动导出
     *
     * @param context HttpContext
     * @param exportFileType 导出文件格式
     * @param exportBusinessType 导出来源类型
     * @param reportId 导出业务单号
     * @param queryCondition 前端传入的查询条件
     * @return 导出报告信息
     * @throws ServiceException 服务异常
     */
    @Path("/manual")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public String manualExport(HttpContext context,
        @QueryParam("exportFileType") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @NotNull String exportFileType,

        @QueryParam("exportBusinessType") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @NotNull String exportBusinessType,

        @QueryParam("reportId") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @NotNull String reportId,

        @Valid @NotNull OlapRequest queryCondition) throws ServiceException {
        // Each of the three query parameters must be 1 to 36 letters, digits, hyphens or
        // underscores. An empty or 37-character value therefore fails the pattern itself. The OLAP
        // body is required and cascaded through @Valid.
        return delegate.manualExport(context, exportFileType, exportBusinessType, reportId, queryCondition);
    }

    /**
     * 根据导出任务记录ID查询导出进度
     *
     * @param context HttpContext
     * @param taskRecordid 导出任务记录ID
     * @return 导出进度
     * @throws ServiceException 服务异常
     */
    @Path("/process")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public String queryProcess(HttpContext context,
        @QueryParam("taskRecordid") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,64}") @NotNull String taskRecordid)
        throws ServiceException {
        // taskRecordid allows up to 64 characters from the same set, which is wider than the 36
        // allowed for reportId.
        return delegate.queryProcess(context, taskRecordid);
    }

}
