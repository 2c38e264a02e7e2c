/*
 * Declares threshold configuration access. query returns one ThresholdVO per String key.
 * queryHistory returns a List of ThresholdVO per key. update writes a List of ThresholdVO and
 * returns nothing.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdVO;

import java.util.List;
import java.util.Map;

public interface OTNSubhealthThresholdConfigServiceDelegate {
     Map<String, ThresholdVO> query(HttpContext httpContext, String neType, String query, String opticalType) throws ServiceException;
     /**
      * The idEmpty flag is passed beside the ThresholdVO, so the caller, not the value object,
      * states whether the id is empty.
      */
     Map<String, List<ThresholdVO>> queryHistory(HttpContext httpContext, ThresholdVO thresholdVO, boolean idEmpty) throws ServiceException;
     void update(HttpContext httpContext, List<ThresholdVO> data) throws ServiceException;

}
