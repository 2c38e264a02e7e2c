package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The records of the broadband assurance service, kept in memory: the export files (a JSON array of the
 * exported rows, by file name, with the time each was written). The faults, PON faults, weak power
 * details and thresholds are those of the proactive maintenance service (030), whose models have the
 * same JSON form as these; the status events of an ONT are the occurrences and clearings of its faults
 * there. The ONTs and OLTs are the inventory objects of classes ONT and OLT (resource stand-in); the
 * performance samples, predictions, PPPoE records and ODN topology belong to systems outside the program
 * and are read from the owner-data stand-in (part wbassuranlyservice): ontperf holds ONT samples (ontUuid,
 * time, txPower, rxPower, oltTxPower, oltRxPower, upBIPErrors, downBIPErrors, upFECBip, downFECBip,
 * upFECCorrected, downFECCorrected, upStreamSpeed, downStreamSpeed, cpuOccRate).
 */
@Component
public class WbAssurAnlyStore {
    /** The export status of a file that is written. */
    public static final int EXPORTED = 100;

    public static final String PART = "wbassuranlyservice";

    /** The type word that may lead a PON port's name ("GPON 0/1/1"). */
    private static final String PON_TYPE = "^[A-Za-z-]+ ";

    @Autowired
    private FaultServiceDelegate faults;

    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Map<String, String> exports = new LinkedHashMap<>();

    private final Map<String, Long> exportTimes = new LinkedHashMap<>();

    /** Writes the rows to an export file of the given name (a generated one when empty); returns the name. */
    public synchronized String export(String fileName, Object rows) throws ServiceException {
        String name = StringUtils.isEmpty(fileName) ? "export_" + System.nanoTime() + ".json" : fileName;
        try {
            exports.put(name, MAPPER.writeValueAsString(rows));
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the export " + name, e);
        }
        exportTimes.put(name, System.currentTimeMillis());
        return name;
    }

    public synchronized Integer exportStatus(String fileName) throws ServiceException {
        if (!exports.containsKey(fileName)) {
            throw notFound("export file", fileName);
        }
        return EXPORTED;
    }

    /** Drops the export files written before the given time; returns how many. */
    public synchronized int dropExports(long before) {
        int count = exports.size();
        exportTimes.entrySet().removeIf(e -> e.getValue() < before && exports.remove(e.getKey()) != null);
        return count - exports.size();
    }

    /** The raw records of a kind that a system outside the program owns for this service. */
    public List<JSONObject> ownerData(String kind) throws ServiceException {
        return ProactiveMaintainStore.ownerData(PART, kind);
    }

    /** The records of the kind that match and whose time field lies between the two times, oldest first. */
    public List<JSONObject> samples(String kind, Predicate<JSONObject> which, String timeField, long startTime,
        long endTime) throws ServiceException {
        return ProactiveMaintainStore.samples(PART, kind, which, timeField, startTime, endTime);
    }

    /** The inventory objects of the class (ONT, OLT) that match. */
    public List<JSONObject> inventory(String className, Predicate<JSONObject> which) throws ServiceException {
        return JSON.parseObject(ProactiveMaintainStore.read("/rest/resource/v3/instances/objects/" + className))
            .getJSONArray("objList").toJavaList(JSONObject.class).stream().filter(which).collect(Collectors.toList());
    }

    /** The first ONT that matches; 404 when none does. */
    public JSONObject ont(Predicate<JSONObject> which, Object id) throws ServiceException {
        return inventory("ONT", which).stream().findFirst().orElseThrow(() -> notFound("ONT", id));
    }

    /** The ONT of that id on the PON port (see samePon) of the OLT of that IP; 404 if none. */
    public JSONObject ont(String oltIp, String ponPortName, String onuId) throws ServiceException {
        return ont(o -> Objects.equals(oltIp, o.getString("oltNeIP")) && Objects.equals(onuId, o.getString("onuId"))
            && samePon(o.getString("ponPortName"), ponPortName), oltIp + " " + ponPortName + " " + onuId);
    }

