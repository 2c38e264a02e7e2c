/*
 * Forwards unified monitor instance queries to the service's UnifiedMonitorInstanceDelegate and
 * writes most answers out as JSON text through PerformanceMonitorStore.json. A website ParamInfo
 * is first converted into the service's ParamInfo by serviceParam before the call.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.UnifiedMonitorInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.UnifiedMonitorInstanceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.ParamInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The website's unified instance pages: answered by the performance monitor service's delegate, written
 * out as JSON text.
 */
@Component
public class UnifiedMonitorInstanceWebDelegateImpl implements UnifiedMonitorInstanceWebDelegate {
    @Autowired
    private UnifiedMonitorInstanceDelegate service;

    @Override
    public String queryMonitorInstance(HttpContext httpContext, ParamInfo paramInfo) throws ServiceException {
        return PerformanceMonitorStore.json(service.queryMonitorInstance(httpContext, serviceParam(paramInfo)));
    }

    @Override
    public String queryLeftTree(HttpContext httpContext) throws ServiceException {
        return PerformanceMonitorStore.json(service.queryLeftTree(httpContext));
    }

    @Override
    public String queryTemplate(HttpContext httpContext, String type) throws ServiceException {
        return PerformanceMonitorStore.json(service.queryTemplate(httpContext, type));
    }

    @Override
    public String getSubInstance(HttpContext httpContext, String parentIp, ParamInfo paramInfo)
        throws ServiceException {
        return PerformanceMonitorStore.json(service.getSubInstance(httpContext, parentIp, serviceParam(paramInfo)));
    }

    @Override
    public String getSubTemplate(HttpContext httpContext, String param) throws ServiceException {
        // getSubTemplate already answers with a String, so its result is returned without passing
        // through json.
        return service.getSubTemplate(httpContext, param);
    }

    /**
     * The website and service ParamInfo share a simple name. The full name here is the service
     * class, and convert copies the website object into it.
     */
    private static com.huawei.cloudsop.performancemonitorservice.model.ParamInfo serviceParam(ParamInfo paramInfo) {
        return convert(paramInfo, com.huawei.cloudsop.performancemonitorservice.model.ParamInfo.class);
    }
}
