/*
 * Declares two calls keyed by a neId. One is a listing that turns an OlapRequest into an
 * OlapResponse. The other takes a start time and a wave number and returns an OChBERCountResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface CarriedOChResourceDelegate {
    OlapResponse list(HttpContext httpContext, String neId, OlapRequest olapRequest) throws ServiceException;

    /**
     * startTime is a long and waveNo an int, and this contract sets no unit or range for either.
     */
    OChBERCountResponse beforeBERCount(HttpContext httpContext, String neId, long startTime, int waveNo) throws ServiceException;

}
