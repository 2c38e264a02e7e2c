/*
 * Declares a lookup of PON indicators filtered by a resource-type string, returned as a list of
 * PonIndicator.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonIndicator;

import java.util.List;

public interface PonIndicatorsResourceWebDelegate {

    List<PonIndicator> getIndicatorsByType(HttpContext context, String resourcetype) throws ServiceException;
}
