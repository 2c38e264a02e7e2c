package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * ApplicationCollectorService服务监控接口
 *
 */
public interface ApplicationCollectorServiceHealthDelegate {

    /**
     * 组件状态检测
     */
    void healthCheck(HttpContext httpHostName) throws ServiceException;
}
