/*
 * Declares one call that takes the request context and returns the analyzer scene as an
 * AnalyzerSceneInfo, or fails with ServiceException.
 */
package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.AnalyzerSceneInfo;

public interface AnalyzerSceneWebsiteDelegate {
    AnalyzerSceneInfo getAnalyzerScene(HttpContext context) throws ServiceException;
}
