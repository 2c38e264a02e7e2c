/*
 * Single lookup that returns a ring as a RingInfoByHand; its second parameter is named uri, and
 * failures surface as ServiceException.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

/**
 * 查询环服务
 */
public interface RingInventoryServiceDelegate {


    RingInfoByHand queryNeInfoByRingID(HttpContext httpContext,String uri) throws ServiceException;

}
