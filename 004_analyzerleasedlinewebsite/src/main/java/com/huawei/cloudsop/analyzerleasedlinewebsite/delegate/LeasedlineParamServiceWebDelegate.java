package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.UpdateParamResponse;

/**
 * 专线指标体系业务接口
 *
 */
public interface LeasedlineParamServiceWebDelegate {
    /**
     * 参数配置查询接口
     * 
     * @param context 上下文
     * @param jobName 任务名称
     * @param indicator 指标
     * @return ParamConfig 参数配置
     * @throws ServiceException
     */
    public ParamConfig queryParamConfig(HttpContext context, String jobName, String indicator) throws ServiceException;

    /**
     * 专线参数更新接口
     * 
     * @param context 上下文
     * @param paramConfig 参数配置
     * @return UpdateParamResponse 配置返回结果
     * @throws ServiceException
     */
    public UpdateParamResponse updateParamConfig(HttpContext context, ParamConfig paramConfig)
            throws ServiceException;
}
