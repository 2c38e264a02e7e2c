package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.CreateExportTaskReq;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.TaskDetails;

/**
 * 历史数据webdump服务抽象接口
 *
 */
public interface PerfOLAPDataWebDumpServiceDelegate {
    
    /**
     * 查询异步任务内容
     *
     * @param requestContext 请求上下文信息
     * @param taskId 异步任务ID
     * @param fileName sftp上的文件下载路径及文件名称。
     * @return {@link FileExportRep} 查询任务返回的结果
     * @throws ServiceException 入参表不合法等
     */
    public FileExportRep queryTask(HttpContext requestContext, String taskId, String fileName) throws ServiceException;
    
    /**
     * 根据Request创建异步任务
     *
     * @param requestContext 请求上下文信息
     * @param req 指标数据的请求
     * @param fileName sftp上的文件下载路径及文件名称。
     * @param user 用户Id
     * @return 异步任务ID，该ID用于查询任务
     * @throws ServiceException 创建任务失败则抛出异常信息
     */
    public TaskDetails createExportTask(HttpContext requestContext, CreateExportTaskReq req, String fileName, String user) throws ServiceException;
    
    /**
     * 下载文件，将路径为fileName的文件下载下来。
     *
     * @param requestContext 请求上下文信息
     * @param fileName 下载的文件路径
     * @throws ServiceException 入参表不合法等
     */
    public void exportFile(HttpContext requestContext, String fileName, String locaFile) throws ServiceException;

}
