/*
 * Declares threshold calls for the web layer; a type string selects which ThresholdModel set is
 * read or reset, and updateThreshold writes a whole list back.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.ThresholdModel;

import java.util.List;

public interface AlarmThreResourceWebDelegate
{
    List<ThresholdModel> getThreshold(HttpContext context, String type) throws ServiceException;
    
    String updateThreshold(HttpContext context, List<ThresholdModel> module) throws ServiceException;
    
    /**
     * Both faultId and threshold are Strings, so swapping them still compiles.
     */
    String queryCrossingAmountByThreshold(HttpContext context, String faultId, String threshold)
        throws ServiceException;

    String resetThresholdsToDefaultVal(HttpContext context, String type)
            throws ServiceException;
}
