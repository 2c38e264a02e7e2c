package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface PathLinkResourceDelegate
{
    /**
     * The int sits between the first and second Strings; the three Strings can be swapped without
     * a compile error.
     */
    public abstract String getAllLinks(HttpContext paramHttpContext,
            String paramString1, int paramInt,String paramString2,String paramString3)
        throws ServiceException;
}
