/*
 * Builds a base station's detail from the store. The station must exist among the "basestations"
 * records, or a not-found exception is thrown. Its samples then decide whether it is alive, and
 * its "issues" records give the latest shutdown and packet-loss times.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationDetailServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationDetailInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * The detail of a base station: alive unless its latest nodeb sample says not, and the times of its latest shutdown
 * and packet loss issues; an unknown base station is a 404.
 */
@Component
public class BasestationDetailServiceDelegateImpl implements BasestationDetailServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public BasestationDetailInfo getBasestationDetail(HttpContext httpContext, String id) throws ServiceException {
        List<Map<String, Object>> station = store.owned("basestations", "id", id);
        if (station.isEmpty()) {
            throw AnlyIdn5gStore.notFound("base station " + id);
        }
        List<Map<String, Object>> issues = store.owned("issues", "nodebId", id);
        BasestationDetailInfo info = new BasestationDetailInfo();
        // With no samples the station counts as alive; only a newest sample whose state is
        // "shutdown" makes it not alive.
        info.setIsAlive(AnlyIdn5gStore.newest(store.samplesOf(station, 0, Long.MAX_VALUE))
            .map(s -> !"shutdown".equals(AnlyIdn5gStore.state(s))).orElse(true));
        info.setLastShutdownTime(latestTime(AnlyIdn5gStore.where(issues, "type", "shutdown")));
        info.setLastPacketLossTime(latestTime(AnlyIdn5gStore.where(issues, "type", "packetLoss")));
        return info;
    }

    /**
     * Gives the time of the newest issue, or 0 when the list is empty, so 0 means no such issue.
     */
    private static long latestTime(List<Map<String, Object>> issues) {
        return AnlyIdn5gStore.newest(issues).map(AnlyIdn5gStore::time).orElse(0L);
    }
}
