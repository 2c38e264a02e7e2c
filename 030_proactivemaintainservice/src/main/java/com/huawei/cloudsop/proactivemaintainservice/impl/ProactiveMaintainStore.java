package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.proactivemaintainservice.model.AlarmRecord;
import com.huawei.cloudsop.proactivemaintainservice.model.ChangeRecord;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The records of the proactive maintenance service, kept in memory: the faults made from the subscribed
 * alarms, the subscribed changes and the statistics that the timer tasks take. An alarm names its OLT
 * (meName, meDn, address), its PON port (nativeMoName, nativeMoDn) and its ONT (moi); a fault is active
 * (status 1) until its alarm or a manual recovery clears it (status 2). Also the paging, sorting and
 * grouping that the reads of the part share, and the reading of the raw records that systems outside the
 * program own (owner-data stand-in, per part and kind).
 */
@Component
public class ProactiveMaintainStore {
    public static final int ACTIVE = 1;

    public static final int CLEARED = 2;

    public static final String PART = "proactivemaintainservice";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<Long, FaultDetail> faults = new LinkedHashMap<>();

    private final Map<String, ChangeRecord> changes = new LinkedHashMap<>();

    private final Map<Class<?>, List<Object>> snapshots = new LinkedHashMap<>();

    /** Keeps the fault of an alarm, replacing the one of an earlier report of the same alarm (csn). */
    public synchronized void putAlarm(AlarmRecord alarm) {
        FaultDetail fault = new FaultDetail();
        fault.setUuid(alarm.getCsn());
        fault.setCsn(String.valueOf(alarm.getCsn()));
        fault.setFaultAlarmSn(fault.getCsn());
        fault.setFaultAlarmId(alarm.getAlarmId());
        fault.setFaultId(NumberUtils.toInt(alarm.getAlarmId()));
        fault.setFaultReason(StringUtils.defaultIfEmpty(alarm.getProbableCause(), alarm.getAlarmName()));
        fault.setFaultObject(alarm.getMeName());
        fault.setFaultObjectId(alarm.getMeDn());
        fault.setDevID(alarm.getAddress());
        fault.setFaultPoint(alarm.getNativeMoName());
        fault.setFaultPointId(alarm.getNativeMoDn());
        fault.setOntName(alarm.getMoi());
        fault.setFaultLevel(alarm.getSeverity());
        fault.setCategory(alarm.getCategory());
        fault.setMainType(alarm.getEventType());
        fault.setSubType(alarm.getReasonId());
        fault.setFaultFrequency(Math.max(alarm.getCount(), 1));
        fault.setFirstEventTime(alarm.getFirstOccurTime());
        fault.setEventTime(alarm.getOccurTime());
        fault.setImpact(alarm.getServiceAffectedType());
        fault.setFaultCauseKey(alarm.getRootCsn());
        fault.setUserData(alarm.getUserData());
        fault.setExtAttr(alarm.getAdditionalInformation());
        fault.setArea1(alarm.getRegion());
        fault.setStatus(ACTIVE);
        if (alarm.getCleared() != 0) {
            clear(fault, alarm.getClearTime());
        }
        faults.put(fault.getUuid(), fault);
    }

    public static void clear(FaultDetail fault, long time) {
        fault.setStatus(CLEARED);
        fault.setClearedTime(time);
        fault.setExistTime(time - fault.getEventTime());
    }

    public synchronized List<FaultDetail> faults() {
        return new ArrayList<>(faults.values());
    }

    public synchronized FaultDetail fault(long uuid) throws ServiceException {
        FaultDetail fault = faults.get(uuid);
        if (fault == null) {
            throw new ServiceException("fault not found: " + uuid, 404);
        }
        return fault;
    }

    public synchronized void putChange(ChangeRecord change) {
        changes.put(change.getChangeId(), change);
    }

    public synchronized List<ChangeRecord> changes() {
        return new ArrayList<>(changes.values());
    }

    /** Keeps one row of statistics taken by a timer task. */
    public synchronized void addSnapshot(Object row) {
        snapshots.computeIfAbsent(row.getClass(), type -> new ArrayList<>()).add(row);
    }

    /** The statistics rows of one type, oldest first. */
    public synchronized <T> List<T> snapshots(Class<T> type) {
        return snapshots.getOrDefault(type, new ArrayList<>()).stream().map(type::cast).collect(Collectors.toList());
    }

