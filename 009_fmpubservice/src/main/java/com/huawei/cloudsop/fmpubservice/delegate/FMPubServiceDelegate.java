package com.huawei.cloudsop.fmpubservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 提供服务信息查询的Delegate
 * 
 */
public interface FMPubServiceDelegate {
    
    /**
     * 查询Demo服务的版本信息
     * @param context   ROA接口HTTP请求+响应上下文
     * @return          Demo服务的版本信息描述
     * @throws ServiceException
     */
    String getServiceInfo(HttpContext context) throws ServiceException;
  
}
