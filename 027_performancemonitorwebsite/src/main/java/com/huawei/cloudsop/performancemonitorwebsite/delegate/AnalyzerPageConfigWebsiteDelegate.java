/*
 * Declares two page-configuration lookups, one for buttons and one for the page chosen by pageId,
 * each returning a String.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnalyzerPageConfigWebsiteDelegate {
    String queryButtonConfig(HttpContext context) throws ServiceException;

    String queryPageConfig(HttpContext context, String pageId) throws ServiceException;
}
