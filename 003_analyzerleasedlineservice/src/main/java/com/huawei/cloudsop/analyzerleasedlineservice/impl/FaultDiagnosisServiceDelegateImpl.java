/*
 * Builds every answer from the store on each call: the connection's links, the current alarms of
 * their nodes, and the history samples with their threshold crossings. Topology queries turn links
 * into node, port and link maps per level. The alarm status filters the nodes' alarms to the time
 * axis, and the CPE fault query returns the newest crossing. A route check runs completely at
 * creation, numbers each link within its level, marks it faulty from alarms or crossings of its
 * ends, and keeps the result in memory under a new UUID for later lookup.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.FaultDiagnosisServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DiagnosisDetail;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DiagnosisResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.SingleRouteDiagnoseResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ThresholdCrossingData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoLink;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoNode;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoPort;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Fault diagnosis of leased line connections. A connection's topology at each asked level is built from
 * its links (owner-data kind connectionlinks: connectionId, level, linkId, srcNodeId, srcPortId, dstNodeId,
 * dstPortId, direction); its threshold crossings are the values of its history samples (resId = the
 * connection) above their thresholds; its alarm status on the time axis comes from the current alarms of
 * its nodes (meDn). A route check task, kept in memory, checks the connection's links at its creation: the
 * route of each level, and each link of it faulty where its nodes have uncleared alarms or its nodes or ports
 * (resId) have samples above their thresholds.
 */
@Component
public class FaultDiagnosisServiceDelegateImpl implements FaultDiagnosisServiceDelegate {
    @Autowired
    private LeasedlineStore store;

    /**
     * Finished route checks by task id; concurrent for simultaneous requests, and entries are
     * never removed.
     */
    private final Map<String, RouteCheckTaskResult> routeChecks = new ConcurrentHashMap<>();

    @Override
    public ConnectionTopoRsp qryLevelTopo(HttpContext context, String domainId, String instanceDatestamp,
        ConnectionTopoReq topoQuery) throws ServiceException {
        ConnectionTopoRsp rsp = new ConnectionTopoRsp();
        rsp.setCacheKey(topoQuery.getCacheKey());
        // instanceDatestamp selects the parts: "alarm" skips the topology, "topo" skips the
        // crossings, and any other value, null included, fills both.
        if (!"alarm".equals(instanceDatestamp)) {
            List<JSONObject> links = links(domainId);
            for (String level : topoQuery.getTopoLevel()) {
                TopoData topo = new TopoData();
                links.stream().filter(link -> level.equals(link.getString("level"))).forEach(link -> add(topo, link));
                // Each asked level maps the connection id to its topology, which stays empty when
                // no link has that level.
                rsp.getLevelTopo().put(level, Collections.singletonMap(domainId, topo));
            }
        }
        if (!"topo".equals(instanceDatestamp)) {
            rsp.setThresholdCrossing(crossings(domainId, topoQuery.getPeriod(), topoQuery.getStartTime(),
                topoQuery.getEndTime()));
        }
        return rsp;
    }

