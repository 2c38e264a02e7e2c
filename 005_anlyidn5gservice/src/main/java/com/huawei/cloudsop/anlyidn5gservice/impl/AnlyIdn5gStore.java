package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.Metrc;
import com.huawei.cloudsop.anlyidn5gservice.model.Pair;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.ResourceStatics;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.ResultsSet;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Component;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.Stream;

/**
 * The records of the 5G analysis, each a JSON object. What this part writes itself (ACLs, monitor logs and
 * strategies, reroutings, report files) it keeps in memory by kind; the raw data that the network and
 * performance owners hold it reads by kind from the owner-data service, /rest/ownerdata/v1/anlyidn5gservice/{kind}:
 * basestations, their samples and issues, flows and their flowhops, tunnelhops, ifit and linkperf samples, links,
 * olap and portdata samples, monitoringstrategies. A record taken at a point of time holds it in "time"
 * (milliseconds), and a base station or link known since a time holds that.
 */
@Component
public class AnlyIdn5gStore {
    private static final String OWNER_DATA = "/rest/ownerdata/v1/anlyidn5gservice/";

    /** The IFIT and link indicators, each with its max, avg and threshold check (a sample's "<indicator>Threshold"). */
    private static final List<String> INDICATORS = List.of("delay", "pktLoss", "pktLossRate", "delayJitter");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

    /** The records of one kind that this part wrote. */
    public List<Map<String, Object>> records(String kind) {
        return records.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
    }

    /** The records of the kind that this part wrote whose fields hold the given values (field, value, ...). */
    public List<Map<String, Object>> find(String kind, Object... fieldValues) {
        return where(records(kind), fieldValues);
    }

    /** The latest record of the kind that this part wrote with the given field values and a time from..to. */
    public <T> Optional<T> latest(String kind, long from, long to, Class<T> type, Object... fieldValues) {
        return newest(between(find(kind, fieldValues), from, to)).map(r -> convert(r, type));
    }

