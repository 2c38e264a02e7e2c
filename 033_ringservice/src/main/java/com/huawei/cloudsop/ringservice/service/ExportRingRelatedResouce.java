/*
 * Serves export of ring related resources under
 * /ringservice/app/v1/rings/relatedresource/export-tasks. A POST on the base path creates an
 * export task and returns a TaskInfo. A GET on /{taskId}/progress returns a list of ProgressInfo
 * for the task named in the path. Both calls pass their validated inputs straight to the injected
 * delegate and return its result.
 */
package com.huawei.cloudsop.ringservice.service;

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
import com.huawei.cloudsop.ringservice.delegate.ExportRingRelatedResouceDelegate;
import com.huawei.cloudsop.ringservice.model.ProgressInfo;
import com.huawei.cloudsop.ringservice.model.TaskInfo;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 环关联资源导出服务
 * <br>
 *
 */

@Service
@Path("/ringservice/app/v1/rings/relatedresource/export-tasks")
@Target("ExportRingRelatedResouce")
public class ExportRingRelatedResouce {
    /**
     * Set by Spring field injection. Both endpoints depend on it, and without injection they would
     * throw NullPointerException.
     */
    @Autowired
    private ExportRingRelatedResouceDelegate delegate;

    /**
     * 创建ring related resource导出任务
     *
     * @param context    ROA request context
     * @param fileType   文件类型:csv|xls
     * @param domainType 域类型:ipran|ptn
     * @return TaskInfo
     * @throws ServiceException 自定义异常
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TaskInfo createExportTask(HttpContext context,
                                     @Pattern(regexp = "csv|xls") @NotNull @QueryParam("fileType") final String fileType,
                                     @Pattern(regexp = "ipran|ptn") @NotNull @QueryParam("domainType") final String domainType)
            throws ServiceException {
        // Bean Validation matches @Pattern against the whole string. So fileType must be exactly
        // csv or xls, and domainType exactly ipran or ptn; values such as "CSV" or "xlsx" fail.
        return this.delegate.createExportTask(context, fileType, domainType);
    }

    /**
     * 查询ring related resource 导出任务进度
     *
     * @param context ROA request context
     * @param taskId  ring related resource 导出任务ID
     * @return 进度信息列表
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/{taskId}/progress")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<ProgressInfo> queryTaskProgress(HttpContext context,
                                                @Size(max = 36, min = 36) @Pattern(regexp = "[\\w-]{36}") @NotNull @PathParam(
                                                        "taskId") final String taskId)
            throws ServiceException {
        // taskId must be exactly 36 letters, digits, underscores or hyphens, the length of a
        // hyphenated UUID such as 123e4567-e89b-12d3-a456-426614174000. A 35-character value fails
        // both @Size and the pattern.
        return this.delegate.queryTaskProgress(context, taskId);
    }
}
