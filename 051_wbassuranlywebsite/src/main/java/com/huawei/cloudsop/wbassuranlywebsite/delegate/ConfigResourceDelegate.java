package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConfigEntry;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyValueEntry;

import java.util.List;

/**
 * Every method may fail with ServiceException.
 */
public interface ConfigResourceDelegate
{
    /**
     * The two String arguments share a type, so swapping them still compiles.
     */
    List<KeyValueEntry> getConfigByKey(HttpContext paramHttpContext, String paramString1, String paramString2)
        throws ServiceException;
    
    String modifyConfig(HttpContext paramHttpContext, ConfigEntry paramConfigEntry)
        throws ServiceException;
    
    String startAudit(HttpContext paramHttpContext, String paramString1)
            throws ServiceException;
}
