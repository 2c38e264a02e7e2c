/*
 * Declares two config operations that take an HttpContext: look up VideoKeyValueEntry items for a
 * key, and submit a config string for a Boolean result; both may throw ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.model.VideoKeyValueEntry;

import java.util.List;

public interface ConfigResourceDelegate {
    List<VideoKeyValueEntry> getConfigByKey(HttpContext httpContext, String key)
            throws ServiceException;

    Boolean modifyConfig(HttpContext httpContext, String config)
            throws ServiceException;
}
