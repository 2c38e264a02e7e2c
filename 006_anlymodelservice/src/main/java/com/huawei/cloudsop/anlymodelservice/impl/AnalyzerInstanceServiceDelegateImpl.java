/*
 * Answers instance-management requests from the shared AnlyModelStore. Resource lookups go out to
 * the resource service through store.objects. Metric templates live in the store's in-memory map
 * keyed by name, and toJson writes every answer.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.same;
import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.toJson;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnalyzerInstanceServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.MetricTmplDto;
import com.huawei.cloudsop.anlymodelservice.model.MonitorInvCondition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Instance management: the inventory objects of a measurable type that instances can monitor, and metric
 * templates kept by name (saving one replaces the template of that name; a template needs a name).
 */
@Component
public class AnalyzerInstanceServiceDelegateImpl implements AnalyzerInstanceServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String findResources(HttpContext context, MonitorInvCondition body) throws ServiceException {
        // A missing body is replaced by a fresh condition so that getMeasurableType can be called;
        // when that type is null, store.objects answers an empty list without calling the resource
        // service.
        return toJson(store.objects(Optional.ofNullable(body).orElseGet(MonitorInvCondition::new).getMeasurableType()));
    }

    @Override
    public String saveMetricTmpl(HttpContext context, MetricTmplDto body) throws ServiceException {
        // The name is the map key, so a body without one is refused with status 400 before
        // anything is stored.
        if (body == null || body.getName() == null) {
            throw new ServiceException("metric template name missing", 400);
        }
        // put replaces any template of the same name, so saving "cpu" twice leaves one entry,
        // holding the later body.
        store.getMetricTmpls().put(body.getName(), body);
        return toJson(body);
    }

    @Override
    public String queryMetricTmpl(HttpContext context, MetricTmplDto body) throws ServiceException {
        MetricTmplDto query = Optional.ofNullable(body).orElseGet(MetricTmplDto::new);
        // A query field left null matches every template through same, so a query with neither
        // name nor type lists all templates. The list follows the map's iteration order, not the
        // save order.
        return toJson(store.getMetricTmpls().values().stream().filter(t -> same(query.getName(), t.getName())
            && same(query.getMeasurableType(), t.getMeasurableType())).collect(Collectors.toList()));
    }
}
