package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.ThresholdModel;

import java.util.List;

/**
 * Every method takes the request's HttpContext first and signals failure through ServiceException.
 */
public interface AlarmThreResourceWebDelegate
{
    List<ThresholdModel> getThreshold(HttpContext paramHttpContext, String paramString) throws ServiceException;
    
    String updateThreshold(HttpContext paramHttpContext, List<ThresholdModel> paramList) throws ServiceException;
    
    /**
     * The two String arguments share a type, so swapping them still compiles.
     */
    String queryCrossingAmountByThreshold(HttpContext paramHttpContext, String paramString1, String paramString2)
        throws ServiceException;

    String resetThresholdsToDefaultVal(HttpContext context, String paramString)
            throws ServiceException;
}
