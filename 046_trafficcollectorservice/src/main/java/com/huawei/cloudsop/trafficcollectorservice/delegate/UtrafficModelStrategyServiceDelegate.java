/*
 * Declares paged listing, creation, modification and deletion of Strategy records. Listing takes
 * pageIndex and pageSize as ints, while modification and deletion address a strategy by its String
 * id.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.Response;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseGetStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseStrategy;
import com.huawei.cloudsop.trafficcollectorservice.model.Strategy;

public interface UtrafficModelStrategyServiceDelegate {
    ResponseGetStrategy getStrategy(HttpContext context, int pageIndex, int pageSize) throws ServiceException;

    Response deleteStrategy(HttpContext context, String strategyId) throws ServiceException;

    ResponseStrategy createStrategy(HttpContext context, Strategy strategy) throws ServiceException;

    /**
     * Needs both the String id of the target and the replacement Strategy body. Creation takes the
     * body alone.
     */
    ResponseStrategy modifyStrategy(HttpContext context, String strategyId, Strategy strategy) throws ServiceException;
}
