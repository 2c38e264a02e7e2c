package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReq;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReqOther;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataRsp;
import com.huawei.cloudsop.perfolapservice.model.ResultObj;

import java.util.List;

/**
 * 实时性能OLAP服务抽象接口
 *
 */
public interface RealTimeQueryResourceDelegate {
    /**
     * 查询单次实时性能数据
     *
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     * @return 获取到的实时性能数据列表
     */
    public List<RTPerfDataRsp> querySingleRTPData(HttpContext requestContext, int handshakeId)
            throws ServiceException;

    /**
     * 实时性能数据查询握手
     *
     * @param requestContext 请求上下文信息
     */
    public Boolean handShake(HttpContext requestContext, int handshakeId) throws ServiceException;

    /**
     * 实时性能数据查询握手，新增实时查询api
     *
     * @param requestContext 请求上下文信息
     */
    public Boolean handShakeOther(HttpContext requestContext, int handshakeId) throws ServiceException;

    /**
     * 开启资源的实时性能数据查询
     *
     * @param requestContext 请求上下文信息
     * @param model 开启实时性能数据的实时资源
     */
    public ResultObj startRTPerfDataQuery(HttpContext requestContext, List<RTPerfDataReq> model)
            throws ServiceException;

    /**
     * 开启资源的实时性能数据查询，新增实时查询api
     *
     * @param requestContext 请求上下文信息
     * @param model 开启实时性能数据的实时资源
     */
    public ResultObj startRTPerfDataQueryOther(HttpContext requestContext, RTPerfDataReqOther model)
        throws ServiceException;

    /**
     * 停止资源的实时性能数据查询
     */
    public void stopRTPerfDataQuery(HttpContext requestContext, int handshakeId, String resSpecType)
            throws ServiceException;

    /**
     * 停止资源的实时性能数据查询,全部实时指标
     */
    public void stopRTPerfDataQueryOther(HttpContext requestContext, int handshakeId) throws ServiceException;
}
