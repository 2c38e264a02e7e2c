package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CreateEthmepRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepModifyParam;

/**
 * Write side of the north proxy. All three operations return void, so ServiceException is how
 * failure reaches callers. modifyMep takes a mepId without a nodeId, unlike deleteMep.
 */
public interface NorthProxyOperationServiceDelegate {
    /**
     * 创建ETH-MEP
     *
     * @param context Context
     * @param createEthmepRequest 请求
     * @throws ServiceException 配置失败
     */
    void createMep(HttpContext context, CreateEthmepRequest createEthmepRequest) throws ServiceException;

    /**
     * 修改ETH-MEP
     *
     * @param context 上下文
     * @param mepModifyParam 参数
     * @param mepId mepId
     * @throws ServiceException 服务异常
     */
    void modifyMep(HttpContext context, MepModifyParam mepModifyParam, String mepId) throws ServiceException;

    /**
     * 删除ETH-MEP
     *
     * @param context 上下文
     * @param nodeId nodeId
     * @param mepId mepId
     * @throws ServiceException 服务异常
     */
    void deleteMep(HttpContext context, String nodeId, String mepId) throws ServiceException;

}
