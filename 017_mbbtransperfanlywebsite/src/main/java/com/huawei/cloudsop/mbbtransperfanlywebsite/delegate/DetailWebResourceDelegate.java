package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import java.util.Map;

/**
 * All three methods take the resource type restype and the id of the resource instance.
 */
public interface DetailWebResourceDelegate {
    Map<String, Object> detailInfo(HttpContext httpContext, String restype, String id,
            DetailRequest detailRequest) throws ServiceException;

    /**
     * queryName is a String that the front does not require, so it may be null.
     */
    TimeViewResponse detailHistory(HttpContext httpContext, String restype, String id,
            DetailRequest detailRequest, String queryName) throws ServiceException;

    /**
     * timeId is a long and status an int. The reply is a BasicResponse, not the updated detail.
     */
    BasicResponse changeStatus(HttpContext httpContext, String restype, String id,
            long timeId, int status) throws ServiceException;
}
