/*
 * Declares what TraceBlockFlowService delegates to: tracing a batch of block-flow requests into
 * responses, and a status query that needs only the HttpContext.
 */
package com.huawei.cloudsop.trafficoptimaservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

public interface TraceBlockFlowServiceDelegate {

    List<TraceBlockFlowResp> traceBlockFlow(HttpContext context, List<TraceBlockFlowReq> traceBlockFlowReqList)
        throws ServiceException;

    /**
     * Takes no request data beyond the context, and the resource maps it to GET /status.
     */
    CountResponse getStatus(HttpContext context) throws ServiceException;

}
