/*
 * Declares the API-style real-time performance operations: starting collection for a request,
 * reading one batch of the collected data, and stopping it. All three are keyed by a handshake ID,
 * passed as a String when starting but as an int when stopping or reading.
 */
package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.APIRTPDataReslut;
import com.huawei.cloudsop.perfolapservice.model.APIRTPRequest;
import com.huawei.cloudsop.perfolapservice.model.APIRealTimeDQResponse;

/**
 * The stop and read calls also take a custom name that selects the resource set. Each method
 * declares ServiceException, so callers must handle failure at every step.
 */
public interface RealtimeDataAPIQueryServiceDelegate {
    
    /**
     * 开启资源的实时性能数据查询，新增实时查询api
     *
     * @param requestContext 请求上下文信息
     * @param req 开启实时性能数据的实时资源
     */
    public APIRTPDataReslut startRTPerfDataQuery(HttpContext requestContext, String handshakeId, APIRTPRequest req)
        throws ServiceException;

    /**
     * 停止资源的实时性能数据查询,全部实时指标
     */
    public void stopRTPerfDataQuery(HttpContext requestContext, String customName, int handshakeId) throws ServiceException;

    /**
     * 查询单次实时性能数据
     * @param requestContext 请求上下文信息
     * @param handshakeId 握手ID
     * @return 实时性能数据
     */
    public APIRealTimeDQResponse doGetAPIDatas(HttpContext requestContext, String rt_res_spec_customname, String attrType, int handshakeId)
            throws ServiceException;
}
