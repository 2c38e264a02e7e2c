/*
 * Serves the website's button and page settings from one JSON resource. The resource is parsed
 * once when the bean is built, and each query returns part of that parsed tree as JSON text.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.AnalyzerPageConfigWebsiteDelegate;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;

/**
 * The website's button and page configuration, shipped as performancemonitorwebsite/pageconfig.json.
 */
@Component
public class AnalyzerPageConfigWebsiteDelegateImpl implements AnalyzerPageConfigWebsiteDelegate {
    private final JsonNode config;

    /**
     * The resource is read at construction, so a parse failure stops the bean from being created
     * rather than failing a later request.
     */
    public AnalyzerPageConfigWebsiteDelegateImpl() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/performancemonitorwebsite/pageconfig.json")) {
            config = PerformanceMonitorStore.MAPPER.readTree(in);
        }
    }

    @Override
    public String queryButtonConfig(HttpContext context) {
        return config.get("buttonConfig").toString();
    }

    @Override
    public String queryPageConfig(HttpContext context, String pageId) throws ServiceException {
        // get returns null for a pageId the file does not name, and that case becomes a 404.
        JsonNode page = config.get("pageConfig").get(pageId);
        if (page == null) {
            throw new ServiceException("page not found: " + pageId, 404);
        }
        return page.toString();
    }
}
