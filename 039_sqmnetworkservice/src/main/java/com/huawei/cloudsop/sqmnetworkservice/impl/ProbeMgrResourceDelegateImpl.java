/*
 * Keeps probes, their interfaces, NTP servers, time zones and keys in the shared SqmNetworkStore
 * maps and answers the probe services from them. Paged lists turn each record into a string map
 * with SqmNetworkStore.row and cut it with SqmNetworkStore.page. Writes first look up the probe
 * they refer to with store.probe. New records take their id from store.nextId. Trends read
 * SqmNetworkStore.samples for an interface or a probe slot. They then shape the samples either
 * into [time, value...] lists or, through chart, into a JSON object that echoes the query and
 * carries its points.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;
import com.huawei.cloudsop.sqmnetworkservice.model.Param;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNtpParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Probes, their interfaces, NTP servers, time zones and keys. A probe is added by updating one with
 * id 0. Lists take a page {"curPageIndex":1,"recNumPerPage":10,"sort":"id","order":"asc","qryParaMap":{..}}
 * whose query entries must equal the row's values (nested ones as "ext.macAddr"). Trends and charts
 * answer from the samples of the measuring system: an interface's (kind interfacedata: externalProbeId,
 * interfaceName, time, inSpeed, outSpeed and other values) and a probe slot's (kind probedata:
 * externalProbeId, slotId, time and values); a chart's type names the value it shows. Parameters are
 * named as the services send them (probe line chart: start, end, slot; probe keys: a time).
 */
@Component
public class ProbeMgrResourceDelegateImpl implements ProbeMgrResourceDelegate {
    /**
     * Sample kind shared by getIfAvgSpeed and getLineChart through ifSamples.
     */
    private static final String IF_DATA = "interfacedata";

    @Autowired
    private SqmNetworkStore store;

    @Override
    public String queryIfWithVrf(HttpContext context, long probeId, String vrfNames) throws ServiceException {
        // Looked up only for its effect, before any interface is read; the returned probe is
        // discarded.
        store.probe(probeId);
        // A TreeMap sorts the VRF names in the JSON output. Every requested name gets an entry,
        // even when its list is empty, and a name given twice yields one key.
        Map<String, List<ProbeInterface>> found = new TreeMap<>();
        for (String vrf : SqmNetworkStore.names(vrfNames)) {
            // interfacesOf is called again for each VRF because a Java stream can be consumed only
            // once.
            found.put(vrf, store.interfacesOf(probeId).filter(probeIf -> vrf.equals(probeIf.getVrf()))
                .collect(Collectors.toList()));
        }
        return SqmNetworkStore.json(found);
    }

    @Override
    public String getAllProbeAndifs(HttpContext context, String page) throws ServiceException {
        // Unlike getOnlineProbeAndifs, this returns the page already serialized as JSON text.
        return SqmNetworkStore.json(SqmNetworkStore.page(probeAndIfRows(store.probes.values().stream()), page));
    }

    /** One row per interface with its probe, and one for each probe without interfaces. */
    private List<Map<String, String>> probeAndIfRows(Stream<ExternalProbe> probes) {
        List<Map<String, String>> rows = new ArrayList<>();
        probes.forEach(probe -> {
            List<ProbeInterface> probeIfs = store.interfacesOf(probe.getId()).collect(Collectors.toList());
            // Example: a probe with two interfaces gives two rows, and a probe with none gives one
            // row whose "interface" is null. Arrays.asList is used because List.of rejects a null
            // element.
            for (ProbeInterface probeIf : probeIfs.isEmpty() ? Arrays.asList((ProbeInterface) null) : probeIfs) {
                Map<String, Object> row = new HashMap<>();
                row.put("externalProbe", probe);
                row.put("interface", probeIf);
                rows.add(SqmNetworkStore.row(row));
            }
        });
        return rows;
    }

    private Stream<ExternalProbe> online() {
        // Only ON_LINE probes pass, so probes left SYNCHRONIZING by synall drop out of the online
        // lists until their status changes.
        return store.probes.values().stream().filter(probe -> probe.getRunStatus() == ExternalProbe.RunStatusEnum.ON_LINE);
    }

    private static List<Map<String, String>> rows(Stream<?> records) {
        // Shared by the paged lists: each record becomes a string map in stream order.
        return records.map(SqmNetworkStore::row).collect(Collectors.toList());
    }

    /**
     * Objects.equals lets a null name match an interface whose name is null. A name with no match
     * on this probe ends in a 404 ServiceException.
     */
    private ProbeInterface probeIf(long probeId, String name) throws ServiceException {
        store.probe(probeId);
        return store.interfacesOf(probeId).filter(probeIf -> Objects.equals(name, probeIf.getName())).findFirst()
            .orElseThrow(() -> new ServiceException("interface not found: " + name, 404));
    }

    /** The samples of a known interface of the probe in the time range. */
    private List<Map<String, String>> ifSamples(long probeId, String name, long startTime, long endTime)
        throws ServiceException {
        // Called only to reject an unknown probe or interface name before any samples are read.
        probeIf(probeId, name);
        return SqmNetworkStore.samples(IF_DATA, Map.of("externalProbeId", probeId, "interfaceName", name), startTime,
            endTime);
    }

