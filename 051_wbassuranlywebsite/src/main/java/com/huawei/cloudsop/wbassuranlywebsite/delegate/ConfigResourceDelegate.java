/*
 * Declares configuration calls that read KeyValueEntry lists by key, write a ConfigEntry and start
 * an audit named by an operation string.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConfigEntry;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyValueEntry;

import java.util.List;

public interface ConfigResourceDelegate
{
    /**
     * key and keyList are both Strings and positional, so swapping them still compiles.
     */
    List<KeyValueEntry> getConfigByKey(HttpContext context, String key, String keyList)
        throws ServiceException;
    
    String modifyConfig(HttpContext context, ConfigEntry condition)
        throws ServiceException;
    
    String startAudit(HttpContext context, String operation)
            throws ServiceException;
}
