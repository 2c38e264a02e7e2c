package com.huawei.cloudsop.fmpubservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.model.DumpConditionDto;

/**
 *
 * Class function: 提供调试信息的Delegate
 *
 */
public interface FMPubServiceDumpDelegate {
	/**
	 * 查看Demo服务的调试信息配置
	 * @param context   ROA接口HTTP请求+响应上下文
	 * @return          Demo服务的调试信息配置
	 * @throws ServiceException
	 */
	DumpConditionDto getDumpConfig(HttpContext context)
			throws ServiceException;
	
	/**
	 * 修改Demo服务的调试信息配置
	 * @param context   ROA接口HTTP请求+响应上下文
	 * @param cond      调试信息配置
	 * @return          Demo服务的调试信息配置
	 * @throws ServiceException
	 */
	DumpConditionDto setDumpConfig(HttpContext context, DumpConditionDto cond) throws ServiceException;
}
