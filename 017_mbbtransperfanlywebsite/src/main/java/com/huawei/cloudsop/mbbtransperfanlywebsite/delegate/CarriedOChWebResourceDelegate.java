package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

public interface CarriedOChWebResourceDelegate {
    /**
     * Keeps the same list(queryId, OlapRequest) shape as the other OLAP list delegates.
     */
    OlapResponse list(HttpContext httpContext, String queryId, OlapRequest request)
            throws ServiceException;

    /**
     * period is an int, not a flag. It is passed along with the oChId and the long
     * timestamp that the count is taken against.
     */
    OChBERCountResponse beforeBERCount(HttpContext httpContext, String oChId, long timestamp,
            int period) throws ServiceException;
}