    /** A chart of what was asked, as name and value pairs, with its points: [time, value] of the samples of type. */
    private static String chart(List<Map<String, String>> samples, String type, Object... query)
        throws ServiceException {
        Map<String, Object> chart = new LinkedHashMap<>();
        // query must hold an even number of items, alternating a String name and its value.
        // Example: ("type", "inSpeed", "startTime", 1000) gives
        // {"type":"inSpeed","startTime":1000,"points":[...]}. The LinkedHashMap keeps that order,
        // with points last.
        for (int i = 0; i < query.length; i += 2) {
            chart.put((String) query[i], query[i + 1]);
        }
        // Samples lacking the requested type key are skipped rather than given a null value. Each
        // point is [time, value] as strings.
        chart.put("points", samples.stream().filter(row -> row.containsKey(type))
            .map(row -> List.of(row.get("time"), row.get(type))).collect(Collectors.toList()));
        return SqmNetworkStore.json(chart);
    }

    @Override
    public List<List<String>> getIfAvgSpeed(HttpContext context, long probeId, String ifName, long startTime,
        long endTime) throws ServiceException {
        // Each sample becomes [time, inSpeed, outSpeed]. A missing value leaves null in its slot,
        // since Map.get returns null and Arrays.asList accepts it.
        return ifSamples(probeId, ifName, startTime, endTime).stream()
            .map(row -> Arrays.asList(row.get("time"), row.get("inSpeed"), row.get("outSpeed")))
            .collect(Collectors.toList());
    }

    @Override
    public Page getIfByIpNotNulls(HttpContext context, String page) throws ServiceException {
        // Only interfaces with an address object whose ip text is non-null and non-empty are
        // listed.
        return SqmNetworkStore.page(rows(store.interfaces.values().stream().filter(probeIf -> probeIf.getIpAddr() != null
            && probeIf.getIpAddr().getIp() != null && !probeIf.getIpAddr().getIp().isEmpty())), page);
    }

    @Override
    public void updateInterface(HttpContext context, String param) throws ServiceException {
        ProbeInterface probeIf = SqmNetworkStore.parse(param, ProbeInterface.class);
        // The interface id must already be known and its probe must be found before the whole
        // record is replaced by the parsed one.
        SqmNetworkStore.get(store.interfaces, probeIf.getId(), "interface");
        store.probe(probeIf.getExternalProbeId());
        store.interfaces.put(probeIf.getId(), probeIf);
    }

    @Override
    public void saveInterface(HttpContext context, String param) throws ServiceException {
        ProbeInterface probeIf = SqmNetworkStore.parse(param, ProbeInterface.class);
        store.probe(probeIf.getExternalProbeId());
        // Any id sent in the param is overwritten, so saving always adds a new interface.
        probeIf.setId(store.nextId());
        store.interfaces.put(probeIf.getId(), probeIf);
    }

    @Override
    public Page getInterfaces(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.page(rows(store.interfaces.values().stream()), page);
    }

    @Override
    public void delInterface(HttpContext context, String ids) throws ServiceException {
        // Map.remove ignores ids that are not present, so unknown ids are passed over without
        // error.
        SqmNetworkStore.ids(ids).forEach(store.interfaces::remove);
    }

    @Override
    public String getLineChart(HttpContext context, long probeId, String ifName, String type, long startTime,
        long endTime) throws ServiceException {
        // The query values are echoed into the chart alongside the points.
        return chart(ifSamples(probeId, ifName, startTime, endTime), type, "externalProbeId", probeId,
            "interfaceName", ifName, "type", type, "startTime", startTime, "endTime", endTime);
    }

    @Override
    public ProbeNTPInfo queryTheNtpClockInfoList(HttpContext context, long ntpInfoId) throws ServiceException {
        return SqmNetworkStore.get(store.ntpServers, ntpInfoId, "NTP server");
    }

    @Override
    public OperationResult operProbeNtpServer(HttpContext context, ProbeNtpParam ntpParam) throws ServiceException {
        ProbeNTPInfo ntp = SqmNetworkStore.parse(ntpParam.getNtpInfo(), ProbeNTPInfo.class);
        // The stored probe id is taken from the probe the store returns, not copied from the NTP
        // text.
        ntp.setExternalProbeId(store.probe(ntpParam.getExternalProbeId()).getId());
        // An id of 0 adds a server with a fresh id. Any other id must name an existing server,
        // which is then replaced.
        if (ntp.getId() == 0) {
            ntp.setId(store.nextId());
        } else {
            SqmNetworkStore.get(store.ntpServers, ntp.getId(), "NTP server");
        }
        store.ntpServers.put(ntp.getId(), ntp);
        return SqmNetworkStore.result(ntp.getId());
    }

