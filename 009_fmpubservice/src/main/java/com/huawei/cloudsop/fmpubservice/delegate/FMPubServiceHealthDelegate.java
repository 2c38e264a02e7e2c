package com.huawei.cloudsop.fmpubservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 *
 * Class function: 提供健康检查的Delegate
 *
 */
public interface FMPubServiceHealthDelegate {	   

	/**
	 * 检查Demo服务的健康状态
	 * @param context   ROA接口HTTP请求+响应上下文
	 * @throws ServiceException
	 */
	void healthCheck(HttpContext context) throws ServiceException;
  
}
