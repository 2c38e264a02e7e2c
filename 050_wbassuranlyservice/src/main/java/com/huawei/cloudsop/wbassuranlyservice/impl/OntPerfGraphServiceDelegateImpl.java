package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntPerfGraphServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlyservice.model.OntRxDistanceGraphRetModel;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ONT性能图表服务, over the latest sample of each ONT since the start time: the receive power against the
 * distance (ranging of the ONT's inventory object) as [ONT, ranging, rxPower] per OLT, and per ONT the
 * upstream attenuation (ONT transmit less OLT receive power) less the downstream one (OLT transmit less ONT
 * receive power). The thresholds are the produce values of the proactive maintenance service's alarm
 * thresholds, by fault id and indicator.
 */
@Component
public class OntPerfGraphServiceDelegateImpl implements OntPerfGraphServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Autowired
    private AlarmThreResourceDelegate thresholds;

    @Override
    public OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext httpContext, long onutype)
        throws ServiceException {
        Map<String, JSONObject> latest = store.latestPerf(onutype, 0);
        OntRxDistanceGraphRetModel graph = new OntRxDistanceGraphRetModel();
        graph.setOntInfoSet(new LinkedHashMap<>());
        for (JSONObject ont : store.inventory("ONT", o -> latest.containsKey(o.getString("ontUuid")))) {
            graph.getOntInfoSet().computeIfAbsent(ont.getString("oltUuid"), olt -> new ArrayList<>())
                .add(Arrays.asList(ont.getString("ontUuid"), ont.getString("ranging"),
                    latest.get(ont.getString("ontUuid")).getString("rxPower")));
        }
        graph.setThresholdSet(thresholds(httpContext));
        return graph;
    }

    @Override
    public OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext httpContext, long id)
        throws ServiceException {
        OntAttenuUpDnDiffGraphRetModel graph = new OntAttenuUpDnDiffGraphRetModel();
        graph.setAttenuInfo(new LinkedHashMap<>());
        store.latestPerf(id, 0).forEach((ont, p) -> graph.getAttenuInfo().put(ont, String.valueOf(
            p.getDoubleValue("txPower") - p.getDoubleValue("oltRxPower")
                - (p.getDoubleValue("oltTxPower") - p.getDoubleValue("rxPower")))));
        graph.setThresholdSet(thresholds(httpContext));
        return graph;
    }

    private Map<String, String> thresholds(HttpContext httpContext) throws ServiceException {
        Map<String, String> set = new LinkedHashMap<>();
        for (ThresholdModel threshold : thresholds.getAlrmThreshold(httpContext, "")) {
            set.put(threshold.getFaultId() + "/" + threshold.getIndicatorEnum(),
                String.valueOf(threshold.getProduceValue()));
        }
        return set;
    }
}