    /** The raw records of the kind that the owners gave whose fields hold the given values (field, value, ...). */
    public List<Map<String, Object>> owned(String kind, Object... fieldValues) throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance().get(OWNER_DATA + kind, new RestfulParametes());
        if (answer.getStatus() != 200) {
            throw new ServiceException("cannot read the owners' " + kind + ": " + answer.getStatus(), 502);
        }
        try {
            return where(MAPPER.readValue(answer.getResponseContent(),
                new TypeReference<List<Map<String, Object>>>() { }), fieldValues);
        } catch (JsonProcessingException e) {
            throw new ServiceException("bad " + kind + " from the owners", e);
        }
    }

    /** The records whose fields hold the given values (field, value, ...; a null value: any). */
    public static List<Map<String, Object>> where(List<Map<String, Object>> records, Object... fieldValues) {
        return where(records, record(fieldValues));
    }

    /** The records whose fields hold the given values (a null value: any). */
    public static List<Map<String, Object>> where(List<Map<String, Object>> records, Map<String, Object> fields) {
        return records.stream().filter(r -> fields.entrySet().stream().allMatch(f -> f.getValue() == null
            || String.valueOf(f.getValue()).equals(String.valueOf(r.get(f.getKey()))))).collect(Collectors.toList());
    }

    /** The records with a time from..to, oldest first. */
    public static List<Map<String, Object>> between(List<Map<String, Object>> records, long from, long to) {
        return records.stream().filter(r -> time(r) >= from && time(r) <= to)
            .sorted(Comparator.comparingLong(AnlyIdn5gStore::time)).collect(Collectors.toList());
    }

    /** The records known at the time (their time at or before it). */
    public static List<Map<String, Object>> known(List<Map<String, Object>> records, long time) {
        return between(records, 0, time);
    }

    /** The latest of the records. */
    public static Optional<Map<String, Object>> newest(List<Map<String, Object>> records) {
        return records.stream().max(Comparator.comparingLong(AnlyIdn5gStore::time));
    }

    /** The records taken at the latest time at or before the time (none when all are later). */
    public static List<Map<String, Object>> snapshot(List<Map<String, Object>> records, long time) {
        List<Map<String, Object>> before = known(records, time);
        long latest = before.isEmpty() ? -1 : time(before.get(before.size() - 1));
        return before.stream().filter(r -> time(r) == latest).collect(Collectors.toList());
    }

    /** The data of each port asked for (by port id): the values of each indicator in the time range. */
    public Map<String, Map<String, List<TimeQuato>>> portData(List<PortRequest> portRequests) throws ServiceException {
        Map<String, Map<String, List<TimeQuato>>> result = new LinkedHashMap<>();
        List<Map<String, Object>> samples = owned("portdata");
        for (PortRequest request : portRequests == null ? Collections.<PortRequest>emptyList() : portRequests) {
            Map<String, List<TimeQuato>> indicators = result.computeIfAbsent(String.valueOf(request.getInfId()),
                k -> new LinkedHashMap<>());
            between(where(samples, "infId", request.getInfId()), request.getStartTime(), request.getEndTime())
                .forEach(r -> indicators.computeIfAbsent(String.valueOf(r.get("indicator")), k -> new ArrayList<>())
                    .add(convert(r, TimeQuato.class)));
        }
        return result;
    }

    /** The samples of flow type nodeb... (a base station's state) from..to of the base stations, oldest first. */
    public List<Map<String, Object>> samplesOf(List<Map<String, Object>> stations, long from, long to)
        throws ServiceException {
        return ofStations(between(owned("samples"), from, to), stations).stream()
            .filter(s -> String.valueOf(s.get("flowType")).startsWith("nodeb")).collect(Collectors.toList());
    }

    /** Those of the samples that are of the base stations. */
    public static List<Map<String, Object>> ofStations(List<Map<String, Object>> samples,
        List<Map<String, Object>> stations) {
        Set<String> ids = stations.stream().map(s -> String.valueOf(s.get("id"))).collect(Collectors.toSet());
        return samples.stream().filter(s -> ids.contains(String.valueOf(s.get("nodebId")))).collect(Collectors.toList());
    }

    /** The latest of the samples of each base station, by its id. */
    public static Map<String, Map<String, Object>> latestPerStation(List<Map<String, Object>> samples) {
        Map<String, Map<String, Object>> latest = new HashMap<>();
        samples.forEach(s -> latest.merge(String.valueOf(s.get("nodebId")), s, (a, b) -> time(b) >= time(a) ? b : a));
        return latest;
    }

    /** The state of a base station by a nodeb sample of it: shutdown (not alive), poorQuality or normal. */
    public static String state(Map<String, Object> sample) {
        return Boolean.FALSE.equals(sample.get("isAlive")) ? "shutdown"
            : Boolean.TRUE.equals(sample.get("isPoorQuality")) ? "poorQuality" : "normal";
    }

    /** Per sample time (oldest first): the share of the base stations whose sample then is in one of the states. */
    public static List<Pair> tendency(List<Map<String, Object>> samples, int stationNum, String... states) {
        List<Pair> tendency = new ArrayList<>();
        samples.stream().collect(Collectors.groupingBy(AnlyIdn5gStore::time, TreeMap::new, Collectors.toList()))
            .forEach((time, taken) -> tendency.add(pair(time, text(share(taken.stream()
                .filter(s -> List.of(states).contains(state(s))).map(s -> s.get("nodebId")).distinct().count(),
                stationNum)))));
        return tendency;
    }

    /** The base stations, and the NEs and links (of the region; null: all) known at the time. */
    public ResourceStatics resourceStatics(List<Map<String, Object>> stations, String region, long time)
        throws ServiceException {
        List<Map<String, Object>> links = known(owned("links", "region", region), time);
        ResourceStatics statics = new ResourceStatics();
        statics.setBaseStationNum(stations.size());
        statics.setNeNum(links.stream().flatMap(l -> Stream.of(l.get("srcNeId"), l.get("dstNeId")))
            .filter(Objects::nonNull).distinct().count());
        statics.setLinkNum(links.size());
        return statics;
    }

    /** The topologies of the flows at the time: each flow with its paths there; flows with none are left out. */
    public List<Map<String, Object>> topologies(List<Map<String, Object>> flows, long time) throws ServiceException {
        List<Map<String, Object>> hops = owned("flowhops");
        List<Map<String, Object>> topologies = new ArrayList<>();
        for (Map<String, Object> flow : flows) {
            List<List<Map<String, Object>>> paths = paths(snapshot(where(hops, "flowId", flow.get("flowId")), time));
            if (!paths.isEmpty()) {
                Map<String, Object> topology = new LinkedHashMap<>(flow);
                topology.put("paths", paths);
                topologies.add(topology);
            }
        }
        return topologies;
    }

    /** The hops per path (by "pathId", in the order given), each path by hop index. */
    public static List<List<Map<String, Object>>> paths(List<Map<String, Object>> hops) {
        List<List<Map<String, Object>>> paths = new ArrayList<>(hops.stream().collect(Collectors.groupingBy(
            h -> String.valueOf(h.get("pathId")), LinkedHashMap::new, Collectors.toList())).values());
        paths.forEach(p -> p.sort(Comparator.comparingDouble(h -> number(h.get("hopIndex")))));
        return paths;
    }

    /**
     * IFIT performance of the flows, of the IFIT samples of each that pick chooses: per flow its hops' metrics,
     * whether each indicator is over its threshold anywhere, and per hop's out port whether one is.
     */
    public static TopoPerfData topoPerf(List<Map<String, Object>> flows, List<Map<String, Object>> ifit,
        UnaryOperator<List<Map<String, Object>>> pick) {
        TopoPerfData perf = new TopoPerfData();
        for (Map<String, Object> flow : flows) {
            List<ResultsSet> results = new ArrayList<>();
            Map<String, Boolean> ports = new LinkedHashMap<>();
            paths(pick.apply(where(ifit, "flowId", flow.get("flowId")))).stream().flatMap(List::stream)
                .collect(Collectors.groupingBy(s -> String.valueOf(s.get("hopIndex")), LinkedHashMap::new,
                    Collectors.toList())).values().forEach(hop -> {
                        ResultsSet result = convert(hop.get(0), ResultsSet.class);
                        result.setDstNeId((String) hop.get(0).get("dstNeId"));
                        result.setHopIndex(String.valueOf(hop.get(0).get("hopIndex")));
                        result.setMetrc(metrics(hop));
                        results.add(result);
                        INDICATORS.forEach(i -> perf.getOverThreshodResult().merge(i, overThreshold(hop, i),
                            Boolean::logicalOr));
                        ports.merge(String.valueOf(hop.get(0).get("outIfcId")),
                            INDICATORS.stream().anyMatch(i -> overThreshold(hop, i)), Boolean::logicalOr);
                    });
            perf.getFlowIfitData().put(String.valueOf(flow.get("flowId")), results);
            perf.getFlowOverThresPort().put(String.valueOf(flow.get("flowId")), ports);
        }
        return perf;
    }

    /** The max and average of each indicator over the samples, and whether one was over its threshold. */
    public static Metrc metrics(List<Map<String, Object>> samples) {
        Map<String, Object> metrc = new LinkedHashMap<>();
        for (String indicator : INDICATORS) {
            String name = indicator.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
            metrc.put("max_" + name, max(samples, indicator));
            metrc.put("avg_" + name, values(samples, indicator).average().stream().mapToObj(AnlyIdn5gStore::text)
                .findFirst().orElse(null));
            metrc.put("max_" + name + "_over_threshold", overThreshold(samples, indicator));
        }
        return convert(metrc, Metrc.class);
    }

    private static boolean overThreshold(List<Map<String, Object>> samples, String indicator) {
        return samples.stream().anyMatch(s -> s.get(indicator) != null && s.get(indicator + "Threshold") != null
            && number(s.get(indicator)) > number(s.get(indicator + "Threshold")));
    }

    /** The largest value of the field in the samples, as text (null when none holds it). */
    public static String max(List<Map<String, Object>> samples, String field) {
        return values(samples, field).max().stream().mapToObj(AnlyIdn5gStore::text).findFirst().orElse(null);
    }

    private static DoubleStream values(List<Map<String, Object>> samples, String field) {
        return samples.stream().filter(s -> s.get(field) != null).mapToDouble(s -> number(s.get(field)));
    }

    public static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : NumberUtils.toDouble(String.valueOf(value));
    }

    /** The number with at most four decimals, without trailing zeros. */
    public static String text(double number) {
        return BigDecimal.valueOf(number).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The share of part in all (0 when all is 0). */
    public static double share(long part, long all) {
        return all == 0 ? 0 : (double) part / all;
    }

    public static Pair pair(Object key, Object value) {
        Pair pair = new Pair();
        pair.setKey(String.valueOf(key));
        pair.setValue(String.valueOf(value));
        return pair;
    }

    public static long time(Map<String, Object> record) {
        Object time = record.get("time");
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    public static <T> T convert(Object value, Class<T> type) {
        return MAPPER.convertValue(value, type);
    }

    /** A record of the given fields and values (field, value, ...). */
    public static Map<String, Object> record(Object... fieldValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            record.put(String.valueOf(fieldValues[i]), fieldValues[i + 1]);
        }
        return record;
    }

    public static Map<String, Object> jsonMap(String text, String name) throws ServiceException {
        try {
            return text.trim().isEmpty() ? new LinkedHashMap<>()
                : MAPPER.readValue(text, new TypeReference<LinkedHashMap<String, Object>>() { });
        } catch (JsonProcessingException e) {
            throw new ServiceException("bad " + name + ": " + text, 400);
        }
    }

    public static String toJson(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    public static RestResponse response(Object data) {
        RestResponse response = new RestResponse();
        response.setData(data);
        return response;
    }

    public static ServiceException notFound(String what) {
        return new ServiceException("not found: " + what, 404);
    }
}
