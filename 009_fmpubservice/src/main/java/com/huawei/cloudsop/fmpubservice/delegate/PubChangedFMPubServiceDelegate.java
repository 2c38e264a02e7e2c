package com.huawei.cloudsop.fmpubservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.model.PubFilesObj;

/**
 *
 * Class function: 订阅的公共目录变更通知API
 *
 */
public interface PubChangedFMPubServiceDelegate {
    /**
     * 
     * 公共目录变更通知API<br/>
     * DM发布的文件变更事件
     * 
     * @param context HttpContext
     * @param fileChangedData PubFilesObj
     * 
     * @throws ServiceException
     *             the service exception
     */
    void fileChanged(HttpContext context, PubFilesObj fileChangedData) throws ServiceException;
}
