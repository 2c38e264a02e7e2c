/*
 * Adapts the website's probe calls to ProbeMgrResourceDelegate. Typed objects are serialized to
 * the JSON text the service parses, and lists are fetched with a null page and returned as JSON
 * text. An NTP clock view is split into a ProbeNTPInfo saved through operProbeNtpServer and, when
 * its time zone is enabled, a JSON object of the time-zone properties saved through
 * operProbeTimeZone. queryNTPClockInfo goes the other way: it reads the store's NTP servers and
 * time zones directly and merges them back into clock views.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeMgrResourceWebisteDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;
import com.huawei.cloudsop.sqmnetworkservice.model.Param;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPClockVO;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNtpParam;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The website's probes: handed to the service, whose lists are answered whole as JSON text. An NTP
 * clock is the probe's NTP server and, when enabled, its time zone with daylight saving, kept as the
 * probe's time zone in JSON.
 */
@Component
public class ProbeMgrResourceWebisteDelegateImpl implements ProbeMgrResourceWebisteDelegate {
    /**
     * The ProbeNTPClockVO properties kept as the time zone; retainAll in saveProbeNTPClock drops
     * every other property before the JSON is stored.
     */
    private static final List<String> TIME_ZONE_KEYS = List.of("timeZoneEnable", "timeZoneName", "timeZoneOffset",
        "dstEnable", "dstModel", "startDstTime", "endDstTime", "adjustDstTime");

    @Autowired
    private ProbeMgrResourceDelegate service;

    /**
     * Read directly only by queryNTPClockInfo; every other call goes through the service.
     */
    @Autowired
    private SqmNetworkStore store;

