package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealtimeDataQueryServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPDataResponse;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.Request;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The resources being collected in real time, and their data (one answer per requested resource, with
 * the rows the collectors reported: none in this part).
 */
@Component
public class RealtimeDataQueryServiceDelegateImpl implements RealtimeDataQueryServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public List<RTPDataResponse> doGetDatas(HttpContext requestContext, String model) throws ServiceException {
        Request request = PerfOlapStore.request(model);
        return store.resources().stream()
            .filter(r -> request.getResIds().isEmpty() || request.getResIds().contains(r.getResId())).map(r -> {
                RTPDataResponse response = new RTPDataResponse();
                response.setResId(r.getResId());
                response.setPeriod(r.getPeriod() == null ? 0 : r.getPeriod());
                return response;
            }).collect(Collectors.toList());
    }

    @Override
    public List<RTPRequest> doGetResource(HttpContext requestContext) {
        return store.resources();
    }

    @Override
    public List<RTPRequest> doGetResourceById(HttpContext requestContext, String resourceId) {
        return store.resources().stream().filter(r -> resourceId.equals(r.getResId())).collect(Collectors.toList());
    }
}
