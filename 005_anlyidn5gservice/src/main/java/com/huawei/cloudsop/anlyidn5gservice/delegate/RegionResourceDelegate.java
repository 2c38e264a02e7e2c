/*
 * Declares a lookup of overview information for one region, identified by a numeric long ID and
 * returned as OverviewInfo.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.OverviewInfo;

/**
 * Failures surface as the checked ServiceException.
 */
public interface RegionResourceDelegate {


    /**
     * 查询带宽信息
     *
     * @param httpContext httpContext
     * @param regionId    区域id
     * @return 带宽信息
     */
    OverviewInfo getOverviewInfo(HttpContext httpContext, long regionId) throws ServiceException;
}