    @Override
    public OperationResult delProbeNtpServer(HttpContext context, String ids) throws ServiceException {
        // Only ids that were actually removed are reported. Example: ids "5,6,9" where only 5 and
        // 9 existed yields "5,9", and none existing yields an empty string.
        List<Long> deleted = SqmNetworkStore.ids(ids).stream().filter(id -> store.ntpServers.remove(id) != null)
            .collect(Collectors.toList());
        return SqmNetworkStore.result(deleted.stream().map(String::valueOf).collect(Collectors.joining(",")));
    }

    @Override
    public Page queryNtpClockInfoList(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.page(rows(store.ntpServers.values().stream()), page);
    }

    @Override
    public Page getOnlineProbeAndifs(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.page(probeAndIfRows(online()), page);
    }

    @Override
    public Page getOnlineProbes(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.page(rows(online()), page);
    }

    @Override
    public ExternalProbe getProInfo(HttpContext context, long probeId) throws ServiceException {
        return store.probe(probeId);
    }

    @Override
    public void updateProInfo(HttpContext context, String param) throws ServiceException {
        ExternalProbe probe = SqmNetworkStore.parse(param, ExternalProbe.class);
        // Id 0 adds a probe. Any other id must belong to a probe already stored, which is replaced
        // whole by the parsed one.
        if (probe.getId() == 0) {
            probe.setId(store.nextId());
        } else {
            store.probe(probe.getId());
        }
        store.probes.put(probe.getId(), probe);
    }

    @Override
    public String getProLineChart(HttpContext context, long probeId, String type, long startTime, long endTime,
        long slotId) throws ServiceException {
        store.probe(probeId);
        // Probe samples are keyed by probe and slot; the slot also goes into the echoed query.
        return chart(SqmNetworkStore.samples("probedata", Map.of("externalProbeId", probeId, "slotId", slotId),
            startTime, endTime), type, "externalProbeId", probeId, "type", type, "startTime", startTime,
            "endTime", endTime, "slotId", slotId);
    }

    /** Probes with their interface count, time zone and the time their key was last handled. */
    @Override
    public Page getDetailList(HttpContext context, String page) throws ServiceException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (ExternalProbe probe : store.probes.values()) {
            Map<String, String> row = SqmNetworkStore.row(probe);
            row.put("interfaceCount", String.valueOf(store.interfacesOf(probe.getId()).count()));
            // Null when no time zone was set for the probe.
            row.put("timeZone", store.timeZones.get(probe.getId()));
            // Objects.toString with a null default keeps keyTime null when no key was ever
            // handled; otherwise it is the time in milliseconds as text.
            row.put("keyTime", Objects.toString(store.keyTimes.get(probe.getId()), null));
            rows.add(row);
        }
        return SqmNetworkStore.page(rows, page);
    }

    @Override
    public List<Map<String, String>> getProbeInterface(HttpContext context, String probeId) throws ServiceException {
        // The probe id arrives as text and is turned into a number. The probe is looked up so that
        // an unknown id stops here before any rows are built.
        return rows(store.interfacesOf(store.probe(SqmNetworkStore.number(probeId)).getId()));
    }

    @Override
    public List<ProbeInterface> getProbeInterfaceByIds(HttpContext context, String ids) throws ServiceException {
        List<ProbeInterface> found = new ArrayList<>();
        // Each id is fetched with SqmNetworkStore.get in the order given, so the list follows the
        // ids.
        for (long id : SqmNetworkStore.ids(ids)) {
            found.add(SqmNetworkStore.get(store.interfaces, id, "interface"));
        }
        return found;
    }

    /** Every probe key counts as handled at the given time. */
    @Override
    public void handleAllProbeKey(HttpContext context, long time) throws ServiceException {
        // Only probes that already have a key get the new time; other probes are left without one.
        store.keys.keySet().forEach(probeId -> store.keyTimes.put(probeId, time));
    }

    @Override
    public void saveProbeKey(HttpContext context, String param) throws ServiceException {
        Param key = SqmNetworkStore.parse(param, Param.class);
        long probeId = store.probe(key.getExternalProbeId()).getId();
        // A null key is stored as empty text. The handled time is set to now, which getDetailList
        // later shows as keyTime.
        store.keys.put(probeId, Objects.toString(key.getKey(), ""));
        store.keyTimes.put(probeId, System.currentTimeMillis());
    }

    @Override
    public OperationResult operProbeTimeZone(HttpContext context, long probeId, String timeZone)
        throws ServiceException {
        // The text is stored as given. The website stores JSON here, and
        // ProbeMgrResourceWebisteDelegateImpl.timeZone accepts both JSON and plain text.
        store.timeZones.put(store.probe(probeId).getId(), timeZone);
        // The result carries the probe id as requested.
        return SqmNetworkStore.result(probeId);
    }

    @Override
    public Page getList(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.page(rows(store.probes.values().stream()), page);
    }

    /** Every probe is synchronized again: it stays SYNCHRONIZING until its information is updated. */
    @Override
    public void synall(HttpContext context) throws ServiceException {
        // The stored probe objects are changed in place; getOnlineProbes and getOnlineProbeAndifs
        // skip them from now on.
        store.probes.values().forEach(probe -> probe.setRunStatus(ExternalProbe.RunStatusEnum.SYNCHRONIZING));
    }
}
