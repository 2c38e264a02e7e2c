/*
 * Declares three operations on ThresholdModel values: one takes a list and returns a String, one
 * returns a list for an element String, and one takes an element String and returns a String.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel;

import java.util.List;

public interface AlarmThreResourceDelegate {
    String updateAlarThreshold(HttpContext httpContext, List<ThresholdModel> thresholds) throws ServiceException;

    List<ThresholdModel> getAlrmThreshold(HttpContext httpContext, String element) throws ServiceException;

    String resetThresholdsToDefaultVal(HttpContext httpContext, String element) throws ServiceException;
}
