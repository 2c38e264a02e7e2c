/*
 * Serves alarm threshold settings held in the store's shared threshold list: queries filter that
 * list by measurable type, solution or app, and updates remove each matching entry before
 * appending the new one. Every read or write of the list runs inside a block synchronized on the
 * list object itself. Topic answers never touch the store.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.toJson;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AlarmmgmtDelegate;
import com.huawei.cloudsop.anlymodelservice.model.ThresHoldInventoryResponse;
import com.huawei.cloudsop.anlymodelservice.model.TopicSolution;
import com.huawei.cloudsop.anlymodelservice.model.UpdateAlarmThreshold;
import com.huawei.cloudsop.anlymodelservice.model.UpdateResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Alarm thresholds per object: an update replaces the setting of the same solution, app, measurable type
 * and object. The inventory pages (from 1) the settings of one measurable type that hold the filter's
 * values (a JSON object), with the properties asked for; solutions are comma-separated; the threshold
 * results of every solution go to the topic set in the settings.
 */
@Component
public class AlarmmgmtDelegateImpl implements AlarmmgmtDelegate {
    /**
     * Its threshold list is the only state these methods share; all access here locks that list,
     * so other code using it must lock the same object.
     */
    @Autowired
    private AnlyModelStore store;

    /**
     * One topic for every solution; no default is given, so the property must be set.
     */
    @Value("${anlymodelservice.thresholdResultTopic}")
    private String topic;

    /**
     * Conditions match by String.valueOf on both sides, so filter value 5 matches a stored "5",
     * and a null filter value matches rows lacking that key. page and pageSize are unboxed, so
     * both must be non-null.
     */
    @Override
    public ThresHoldInventoryResponse getAlarmInventory(HttpContext context, String resTypeId, Integer page,
        Integer pageSize, String[] properties, String filterMap) throws ServiceException {
        // A null filter yields no conditions, and allMatch over none is true, so every row of the
        // type passes.
        Map<String, Object> conditions = filterMap == null ? Collections.emptyMap()
            : AnlyModelStore.jsonMap(filterMap, "filterMap");
        List<Map<String, Object>> rows;
        synchronized (store.getThresholds()) {
            rows = store.getThresholds().stream()
                .filter(t -> resTypeId.equals(t.getMeasurableType())).map(AnlyModelStore::row)
                .filter(r -> conditions.entrySet().stream()
                    .allMatch(c -> String.valueOf(c.getValue()).equals(String.valueOf(r.get(c.getKey())))))
                .collect(Collectors.toList());
        }
        ThresHoldInventoryResponse response = new ThresHoldInventoryResponse();
        response.setTotal(rows.size());
        // total counts every match before paging; with page 2 and pageSize 10 the rows from offset
        // 10 are returned, keeping only the requested properties.
        response.setInventory(AnlyModelStore.page(rows, (page - 1) * pageSize, pageSize).stream()
            .map(r -> AnlyModelStore.project(r, Arrays.asList(properties))).collect(Collectors.toList()));
        return response;
    }

    @Override
    public String getAlarmResource(HttpContext context, String solution, String app) throws ServiceException {
        synchronized (store.getThresholds()) {
            return toJson(store.getThresholds().stream()
                .filter(t -> solution.equals(t.getSolution()) && app.equals(t.getApp()))
                .map(UpdateAlarmThreshold::getResId).distinct().collect(Collectors.toList()));
        }
    }

    @Override
    public String getAlarmThreshold(HttpContext context, String solutions) throws ServiceException {
        // Split without trimming, so "a, b" looks for " b".
        List<String> wanted = Arrays.asList(solutions.split(","));
        synchronized (store.getThresholds()) {
            return toJson(store.getThresholds().stream().filter(t -> wanted.contains(t.getSolution()))
                .collect(Collectors.toList()));
        }
    }

    @Override
    public UpdateResponse updateAlarmThreshold(HttpContext context, List<UpdateAlarmThreshold> updateAlarmThresholds)
        throws ServiceException {
        // Each update takes the lock on its own, so a concurrent reader can see part of the batch;
        // a later update with the same four keys replaces an earlier one from the batch, yet count
        // includes both.
        for (UpdateAlarmThreshold update : updateAlarmThresholds) {
            synchronized (store.getThresholds()) {
                store.getThresholds().removeIf(t -> Objects.equals(t.getSolution(), update.getSolution())
                    && Objects.equals(t.getApp(), update.getApp()) && Objects.equals(t.getResId(), update.getResId())
                    && Objects.equals(t.getMeasurableType(), update.getMeasurableType()));
                store.getThresholds().add(update);
            }
        }
        UpdateResponse response = new UpdateResponse();
        response.setCount(updateAlarmThresholds.size());
        return response;
    }

    @Override
    public String getAlarmTopic(HttpContext context, String solutions) throws ServiceException {
        // One entry per listed solution, duplicates included, whether or not the store knows that
        // solution.
        return toJson(Arrays.stream(solutions.split(",")).map(solution -> {
            TopicSolution topicSolution = new TopicSolution();
            topicSolution.setSolution(solution);
            topicSolution.setTopic(topic);
            return topicSolution;
        }).collect(Collectors.toList()));
    }
}
