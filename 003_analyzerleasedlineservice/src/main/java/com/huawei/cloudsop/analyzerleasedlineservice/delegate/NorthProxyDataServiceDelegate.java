package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepConfigRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.NodeMepOutput;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmRsp;

/**
 * Read side of the north proxy. queryNodeMep takes a request object, while queryExistedMep
 * addresses one MEP by nodeId and mepId strings.
 */
public interface NorthProxyDataServiceDelegate {
    /**
     * 查询存量mep的结果
     *
     * @param context Context
     * @param mepConfigRequest mepConfigRequest
     * @return Mep信息
     * @throws ServiceException 查询MEP失败
     */
    NodeMepOutput queryNodeMep(HttpContext context, MepConfigRequest mepConfigRequest) throws ServiceException;

    /**
     * 查询已存在的MEP数据
     *
     * @param context Context
     * @param nodeId nodeId
     * @param mepId mepId
     * @return PM数据
     * @throws ServiceException 查询数据失败
     */
    ServicePmRsp queryExistedMep(HttpContext context, String nodeId, String mepId) throws ServiceException;

}
