/*
 * Serves config writes and reads over the store's shared config rows and over the inventory
 * objects fetched from the resource service. configs rewrites rows one object at a time. The two
 * row queries filter those rows with same and among, where a null criterion, or an empty list of
 * ids or names, matches all. queryInvsByConfigNames fetches the objects of the type and keeps
 * those that pass every config filter through passes. It then sorts, pages and projects them with
 * the store's helpers before writing JSON.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.among;
import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.same;
import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.toJson;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelConfigServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.ConfigFilter;
import com.huawei.cloudsop.anlymodelservice.model.ConfigInvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryByObjectReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigReq;
import com.huawei.cloudsop.anlymodelservice.model.LimitCondition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Configs of the inventory objects: an action sets the config (its properties) on each object given, or
 * removes it when configured is false, and answers how many objects it changed. The queries answer the
 * config rows, or the inventory objects whose configs pass the config filters (configured true: the object
 * has the config with the filtered property values; false: it has not), ordered, limited and with the
 * properties asked for. A missing request asks for all config rows; the inventory objects are those of the
 * resource service's class named by the measurable type.
 */
@Component
public class AnlyModelConfigServiceDelegateImpl implements AnlyModelConfigServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String queryInvsByConfigNames(HttpContext context, ConfigInvQueryReq configInvQueryReq)
        throws ServiceException {
        ConfigInvQueryReq req = Optional.ofNullable(configInvQueryReq).orElseGet(ConfigInvQueryReq::new);
        // An object must pass all filters; with an empty filter list, allMatch is true and every
        // object of the type is kept.
        List<Map<String, Object>> objects = store.objects(req.getMeasurableType()).stream()
            .filter(o -> req.getConfigFilters().stream().allMatch(f -> passes(o, req.getMeasurableType(), f)))
            .collect(Collectors.toList());
        // A missing limit becomes a fresh LimitCondition; page treats a negative offset as 0 and a
        // limit of 0 or less as no limit.
        LimitCondition limit = Optional.ofNullable(req.getLimit()).orElseGet(LimitCondition::new);
        // Sorting runs over the whole filtered list before page cuts it, and projection comes
        // last, so sort fields need not be among the properties asked for. For example, 10 objects
        // with offset 4 and limit 3 answer the fifth to seventh objects after sorting.
        return toJson(AnlyModelStore.page(AnlyModelStore.sort(objects, req.getOrder()), limit.getOffset(),
            limit.getLimit()).stream().map(o -> AnlyModelStore.project(o, req.getQueryPropertyName()))
            .collect(Collectors.toList()));
    }

    @Override
    public String queryConfigData(HttpContext context, ConfigQueryReq configQueryReq) throws ServiceException {
        ConfigQueryReq req = Optional.ofNullable(configQueryReq).orElseGet(ConfigQueryReq::new);
        // Each criterion left null, or for resIds also empty, matches every row, so a missing
        // request lists all config rows.
        return toJson(store.getConfigs().stream().filter(c -> same(req.getMeasurableType(), c.get("measurableType"))
            && same(req.getConfigName(), c.get("configName")) && among(req.getResIds(), c.get("resId")))
            .collect(Collectors.toList()));
    }

    @Override
    public String configs(HttpContext context, ConfigReq configReq) throws ServiceException {
        ConfigReq req = Optional.ofNullable(configReq).orElseGet(ConfigReq::new);
        // A set, so an object both removed and re-added counts once, and a resId repeated in the
        // request also counts once. For example, resIds [a, b] where only a had the config, with
        // configured not false, give count 2.
        Set<String> changed = new HashSet<>();
        for (String resId : req.getResIds()) {
            // Holding the list's lock across removeIf and add keeps concurrent calls of this
            // method from interleaving their remove and add for one object, which could otherwise
            // leave two rows for it.
            synchronized (store.getConfigs()) {
                // Any row for this object, name and type is removed first, so setting a config
                // replaces it rather than duplicating it. A null name or type in the request
                // matches rows of any name or type.
                if (store.getConfigs().removeIf(c -> resId.equals(c.get("resId")) && same(req.getConfigName(),
                    c.get("configName")) && same(req.getMeasurableType(), c.get("measurableType")))) {
                    changed.add(resId);
                }
                // Only an explicit false removes; a null configured counts as set, so the new row
                // is added.
                if (!Boolean.FALSE.equals(req.getConfigured())) {
                    Map<String, Object> config = new LinkedHashMap<>();
                    config.put("measurableType", req.getMeasurableType());
                    config.put("configName", req.getConfigName());
                    config.put("resId", resId);
                    // passes later casts this value to a Map and reads it by property name.
                    config.put("properties", req.getProperties());
                    store.getConfigs().add(config);
                    changed.add(resId);
                }
            }
        }
        // The answer carries only the number of distinct objects changed, for example {"count":2}.
        return toJson(Collections.singletonMap("count", changed.size()));
    }

    @Override
    public String queryConfigDataByObjectConfigName(HttpContext context, ConfigQueryByObjectReq queryReq)
        throws ServiceException {
        ConfigQueryByObjectReq req = Optional.ofNullable(queryReq).orElseGet(ConfigQueryByObjectReq::new);
        // A null resId matches every object, and a null or empty configNames matches every name.
        return toJson(store.getConfigs().stream()
            .filter(c -> same(req.getResId(), c.get("resId")) && among(req.getConfigNames(), c.get("configName")))
            .collect(Collectors.toList()));
    }

    /**
     * Decides whether an object satisfies one config filter. A null configured state imposes
     * nothing. Otherwise it looks for a row with the object's resId, the type and the filter's
     * name (null matching any) whose properties equal every property filter's value. It then asks
     * that this finding agree with the wanted state.
     */
    private boolean passes(Map<String, Object> object, String measurableType, ConfigFilter filter) {
        if (filter.getConfigured() == null) {
            return true;
        }
        boolean configured = store.getConfigs().stream().anyMatch(c -> c.get("resId").equals(object.get("resId"))
            && same(measurableType, c.get("measurableType")) && same(filter.getConfigName(), c.get("configName"))
            && filter.getPropertyFilters().stream().allMatch(
                p -> Objects.equals(((Map<?, ?>) c.get("properties")).get(p.getPropertyName()), p.getValue())));
        // Any state other than TRUE asks for absence. For example, configured FALSE with the
        // property filter speed=10 keeps an object that has no such row, including one whose row
        // holds speed=20.
        return configured == (filter.getConfigured() == ConfigFilter.ConfiguredEnum.TRUE);
    }
}