    @Override
    public ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, String domainId,
        ConnectionTopoReq query) throws ServiceException {
        ConnectionStatusResult result = new ConnectionStatusResult();
        result.setConnectionId(domainId);
        // Keeps only the alarms whose occurUtc falls in the asked time axis, sorted on occurUtc
        // with order code "A".
        alarms(links(domainId)).stream()
            .filter(alarm -> LeasedlineStore.inTime(alarm.getLongValue("occurUtc"), query.getTimeAxisBeginTime(),
                query.getTimeAxisEndTime()))
            .sorted(LeasedlineStore.by("occurUtc", "A")).forEach(result.getAlarms()::add);
        // The status is "alarm" when any alarm lies in the window, otherwise "normal".
        result.setStatus(result.getAlarms().isEmpty() ? "normal" : "alarm");
        return result;
    }

    @Override
    public ThresholdCrossingData qryOutsideCpeFault(HttpContext context, String conditionId)
        throws ServiceException {
        // The conditionId is used as the connection id, with a null period and zero bounds passed
        // to the store. The newest crossing wins; without any, the answer carries only the
        // connection id.
        return crossings(conditionId, null, 0, 0).stream()
            .max(Comparator.comparingLong(ThresholdCrossingData::getTime)).orElseGet(() -> {
                ThresholdCrossingData none = new ThresholdCrossingData();
                none.setConnectionId(conditionId);
                return none;
            });
    }

    @Override
    public RouteCheckTaskRsp createRouteCheckTask(HttpContext context, RouteCheckTaskReq routerCheckQuery)
        throws ServiceException {
        List<JSONObject> links = links(routerCheckQuery.getConnectionId());
        // An alarm counts as uncleared when its cleared value reads "0", as a number or text, or
        // when the field is missing, since the default 0 also reads "0".
        Set<String> alarmed = alarms(links).stream()
            .filter(alarm -> "0".equals(String.valueOf(alarm.getOrDefault("cleared", 0))))
            .map(alarm -> alarm.getString("meDn")).collect(Collectors.toSet());
        // All node and port ids of the connection's links, to be matched against sample resIds.
        Set<String> ends = links.stream().flatMap(link -> ends(link).stream()).collect(Collectors.toSet());
        // Samples fetched with no filters are narrowed to the links' ends, and the resIds of their
        // crossings mark the crossed ends.
        Set<String> crossed = store.crossings(store.samples(null, null, null, 0, 0).stream()
            .filter(sample -> ends.contains(sample.getString("resId"))).collect(Collectors.toList()),
            Collections.emptyList()).stream().map(crossing -> crossing.getString("resId")).collect(Collectors.toSet());
        DiagnosisResult diagnosis = new DiagnosisResult();
        diagnosis.setStatus("finished");
        diagnosis.setDiagnosisTime(System.currentTimeMillis());
        // Each link joins its level's route topology and gets a detail numbered from 1 within that
        // level, in store order; each faulty detail adds one to that level's fault count.
        for (JSONObject link : links) {
            add(diagnosis.getDiagnosisRoutes().computeIfAbsent(link.getString("level"), level -> new TopoData()), link);
            SingleRouteDiagnoseResult route = diagnosis.getDiagnosisDetail()
                .computeIfAbsent(link.getString("level"), level -> new SingleRouteDiagnoseResult());
            DiagnosisDetail detail = detail(link, route.getDetails().size() + 1, alarmed, crossed);
            route.getDetails().add(detail);
            if (detail.getStatus() == DiagnosisDetail.StatusEnum.FAULT) {
                route.setFaultCount(route.getFaultCount() + 1);
            }
        }
        RouteCheckTaskResult result = new RouteCheckTaskResult();
        // The whole check is done before the id is handed out, so a query right after creation
        // already sees the finished result.
        result.setTaskId(UUID.randomUUID().toString());
        result.setConnectionId(routerCheckQuery.getConnectionId());
        result.setDiagnosisResult(diagnosis);
        routeChecks.put(result.getTaskId(), result);
        RouteCheckTaskRsp rsp = new RouteCheckTaskRsp();
        rsp.setTaskId(result.getTaskId());
        return rsp;
    }

    @Override
    public RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, String routerCheckQuery)
        throws ServiceException {
        RouteCheckTaskResult result = routeChecks.get(routerCheckQuery);
        if (result == null) {
            // An unknown task id is answered with the store's not-found error.
            throw LeasedlineStore.notFound("route check task", routerCheckQuery);
        }
        return result;
    }

    private List<JSONObject> links(String connectionId) throws ServiceException {
        // Reads the whole connectionlinks kind on each call and keeps the links of this one
        // connection.
        return store.ownerData("connectionlinks").stream()
            .filter(link -> connectionId.equals(link.getString("connectionId"))).collect(Collectors.toList());
    }

    /** The current alarms of the links' nodes (none when there are no links). */
    private List<JSONObject> alarms(List<JSONObject> links) throws ServiceException {
        Set<String> nodes = new HashSet<>();
        links.forEach(link -> nodes.addAll(Arrays.asList(link.getString("srcNodeId"), link.getString("dstNodeId"))));
        // With no links the store is not asked at all; otherwise the node ids go to the store as
        // the meDn filter.
        return nodes.isEmpty() ? Collections.emptyList() : store.alarms(Collections.singletonMap("meDn", nodes));
    }

    /** The check of the num-th link of a route: faulty by the alarms of its nodes and the crossings of its ends. */
    private static DiagnosisDetail detail(JSONObject link, int num, Set<String> alarmed, Set<String> crossed) {
        DiagnosisDetail detail = new DiagnosisDetail();
        detail.setNum(num);
        detail.setSrcNodeName(link.getString("srcNodeId"));
        detail.setDstNodeName(link.getString("dstNodeId"));
        detail.setRouteInfo(new TopoData());
        add(detail.getRouteInfo(), link);
        List<String> faults = new ArrayList<>();
        // Alarmed holds the meDn of uncleared alarms and crossed holds the resIds of crossings; a
        // match on any node or port id of the link marks it faulty.
        if (!Collections.disjoint(ends(link), alarmed)) {
            faults.add("alarm");
        }
        if (!Collections.disjoint(ends(link), crossed)) {
            faults.add("thresholdCrossing");
        }
        if (!faults.isEmpty()) {
            detail.setStatus(DiagnosisDetail.StatusEnum.FAULT);
            // With both causes the type reads "alarm,thresholdCrossing"; with none, the status and
            // type are left as the model sets them.
            detail.setDiagnosisType(String.join(",", faults));
        }
        return detail;
    }

    /** The ids of the link's nodes and ports. */
    private static Set<String> ends(JSONObject link) {
        // Null ids are dropped, so a link without ports is judged by its nodes only.
        return Stream.of("srcNodeId", "srcPortId", "dstNodeId", "dstPortId").map(link::getString)
            .filter(Objects::nonNull).collect(Collectors.toSet());
    }

    private static void add(TopoData topo, JSONObject record) {
        // Fields of the record that match TopoLink are copied, and the id is then set from linkId.
        TopoLink link = record.toJavaObject(TopoLink.class);
        link.setId(record.getString("linkId"));
        topo.getLinks().put(link.getId(), link);
        for (String end : new String[] {"src", "dst"}) {
            TopoNode node = new TopoNode();
            node.setId(record.getString(end + "NodeId"));
            // The maps are keyed by id, so a node or port shared by several links appears once.
            topo.getNodes().put(node.getId(), node);
            // A port is added only when the record names one, and it is tied to its node.
            if (record.getString(end + "PortId") != null) {
                TopoPort port = new TopoPort();
                port.setId(record.getString(end + "PortId"));
                port.setNodeId(node.getId());
                topo.getPorts().put(port.getId(), port);
            }
        }
    }

    private List<ThresholdCrossingData> crossings(String connectionId, String period, long from, long to)
        throws ServiceException {
        // These are the connection's samples for the period and window, passed to the store with
        // an empty second list; each crossing keeps its fields and is stamped with the connection
        // id.
        List<JSONObject> samples = store.samples(null, connectionId, period, from, to);
        return store.crossings(samples, Collections.emptyList()).stream().map(crossing -> {
            ThresholdCrossingData data = crossing.toJavaObject(ThresholdCrossingData.class);
            data.setConnectionId(connectionId);
            return data;
        }).collect(Collectors.toList());
    }
}
