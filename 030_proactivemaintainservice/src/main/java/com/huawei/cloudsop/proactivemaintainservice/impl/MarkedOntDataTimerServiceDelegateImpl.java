package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.MarkedOntDataTimerServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.OntThresholdResourceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * ONT标记定时任务: marks every ONT of the faults as weak (it has an active fault) or normal, and every ONT
 * whose latest sample receives more than the rxPowerMax of its ONT thresholds (video service) as strong; keeps
 * the numbers of that run, with the BIP and FEC errors of the latest samples of the weak ONTs summed, for the
 * user trends of the problem analysis. The samples are the ONT samples of the broadband assurance service
 * (owner data wbassuranlyservice ontperf: ontUuid, time, rxPower, upBIPErrors, downBIPErrors, upFECBip,
 * downFECBip, upFECCorrected, downFECCorrected).
 */
@Component
public class MarkedOntDataTimerServiceDelegateImpl implements MarkedOntDataTimerServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Autowired
    private OntThresholdResourceDelegate thresholds;

    @Override
    public void doNaieDataTimerTask(HttpContext httpContext, String taskName) throws ServiceException {
        long now = System.currentTimeMillis();
        List<FaultDetail> faults = store.faults();
        List<String> weakOnts = ProactiveMaintainStore.onts(faults, true);
        int weak = weakOnts.size();
        int normal = ProactiveMaintainStore.onts(faults, false).size() - weak;
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        ProactiveMaintainStore.samples("wbassuranlyservice", "ontperf", p -> true, "time", 0, now)
            .forEach(p -> latest.put(p.getString("ontUuid"), p));
        StrongWeakOptUser users = new StrongWeakOptUser();
        users.setTimeId(now);
        users.setStrongUserNum(strong(httpContext, latest));
        users.setWeakUserNum(weak);
        users.setNormalUserNum(normal);
        store.addSnapshot(users);
        List<JSONObject> samples = weakOnts.stream().map(latest::get).filter(Objects::nonNull)
            .collect(Collectors.toList());
        OntErrorUserInfo errors = new OntErrorUserInfo();
        errors.setTimeId(now);
        errors.setErrorUserNum(weak);
        errors.setNormalUserNum(normal);
        errors.setUpStreamBipNum(sum(samples, "upBIPErrors"));
        errors.setDownStreamBipNum(sum(samples, "downBIPErrors"));
        errors.setUnCorrectedUpStreamFecNum(sum(samples, "upFECBip"));
        errors.setUnCorrectedDownStreamFecNum(sum(samples, "downFECBip"));
        errors.setCorrectedUpStreamFecNum(sum(samples, "upFECCorrected"));
        errors.setCorrectedDownStreamFecNum(sum(samples, "downFECCorrected"));
        store.addSnapshot(errors);
    }

    /** The number of ONTs whose latest sample receives more than their threshold's rxPowerMax (when it has one). */
    private long strong(HttpContext httpContext, Map<String, JSONObject> latest) throws ServiceException {
        long count = 0;
        for (Map.Entry<String, JSONObject> ont : latest.entrySet()) {
            BigDecimal max = thresholds.getOntThreshold(httpContext, ont.getKey()).getRxPowerMax();
            BigDecimal rx = ont.getValue().getBigDecimal("rxPower");
            count += max != null && rx != null && rx.compareTo(max) > 0 ? 1 : 0;
        }
        return count;
    }

    private static long sum(List<JSONObject> samples, String field) {
        return samples.stream().mapToLong(p -> p.getLongValue(field)).sum();
    }
}
