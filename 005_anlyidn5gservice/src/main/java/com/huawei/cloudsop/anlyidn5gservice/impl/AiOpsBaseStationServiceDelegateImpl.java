/*
 * Builds the base station service report. It reads the owners' base stations, gives each one the
 * state of its newest nodeb sample, then filters the rows by the query condition. getServiceInfo
 * wraps these rows in a RestResponse. exportServiceReport stores them in AnlyIdn5gStore as a
 * "reportFile" record keyed by a random UUID, and getFileStatus later looks that record up,
 * answering 404 for an unknown name.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsBaseStationServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

/**
 * Base station service report: the base stations (of the owners), each with the state of its latest sample
 * ("status": normal, poorQuality or shutdown), that hold the query condition's values (a JSON object); an export
 * keeps the report under a new serial number, whose status the file status answers.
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
        // Stored as "finished" straight away, so a file made here always reports that status.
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
        Map<String, Object> condition = AnlyIdn5gStore.jsonMap(queryCondition, "query condition");
        List<Map<String, Object>> stations = store.owned("basestations");
        // Samples are taken over the whole time range (0..Long.MAX_VALUE), so each status comes
        // from the newest sample ever, not from a recent period.
        Map<String, Map<String, Object>> latest = AnlyIdn5gStore.latestPerStation(
            store.samplesOf(stations, 0, Long.MAX_VALUE));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> station : stations) {
            // Copying each station keeps its field order, so "status" is added as the last field.
            Map<String, Object> row = new LinkedHashMap<>(station);
            // A station with no sample gets no "status" field. A condition such as
            // {"status":"normal"} then drops it, because the missing field compares as the text
            // "null".
            Optional.ofNullable(latest.get(String.valueOf(station.get("id"))))
                .ifPresent(sample -> row.put("status", AnlyIdn5gStore.state(sample)));
            rows.add(row);
        }
        // Every key in the condition must equal the row's field as text, for example
        // {"region":"r1"}. A blank condition parses to an empty map and keeps all rows.
        return AnlyIdn5gStore.where(rows, condition);
    }
}
