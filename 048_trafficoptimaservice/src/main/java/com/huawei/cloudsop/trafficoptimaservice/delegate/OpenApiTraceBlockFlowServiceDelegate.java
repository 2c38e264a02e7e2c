/*
 * Declares the open API form of flow tracing: it takes a list of TraceBlockFlowReq entries and
 * returns a list of TraceBlockFlowResp. Its signature matches
 * TraceBlockFlowServiceDelegate.traceBlockFlow.
 */
package com.huawei.cloudsop.trafficoptimaservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

public interface OpenApiTraceBlockFlowServiceDelegate {

    List<TraceBlockFlowResp> traceBlockFlow(HttpContext context, List<TraceBlockFlowReq> traceBlockFlowReqList)
        throws ServiceException;

}
