package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.NewExportRequest;
import com.huawei.cloudsop.perfolapservice.model.ReportData;

/**
 * PerfOLAP数据dump服务抽象接口
 *
 */
public interface PerfOLAPDataDumpServiceDelegate {
    
    /**
     * 查询异步任务内容
     *
     * @param requestContext 请求上下文信息
     * @param taskId 异步任务ID
     * @return 异步任务JSON字符串
     * @throws ServiceException 入参表不合法等
     */
    public String queryTask(HttpContext requestContext, String taskId) throws ServiceException;
    
    /**
     * 查询下载数据内容
     *
     * @param requestContext 请求上下文信息
     * @param token 查询使用的token，用于翻页查询
     * @return 历史数据文件csv数据
     * @throws ServiceException 入参表不合法或翻页查询的token不存在等
     */
    public ReportData getCsvData(HttpContext requestContext, String taskName, int gotoPage, int pageSize, String token) throws ServiceException;
    
    /**
     * 根据Request创建异步任务
     *
     * @param requestContext 请求上下文信息
     * @param req 指标数据的请求
     * @return 异步任务ID，该ID用于查询任务
     * @throws ServiceException 创建任务失败则抛出异常信息
     */
    public String createExportTask(HttpContext requestContext, NewExportRequest req) throws ServiceException;

}