    @Override
    public String getList(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getList(context, null));
    }

    @Override
    public String getProInfo(HttpContext context, long probeId) throws ServiceException {
        return SqmNetworkStore.json(service.getProInfo(context, probeId));
    }

    @Override
    public void updateProInfo(HttpContext context, ExternalProbe probe) throws ServiceException {
        // The service parses this text again; an id of 0 makes it add a probe.
        service.updateProInfo(context, SqmNetworkStore.json(probe));
    }

    @Override
    public String getProLineChart(HttpContext context, long probeId, String type, long startTime, long endTime,
        long slotId) throws ServiceException {
        // The chart is already JSON text from the service, so it is passed back untouched.
        return service.getProLineChart(context, probeId, type, startTime, endTime, slotId);
    }

    @Override
    public String getDetailList(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getDetailList(context, null));
    }

    @Override
    public String saveProbeNTPClock(HttpContext context, ProbeNTPClockVO clock) throws ServiceException {
        ProbeNTPInfo ntp = new ProbeNTPInfo();
        // An ntpId of 0 makes operProbeNtpServer add a server; any other id updates that server.
        ntp.setId(clock.getNtpId());
        ntp.setServerIp(clock.getNtpServerIp());
        // The version and authentication type arrive as text, are turned into numbers and narrowed
        // to int.
        ntp.setNtpVersion((int) SqmNetworkStore.number(clock.getNtpServerVersion()));
        ntp.setNtpKeyId(SqmNetworkStore.number(clock.getNtpServerKeyID()));
        ntp.setNtpPassword(clock.getNtpPassword());
        ntp.setNtpAuthType((int) SqmNetworkStore.number(clock.getNtpAuthType()));
        ProbeNtpParam param = new ProbeNtpParam();
        param.setExternalProbeId(clock.getExternalProbeId());
        param.setNtpInfo(SqmNetworkStore.json(ntp));
        // The NTP server is saved first. If that throws, the time zone is not touched.
        OperationResult result = service.operProbeNtpServer(context, param);
        // With the time zone disabled, the probe's stored time zone is left as it was.
        if (clock.getTimeZoneEnable()) {
            // Jackson turns the view into a map keyed by its property names, so the time-zone
            // fields can be picked out by name.
            Map<String, Object> timeZone = SqmNetworkStore.MAPPER.convertValue(clock, new TypeReference<Map<String, Object>>() { });
            timeZone.keySet().retainAll(TIME_ZONE_KEYS);
            service.operProbeTimeZone(context, clock.getExternalProbeId(), SqmNetworkStore.json(timeZone));
        }
        // Only the NTP save's result is returned; the time-zone save's result is not used.
        return SqmNetworkStore.json(result);
    }

    @Override
    public String editNtpProbeNTPClock(HttpContext context, ProbeNTPClockVO clock) throws ServiceException {
        // Editing is the same as saving; the clock's ntpId decides between adding and updating.
        return saveProbeNTPClock(context, clock);
    }

    /** The NTP clocks: every NTP server with its probe's time zone. */
    @Override
    public String queryNTPClockInfo(HttpContext context) throws ServiceException {
        List<ProbeNTPClockVO> clocks = new ArrayList<>();
        for (ProbeNTPInfo ntp : store.ntpServers.values()) {
            // The clock starts from the probe's time-zone entries, so several NTP servers of one
            // probe all show that probe's time zone.
            Map<String, Object> clock = new LinkedHashMap<>(timeZone(store.timeZones.get(ntp.getExternalProbeId())));
            clock.put("externalProbeId", ntp.getExternalProbeId());
            clock.put("ntpId", ntp.getId());
            // Always true, since only servers that exist in the store are listed.
            clock.put("ntpServerEnable", true);
            clock.put("ntpServerIp", ntp.getServerIp());
            // Numbers go back to text to match the view's string fields that saveProbeNTPClock
            // parses.
            clock.put("ntpServerVersion", String.valueOf(ntp.getNtpVersion()));
            clock.put("ntpServerKeyID", String.valueOf(ntp.getNtpKeyId()));
            clock.put("ntpPassword", ntp.getNtpPassword());
            clock.put("ntpAuthType", String.valueOf(ntp.getNtpAuthType()));
            clocks.add(SqmNetworkStore.MAPPER.convertValue(clock, ProbeNTPClockVO.class));
        }
        return SqmNetworkStore.json(clocks);
    }

    /** A time zone kept as JSON by the website, or as plain text by the service. */
    private static Map<String, Object> timeZone(String text) {
        // A probe without a stored time zone contributes no time-zone fields.
        if (text == null) {
            return Map.of();
        }
        try {
            return SqmNetworkStore.MAPPER.readValue(text, new TypeReference<Map<String, Object>>() { });
        } catch (JsonProcessingException e) {
            // Text that is not a JSON object, such as "UTC+8" set through the service, becomes
            // {"timeZoneEnable":true,"timeZoneName":"UTC+8"}.
            return Map.of("timeZoneEnable", true, "timeZoneName", text);
        }
    }

    @Override
    public String queryIfWithVrf(HttpContext context, long probeId, String vrfNames) throws ServiceException {
        return service.queryIfWithVrf(context, probeId, vrfNames);
    }

    @Override
    public String getIfAvgSpeed(HttpContext context, long probeId, String ifName, long startTime, long endTime)
        throws ServiceException {
        return SqmNetworkStore.json(service.getIfAvgSpeed(context, probeId, ifName, startTime, endTime));
    }

    @Override
    public String getIfByIpNotNulls(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getIfByIpNotNulls(context, null));
    }

    @Override
    public void updateInterface(HttpContext context, ProbeInterface probeInterface) throws ServiceException {
        service.updateInterface(context, SqmNetworkStore.json(probeInterface));
    }

    @Override
    public void saveInterface(HttpContext context, ProbeInterface probeInterface) throws ServiceException {
        service.saveInterface(context, SqmNetworkStore.json(probeInterface));
    }

    @Override
    public String getInterfaces(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getInterfaces(context, null));
    }

    @Override
    public void delInterface(HttpContext context, String ids) throws ServiceException {
        service.delInterface(context, ids);
    }

    @Override
    public String getProbeInterfaceByIds(HttpContext context, long id) throws ServiceException {
        // The single id is sent as text, and the first element of the returned list is serialized.
        return SqmNetworkStore.json(service.getProbeInterfaceByIds(context, String.valueOf(id)).get(0));
    }

    @Override
    public String getLineChart(HttpContext context, long probeId, String ifName, String type, long startTime,
        long endTime) throws ServiceException {
        return service.getLineChart(context, probeId, ifName, type, startTime, endTime);
    }

    @Override
    public String deleteNtpServer(HttpContext context, String ids) throws ServiceException {
        return SqmNetworkStore.json(service.delProbeNtpServer(context, ids));
    }

    @Override
    public String getOnlineProbeAndifs(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getOnlineProbeAndifs(context, null));
    }

    @Override
    public String saveProbeKey(HttpContext context, Param param) throws ServiceException {
        service.saveProbeKey(context, SqmNetworkStore.json(param));
        // The answer is built from the probe id sent in, not from anything the service returned.
        return SqmNetworkStore.json(SqmNetworkStore.result(param.getExternalProbeId()));
    }
}