    /** The records of the kind that a system outside the program owns for the part (service name), [] for none. */
    public static List<JSONObject> ownerData(String part, String kind) throws ServiceException {
        return JSON.parseArray(read("/rest/ownerdata/v1/" + part + "/" + kind), JSONObject.class);
    }

    /** The records of the kind that match and whose time field lies between the two times, oldest first. */
    public static List<JSONObject> samples(String part, String kind, Predicate<JSONObject> which, String timeField,
        long startTime, long endTime) throws ServiceException {
        return ownerData(part, kind).stream().filter(which)
            .filter(r -> within(r.getLongValue(timeField), startTime, endTime))
            .sorted(Comparator.comparingLong(r -> r.getLongValue(timeField))).collect(Collectors.toList());
    }

    /** The answer of a GET to a stand-in that the program serves. */
    public static String read(String path) throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance().get(path, new RestfulParametes());
        if (answer.getStatus() != 200) {
            throw new ServiceException("cannot read " + path + ": " + answer.getStatus(), 502);
        }
        return answer.getResponseContent();
    }

    /** The record whose time field is the latest at or before time (any time when time is 0). */
    public static Optional<JSONObject> latest(List<JSONObject> records, String timeField, long time) {
        return records.stream().filter(r -> within(r.getLongValue(timeField), 0, time))
            .max(Comparator.comparingLong(r -> r.getLongValue(timeField)));
    }

    /** The distinct ONTs of the faults, and of those that are active. */
    public static List<String> onts(List<FaultDetail> faults, boolean activeOnly) {
        return faults.stream().filter(f -> !activeOnly || f.getStatus() == ACTIVE).map(FaultDetail::getOntName)
            .filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
    }

    /** The faults grouped by their PON port (OLT and port), in the order of their first fault. */
    public static List<List<FaultDetail>> byPon(List<FaultDetail> faults) {
        return groups(faults, f -> f.getFaultObject() + "/" + f.getFaultPoint());
    }

    public static <K> List<List<FaultDetail>> groups(List<FaultDetail> faults, Function<FaultDetail, K> key) {
        return new ArrayList<>(faults.stream()
            .collect(Collectors.groupingBy(key, LinkedHashMap::new, Collectors.toList())).values());
    }

    /** A text filter matches when it is empty or the value contains it. */
    public static boolean like(String value, String wanted) {
        return StringUtils.isEmpty(wanted) || value != null && value.contains(wanted);
    }

    /** A number filter matches when it is 0 or equals the value. */
    public static boolean is(long value, long wanted) {
        return wanted == 0 || value == wanted;
    }

    /** A time range matches when its bounds are 0 or hold the time. */
    public static boolean within(long time, long start, long end) {
        return (start == 0 || time >= start) && (end == 0 || time <= end);
    }

    /**
     * The rows sorted by orderBy ("field" or "field,desc"; by the given default when empty) and cut to
     * page pageNumber (from 1) of pageSize rows (all rows when pageSize is 0).
     */
    public static <T> List<T> page(List<T> rows, String orderBy, String byDefault, long pageNumber, long pageSize) {
        String[] order = StringUtils.defaultIfEmpty(orderBy, byDefault).split("[, ]+");
        Map<T, JsonNode> keys = new IdentityHashMap<>();
        rows.forEach(row -> keys.put(row, field(row, order[0])));
        Comparator<T> comparator = Comparator.comparing(keys::get, ProactiveMaintainStore::compare);
        List<T> sorted = rows.stream()
            .sorted(order.length > 1 && "desc".equalsIgnoreCase(order[1]) ? comparator.reversed() : comparator)
            .collect(Collectors.toList());
        return pageSize <= 0 ? sorted
            : sorted.stream().skip(Math.max(pageNumber - 1, 0) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    private static JsonNode field(Object row, String name) {
        return MAPPER.valueToTree(row).get(name);
    }

    private static int compare(JsonNode a, JsonNode b) {
        if (a == null || b == null) {
            return Boolean.compare(a != null, b != null);
        }
        return a.isNumber() && b.isNumber() ? Double.compare(a.asDouble(), b.asDouble())
            : a.asText().compareTo(b.asText());
    }
}
