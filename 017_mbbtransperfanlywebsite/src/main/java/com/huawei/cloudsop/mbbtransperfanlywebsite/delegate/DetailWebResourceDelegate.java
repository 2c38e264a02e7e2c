package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import java.util.Map;

/**
 * All three methods take QueryId and, except detailHistory, a timeLine string that identifies the
 * record.
 */
public interface DetailWebResourceDelegate {
    Map<String, Object> detailInfo(HttpContext httpContext, String QueryId, String timeLine,
            DetailRequest detailRequest) throws ServiceException;

    /**
     * startTime is a String, not a long, so callers must format it the way implementations read
     * it.
     */
    TimeViewResponse detailHistory(HttpContext httpContext, String QueryId, String metric,
            DetailRequest detailRequest, String startTime) throws ServiceException;

    /**
     * alarmId is a long and status an int. The reply is a BasicResponse, not the updated detail.
     */
    BasicResponse changeStatus(HttpContext httpContext, String QueryId, String timeLine,
            long alarmId, int status) throws ServiceException;
}
