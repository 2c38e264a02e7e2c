/*
 * Declares a single health check that returns nothing, so success means no ServiceException was
 * thrown.
 */
package com.huawei.cloudsop.xbotservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 健康检查服务接口
 */
public interface XBotServiceHealthDelegate {

  void healthCheck(HttpContext context) throws ServiceException;

}
