/*
 * Serves two history queries: per-entity OLAP data and port data. For each OLAP request it selects
 * the "olap" records whose id matches and narrows them to that request's own start and end. Each
 * result is filed under the id's string form in an insertion-ordered map. Port data is passed
 * straight to the store.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.PerfOLAPhpServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.GetDatasByOlapResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * History data: the OLAP samples of each topology entity asked for (by its id) in its time range, and the
 * optical module data of ports.
 */
@Component
public class PerfOLAPhpServiceDelegateImpl implements PerfOLAPhpServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public Map<String, GetDatasByOlapResponse> doGetDatasByOlap(HttpContext httpContext, List<OlapRequest> req)
        throws ServiceException {
        Map<String, GetDatasByOlapResponse> result = new LinkedHashMap<>();
        // Read once and reused for every request in the loop rather than fetched per id.
        List<Map<String, Object>> olap = store.owned("olap");
        // A null request list is treated as empty, which gives an empty map.
        for (OlapRequest request : req == null ? List.<OlapRequest>of() : req) {
            GetDatasByOlapResponse response = new GetDatasByOlapResponse();
            response.setDatas(AnlyIdn5gStore.between(AnlyIdn5gStore.where(olap, "id", request.getId()),
                request.getStartTime(), request.getEndTime()));
            // Keyed by String.valueOf, so a null id becomes the key "null". Two requests with the
            // same id leave only the later result, while the key keeps the position of the first.
            result.put(String.valueOf(request.getId()), response);
        }
        return result;
    }

    @Override
    public Map<String, Map<String, List<TimeQuato>>> getPortData(HttpContext httpContext,
        List<PortRequest> portRequest) throws ServiceException {
        // Same delegation as the inner port-data service.
        return store.portData(portRequest);
    }
}