    /** The samples of the ONT (all ONTs when null) between the two times, oldest first. */
    public List<JSONObject> ontPerf(String ontUuid, long startTime, long endTime) throws ServiceException {
        return samples("ontperf", is("ontUuid", ontUuid), "time", startTime, endTime);
    }

    /** The latest sample of each ONT between the two times, by ONT. */
    public Map<String, JSONObject> latestPerf(long startTime, long endTime) throws ServiceException {
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        ontPerf(null, startTime, endTime).forEach(p -> latest.put(p.getString("ontUuid"), p));
        return latest;
    }

    /** The ODN records of the kind (odndevices, cablesegments) of the PON (ponId) of the OLT (oltIp). */
    public List<JSONObject> odn(String kind, String oltIp, String ponId) throws ServiceException {
        return ownerData(kind).stream().filter(is("oltIp", oltIp).and(isPon("ponId", ponId)))
            .collect(Collectors.toList());
    }

    /** The status events of an ONT (on the OLT of that IP): its faults' occurrences (1) and clearings (2). */
    public List<OnuStatusDataSet> events(String oltIp, String ont, long startTime, long endTime)
        throws ServiceException {
        PMSFaultFilter filter = new PMSFaultFilter();
        filter.setOltIp(oltIp);
        filter.setOntName(ont);
        filter.setStartTime(startTime);
        filter.setEndTime(endTime);
        List<OnuStatusDataSet> events = new ArrayList<>();
        for (FaultDetail fault : faults.getExportFaultdetails(null, filter).getFaultDetailList()) {
            if (!Objects.equals(fault.getOntName(), ont)) {
                continue;
            }
            events.add(event(fault.getEventTime(), 1, fault.getFaultReason()));
            if (fault.getClearedTime() > 0) {
                events.add(event(fault.getClearedTime(), 2, fault.getFaultReason()));
            }
        }
        events.sort(Comparator.comparingLong(OnuStatusDataSet::getTime));
        return events;
    }

    private static OnuStatusDataSet event(long time, int status, String reason) {
        OnuStatusDataSet event = new OnuStatusDataSet();
        event.setTime(time);
        event.setStatus(status);
        event.setReason(reason);
        return event;
    }

    /** A record matches when the value is empty or its field holds it. */
    public static Predicate<JSONObject> is(String field, String value) {
        return record -> StringUtils.isEmpty(value) || Objects.equals(value, record.getString(field));
    }

    /** A record matches when the PON port name is empty or its field names the same port (see samePon). */
    public static Predicate<JSONObject> isPon(String field, String name) {
        return record -> StringUtils.isEmpty(name) || samePon(name, record.getString(field));
    }

    /** Whether both name the same PON port, with or without a leading type word ("GPON 0/1/1" is "0/1/1"). */
    public static boolean samePon(String name, String other) {
        return Objects.equals(RegExUtils.removeFirst(name, PON_TYPE), RegExUtils.removeFirst(other, PON_TYPE));
    }

    /**
     * The records merged (a later one's fields win) as the given model class, each alias pair (model
     * field, record field) giving a model field the value of a record field of another name.
     */
    public static <T> T model(Class<T> type, List<JSONObject> records, String... aliases) {
        JSONObject merged = new JSONObject();
        records.forEach(merged::putAll);
        for (int i = 0; i + 1 < aliases.length; i += 2) {
            merged.put(aliases[i], merged.get(aliases[i + 1]));
        }
        return convert(merged, type);
    }

    /** The value as the given model class of the same JSON form (a model of this part or of 030). */
    public static <T> T convert(Object value, Class<T> type) {
        return value == null ? null : MAPPER.convertValue(value, type);
    }

    public static <T> List<T> convertAll(List<?> values, Class<T> type) {
        return values.stream().map(value -> convert(value, type)).collect(Collectors.toList());
    }

    public static ServiceException notFound(String what, Object id) {
        return new ServiceException(what + " not found: " + id, 404);
    }
}
