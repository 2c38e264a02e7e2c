/*
 * Answers the path viewer's queries from three sources: the application collector's users and
 * their network elements, the proactive maintenance service's fault details, and the website
 * store's samples and path links. History, port KPI and ONU queries filter one sample kind of the
 * store by resource or port and by time range. Port lists and per-port user counts come from the
 * collector's users of one OLT. queryOltAndLswInfo joins all three sources: it takes the links of
 * the PON port's path and counts the port's users on the OLTs of those links. It also counts the
 * users whose ONT uuid is among the ONT names of faults still open at the given time.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserAndNeInfo;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.BoardViewResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.HistoryCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.OLTAndLSWPort;
import com.huawei.cloudsop.wbassuranlywebsite.model.PONUserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Path viewer: the PON ports of an OLT and their users are those of the resource data that the
 * application collector holds. The history, port and ONU data are the samples of the store; the OLT and
 * switch ports of a PON port are the links of its path, with the users of the PON port and those of them
 * whose ONT had an active fault (proactive maintenance service) at the time.
 */
@Component
public class BoardViewResourceDelegateImpl implements BoardViewResourceDelegate {
    @Autowired
    private DeviceOperationResourceDelegate devices;

    @Autowired
    private FaultServiceDelegate faults;

    @Autowired
    private WbAssurAnlyWebsiteStore store;

    @Override
    public String queryFromHistoryDataSrv(HttpContext context, HistoryCondition condition) throws ServiceException {
        return store.samples("history", WbAssurAnlyStore.is("resId", condition.getResId()), condition.getBeginTime(),
            condition.getEndTime());
    }

    @Override
    public List<PONUserInfo> queryPonUsersInfo(HttpContext context, long timeId, String oltId)
        throws ServiceException {
        // groupingBy into a LinkedHashMap keeps ports in the order the collector first lists them.
        // Collectors.counting gives a Long, narrowed by intValue. For example, users on ports p1,
        // p2, p1 give p1: 2 and p2: 1.
        Map<String, Long> users = users(context, oltId).stream()
            .collect(Collectors.groupingBy(UserAndNeInfo::getAccessPort, LinkedHashMap::new, Collectors.counting()));
        return users.entrySet().stream().map(e -> {
            PONUserInfo info = new PONUserInfo();
            info.setPonPort(e.getKey());
            info.setUserNumber(e.getValue().intValue());
            return info;
        }).collect(Collectors.toList());
    }

    @Override
    public List<OLTAndLSWPort> queryOltAndLswInfo(HttpContext context, String ponPortId, long time)
        throws ServiceException {
        List<JSONObject> path = store.path(ponPortId);
        // The OLTs are the from-nodes of the path links that start at this PON port. A user counts
        // only if its access port is this port and its network element is one of those OLTs.
        List<String> olts = path.stream().filter(link -> ponPortId.equals(link.getString("fromPortUuid")))
            .map(link -> link.getString("fromNodeUuid")).collect(Collectors.toList());
        List<UserAndNeInfo> users = devices.getData(context, new ConditionFilter()).stream()
            .filter(u -> ponPortId.equals(u.getAccessPort()) && olts.contains(u.getNeUuid()))
            .collect(Collectors.toList());
        PMSFaultFilter filter = new PMSFaultFilter();
        filter.setEndTime(time);
        // The filter sets only an end time. A fault is open at time if it was never cleared
        // (cleared time 0) or was cleared after time.
        List<String> faulty = faults.getExportFaultdetails(context, filter).getFaultDetailList().stream()
            .filter(f -> f.getClearedTime() == 0 || f.getClearedTime() > time).map(FaultDetail::getOntName)
            .collect(Collectors.toList());
        // The same two counts go on every returned link. For example, 5 users of which 2 have open
        // faults give 5 and 2 on each link.
        int bad = (int) users.stream().filter(u -> faulty.contains(u.getOntUuid())).count();
        return path.stream().map(link -> {
            // Each link alone is turned into an OLTAndLSWPort, and an empty path gives an empty
            // list.
            OLTAndLSWPort port = WbAssurAnlyStore.model(OLTAndLSWPort.class, List.of(link));
            port.setTotalUserNumber(users.size());
            port.setBadUserNumber(bad);
            return port;
        }).collect(Collectors.toList());
    }

    @Override
    public String queryPortKpiPerfInfo(HttpContext context, long beginTime, long endTime, String portType,
        String portId, String period) throws ServiceException {
        // Samples are filtered on port type, port id and period together with the time range.
        return store.samples("portperf", port(portType, portId).and(WbAssurAnlyStore.is("period", period)),
            beginTime, endTime);
    }

    @Override
    public String getPortsInfo(HttpContext context, String neId) throws ServiceException {
        // distinct keeps the first occurrence of each access port, so the JSON array lists each
        // port of the OLT once.
        return JSON.toJSONString(users(context, neId).stream().map(UserAndNeInfo::getAccessPort).distinct()
            .collect(Collectors.toList()));
    }

    @Override
    public String queryONUPerfInfo(HttpContext context, long beginTime, long endTime, String portType,
        String portId) throws ServiceException {
        return store.samples("onuperf", port(portType, portId), beginTime, endTime);
    }

    private static Predicate<JSONObject> port(String portType, String portId) {
        return WbAssurAnlyStore.is("portType", portType).and(WbAssurAnlyStore.is("portId", portId));
    }

    private List<UserAndNeInfo> users(HttpContext context, String oltId) throws ServiceException {
        // Fetches all the collector's data with an empty filter and narrows it here. Users without
        // an access port are dropped, so groupingBy, which rejects null keys, never receives one.
        return devices.getData(context, new ConditionFilter()).stream().filter(u -> oltId.equals(u.getNeUuid()))
            .filter(u -> u.getAccessPort() != null).collect(Collectors.toList());
    }
}
