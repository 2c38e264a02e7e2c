/*
 * Contract for looking up indicator thresholds by indicator type and time; every caller must
 * handle or rethrow the checked ServiceException.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorThreshold;

import java.util.List;

public interface ThresholdResourceDelegate
{
    List<IndicatorThreshold> getThreshold(HttpContext context, int indicatorType, long time)
            throws ServiceException;
}
