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

/**
 * The latest performance of each IGP link asked for (one without data answers its ports only).
 */
@Component
public class QueryIGPLinkInfoDelegateImpl implements QueryIGPLinkInfoDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public List<GetInfoByIGPLinkResponse> genIGPLinkInfo(HttpContext httpContext, List<IGPLinkRequest> igpLinkRequest)
        throws ServiceException {
        List<GetInfoByIGPLinkResponse> result = new ArrayList<>();
        for (IGPLinkRequest link : igpLinkRequest) {
            result.add(store.latest("igpLink", 0, Long.MAX_VALUE, GetInfoByIGPLinkResponse.class, "srcIfId",
                link.getSrcIfId(), "dstIfId", link.getDstIfId()).orElseGet(() -> {
                    GetInfoByIGPLinkResponse response = new GetInfoByIGPLinkResponse();
                    response.setSrcIfId(link.getSrcIfId());
                    response.setDstIfId(link.getDstIfId());
                    return response;
                }));
        }
        return result;
    }
}
