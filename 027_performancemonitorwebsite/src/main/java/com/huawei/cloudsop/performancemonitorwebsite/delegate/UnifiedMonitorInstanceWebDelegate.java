/*
 * Declares unified monitor-instance queries that return String bodies. Instances and sub-instances
 * are filtered by ParamInfo, with sub-instances also scoped by parentIp. The left tree, templates
 * and sub-templates are read with plain strings.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.ParamInfo;

public interface UnifiedMonitorInstanceWebDelegate {

    String queryMonitorInstance(HttpContext httpContext, ParamInfo paramInfo) throws ServiceException;

    String queryLeftTree(HttpContext httpContext) throws ServiceException;

    String queryTemplate(HttpContext httpContext, String type) throws ServiceException;

    String getSubInstance(HttpContext httpContext, String parentIp, ParamInfo paramInfo) throws ServiceException;

    String getSubTemplate(HttpContext httpContext, String param) throws ServiceException;
}
