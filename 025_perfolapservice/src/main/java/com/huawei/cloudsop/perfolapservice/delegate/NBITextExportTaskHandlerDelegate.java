package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Task IDs are int here, while PerfOLAPDataDumpServiceDelegate passes them as String.
 */
public interface NBITextExportTaskHandlerDelegate {
	
    /**
     * 获取异步任务内容，此处是获取取回通知
     *
     * @param requestContext 请求上下文信息
     * @param taskId 异步任务ID
     * @throws ServiceException 入参表不合法等
     */
    public void handle(HttpContext requestContext, int taskId) throws ServiceException;

}
