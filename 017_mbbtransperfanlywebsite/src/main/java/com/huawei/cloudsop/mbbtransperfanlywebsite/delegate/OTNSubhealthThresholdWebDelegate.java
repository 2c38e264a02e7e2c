package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdVO;

import java.util.List;
import java.util.Map;

public interface OTNSubhealthThresholdWebDelegate {
    /**
     * The result is keyed by String, one ThresholdVO per key, for the given resType, thresholdId
     * and useType.
     */
    Map<String, ThresholdVO> query(HttpContext httpContext, String resType, String thresholdId, String useType)
            throws ServiceException;

    /**
     * Takes a list so several thresholds are updated in one call. Nothing is returned.
     */
    void update(HttpContext httpContext, List<ThresholdVO> thresholdVOS) throws ServiceException;

    /**
     * isOnlyLatest travels with the ThresholdVO parameter, and each key maps to a list of history
     * entries.
     */
    Map<String, List<ThresholdVO>> queryHistory(HttpContext httpContext, ThresholdVO thresholdParam, boolean isOnlyLatest)
            throws ServiceException;
}
