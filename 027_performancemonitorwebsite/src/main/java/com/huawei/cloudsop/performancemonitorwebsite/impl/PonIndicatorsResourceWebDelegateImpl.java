/*
 * Answers which PON indicators the store holds for one resource type. The path text is first
 * turned into the PonIndicator resource type enum, and then the store's whole indicator list is
 * filtered on that enum value.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonIndicatorsResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonIndicator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The PON indicators that instances of one resource type were created or updated with.
 */
@Component
public class PonIndicatorsResourceWebDelegateImpl implements PonIndicatorsResourceWebDelegate {
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public List<PonIndicator> getIndicatorsByType(HttpContext context, String resourcetype) throws ServiceException {
        PonIndicator.ResTypeEnum type;
        try {
            // If convert throws IllegalArgumentException, the call fails with a ServiceException
            // that carries status 400 and names the rejected text.
            type = convert(resourcetype, PonIndicator.ResTypeEnum.class);
        } catch (IllegalArgumentException e) {
            throw new ServiceException("unknown resource type: " + resourcetype, 400);
        }
        // Enum constants compare by identity. The result is a new list, which is empty when no
        // stored indicator has this type.
        return store.ponIndicators().stream().filter(i -> type == i.getResType()).collect(Collectors.toList());
    }
}
