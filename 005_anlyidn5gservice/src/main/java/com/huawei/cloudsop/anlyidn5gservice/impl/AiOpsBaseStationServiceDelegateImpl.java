package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsBaseStationServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Base station service report: the base stations holding the query condition's values (a JSON object); an
 * export keeps the report under a new serial number, whose status the file status answers.
 */
@Component
public class AiOpsBaseStationServiceDelegateImpl implements AiOpsBaseStationServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public RestResponse getServiceInfo(HttpContext httpContext, String queryCondition) throws ServiceException {
        return AnlyIdn5gStore.response(stations(queryCondition));
    }

    @Override
    public String exportServiceReport(HttpContext httpContext, String queryCondition) throws ServiceException {
        List<Map<String, Object>> stations = stations(queryCondition);
        String serialNo = UUID.randomUUID().toString();
        store.records("reportFile").add(AnlyIdn5gStore.record("fileName", serialNo, "status", "finished",
            "time", System.currentTimeMillis(), "basestations", stations));
        return serialNo;
    }

    @Override
    public String getFileStatus(HttpContext httpContext, String fileName) throws ServiceException {
        Map<String, Object> file = store.find("reportFile", "fileName", fileName).stream().findFirst()
            .orElseThrow(() -> AnlyIdn5gStore.notFound("report " + fileName));
        return AnlyIdn5gStore.toJson(AnlyIdn5gStore.record("fileName", fileName, "status", file.get("status")));
    }

    private List<Map<String, Object>> stations(String queryCondition) throws ServiceException {
        return store.find("basestation", AnlyIdn5gStore.jsonMap(queryCondition, "query condition"));
    }
}
