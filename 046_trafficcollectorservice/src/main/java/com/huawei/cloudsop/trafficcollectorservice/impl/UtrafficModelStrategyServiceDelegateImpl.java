/*
 * Keeps the model strategies in memory, keyed by name, and serves the four delegate operations on
 * that one map. Every public method is synchronized on the instance, so reads and changes of the
 * shared map never interleave. Create and modify both check the name first and then end in save,
 * which stores the strategy and wraps it in a response with retCode "0". Delete reports only the
 * names it actually removed, and failed checks surface as ServiceException with codes 400, 409 or
 * 404.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.UtrafficModelStrategyServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.Response;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseGetStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.Strategy;

import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The model strategies, by name: read by type and source, appended, changed by name, and deleted by a comma
 * separated list of names.
 */
@Component
public class UtrafficModelStrategyServiceDelegateImpl implements UtrafficModelStrategyServiceDelegate {
    /**
     * LinkedHashMap keeps first-insertion order, so get lists strategies in creation order, and a
     * modify that puts an existing key keeps that key's place.
     */
    private final Map<String, Strategy> strategies = new LinkedHashMap<>();

    @Override
    public synchronized ResponseGetStrategy getStrategy(HttpContext context, int strategyType, int strategySource) {
        ResponseGetStrategy rsp = new ResponseGetStrategy();
        rsp.setRetCode("0");
        // Both type and source must match; when none do, the list is empty and retCode is still
        // "0".
        rsp.setStrategies(strategies.values().stream().filter(s -> s.getStrategyType() == strategyType
            && s.getStrategySource() == strategySource).collect(Collectors.toList()));
        return rsp;
    }

    @Override
    public synchronized Response deleteStrategy(HttpContext context, String strategyNames) {
        // remove returns non-null only for a name that was present, so unknown names and a repeat
        // of an already removed name drop out. For example, if split yields a, b, a and only a is
        // stored, deleted holds just a and the message reads "deleted 1: a".
        List<String> deleted = TrafficCollectorStore.split(strategyNames).stream()
            .filter(name -> strategies.remove(name) != null).collect(Collectors.toList());
        Response rsp = new Response();
        rsp.setRetCode("0");
        rsp.setRetMessage("deleted " + deleted.size() + ": " + String.join(",", deleted));
        return rsp;
    }

    @Override
    public synchronized ResponseStrategy createStrategy(HttpContext context, Strategy strategy)
        throws ServiceException {
        // Only null is rejected here; an empty name passes on to the lookup.
        if (strategy.getStrategyName() == null) {
            throw new ServiceException("strategyName is missing", 400);
        }
        // Rejecting a taken name keeps create from overwriting; replacing an existing strategy
        // goes through modify.
        if (strategies.containsKey(strategy.getStrategyName())) {
            throw new ServiceException("strategy already exists: " + strategy.getStrategyName(), 409);
        }
        return save(strategy);
    }

    @Override
    public synchronized ResponseStrategy modifyStrategy(HttpContext context, String strategyName, Strategy strategy)
        throws ServiceException {
        if (!strategies.containsKey(strategyName)) {
            throw new ServiceException("strategy not found: " + strategyName, 404);
        }
        // The path name overrides any name in the body, so the stored key always equals the
        // strategy's own name and a body cannot rename it.
        strategy.setStrategyName(strategyName);
        return save(strategy);
    }

    /**
     * Only called from the synchronized methods, so it relies on their lock. It stores and returns
     * the very object it was given.
     */
    private ResponseStrategy save(Strategy strategy) {
        strategies.put(strategy.getStrategyName(), strategy);
        ResponseStrategy rsp = new ResponseStrategy();
        rsp.setRetCode("0");
        rsp.setStrategy(strategy);
        return rsp;
    }
}
