/*
 * Ring-management contract whose operations mostly exchange plain strings. Eleven of the nineteen
 * methods take only the HttpContext, seven also take one string such as a ring id, uuid, NE id or
 * message, and mdyPort2RingInfo takes a PortInfo. Sixteen methods return a String,
 * getDiscoverStatus returns a DiscoverStatusResponse and mdyPort2RingInfo returns a
 * MdyPortResponse. clearCache is the only operation with no result, so its failure is visible only
 * as a thrown ServiceException.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.DiscoverStatusResponse;
import com.huawei.cloudsop.ringservice.model.MdyPortResponse;
import com.huawei.cloudsop.ringservice.model.PortInfo;

/**
 * 环管理服务
 */
public interface RingMgrServiceJMSResDelegate {
    
    String checkRing(HttpContext ctx) throws ServiceException;
    
    String discoverAllRing(HttpContext ctx) throws ServiceException;
    
    DiscoverStatusResponse getDiscoverStatus(HttpContext ctx) throws ServiceException;
    
    String doL2LinkRingAlgo(HttpContext ctx) throws ServiceException;
    
    /**
     * The init, do and finalize L2 link ring algorithm steps are declared as three independent
     * calls, and the interface itself enforces no order among them.
     */
    String initL2LinkRingAlgo(HttpContext ctx) throws ServiceException;
    
    String finalizeL2LinkRingAlgo(HttpContext ctx) throws ServiceException;
    
    String queryNeInfo(HttpContext ctx) throws ServiceException;
    
    String modifyNeLevel(HttpContext ctx, String message) throws ServiceException;
    
    String generateNeLevel(HttpContext ctx, String neId) throws ServiceException;
    
    MdyPortResponse mdyPort2RingInfo(HttpContext ctx, PortInfo portinfo) throws ServiceException;
    
    String queryPortByRingId(HttpContext ctx, String queryRingId) throws ServiceException;
    
    String queryRinginfo(HttpContext ctx) throws ServiceException;
    
    String modifyRingInfo(HttpContext ctx, String modifyinfo) throws ServiceException;
    
    String discoverRing(HttpContext ctx, String discoverRing) throws ServiceException;
    
    void clearCache(HttpContext ctx) throws ServiceException;
    
    String saveRingInfo(HttpContext ctx) throws ServiceException;
    
    String queryRingInfoByUuid(HttpContext ctx, String uuid) throws ServiceException;
    
    String upgradeRing(HttpContext ctx, String uuid) throws ServiceException;
    
    String validateRinginfo(HttpContext ctx) throws ServiceException;
    
}
