/*
 * Returns the store's owned "olap" records for a time range, narrowed to the requested topology
 * ids. A null request yields a response with no datas set.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.OlapDataServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataNewRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.stream.Collectors;

/**
 * OLAP data of the topology entities given (all when none is given): their OLAP samples in the time range,
 * oldest first.
 */
@Component
public class OlapDataServiceDelegateImpl implements OlapDataServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public OlapDataResponse getOlapData(HttpContext httpContext, OlapDataNewRequest request) throws ServiceException {
        OlapDataResponse response = new OlapDataResponse();
        // Without a request there is no range and no id list, so the response goes back untouched.
        if (request != null) {
            // An empty id list keeps every record in the range. Otherwise a record's id is
            // compared by its string form, so a numeric id 7 matches "7". The ids list itself must
            // be non-null, since only the request is checked.
            response.setDatas(AnlyIdn5gStore.between(store.owned("olap"), request.getStartTime(), request.getEndTime()).stream()
                .filter(r -> request.getIds().isEmpty() || request.getIds().contains(String.valueOf(r.get("id"))))
                .collect(Collectors.toList()));
        }
        return response;
    }
}
