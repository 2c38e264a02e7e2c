/*
 * Builds one performance entry per requested IGP link, in request order, from the store's owned
 * "linkperf" samples. A link's samples are those whose srcIfId and dstIfId both equal the
 * request's. These samples are summarised into a metric object, and the two interface ids are
 * echoed back.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.QueryIGPLinkInfoDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.GetInfoByIGPLinkResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.IGPLinkRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The performance of each IGP link asked for, over its samples: max and average of each indicator and whether
 * one was over its threshold (one without samples answers its ports only).
 */
@Component
public class QueryIGPLinkInfoDelegateImpl implements QueryIGPLinkInfoDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public List<GetInfoByIGPLinkResponse> genIGPLinkInfo(HttpContext httpContext, List<IGPLinkRequest> igpLinkRequest)
        throws ServiceException {
        List<GetInfoByIGPLinkResponse> result = new ArrayList<>();
        // Loaded once and then filtered per link.
        List<Map<String, Object>> samples = store.owned("linkperf");
        // An empty request list returns an empty list; the list must be non-null, as it is
        // iterated directly.
        for (IGPLinkRequest link : igpLinkRequest) {
            GetInfoByIGPLinkResponse response = new GetInfoByIGPLinkResponse();
            response.setSrcIfId(link.getSrcIfId());
            response.setDstIfId(link.getDstIfId());
            // Both ids must match, so the same interfaces with source and destination swapped
            // count as a different link.
            List<Map<String, Object>> of = AnlyIdn5gStore.where(samples, "srcIfId", link.getSrcIfId(), "dstIfId",
                link.getDstIfId());
            // No matching samples leaves metrc null rather than giving an empty summary.
            response.setMetrc(of.isEmpty() ? null : AnlyIdn5gStore.metrics(of));
            result.add(response);
        }
        return result;
    }
}
