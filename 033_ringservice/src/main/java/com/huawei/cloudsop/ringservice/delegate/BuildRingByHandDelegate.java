/*
 * Manual ring-building contract with four operations: query links with an InvQuery, read one
 * hand-built ring by its string id as a RingInfoByHand, build a ring from a RingBuidInfo, and
 * delete a ring by id. Each operation takes the request HttpContext and reports failure by
 * throwing ServiceException.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.InvQuery;
import com.huawei.cloudsop.ringservice.model.LinkData;
import com.huawei.cloudsop.ringservice.model.ResponseInfo;
import com.huawei.cloudsop.ringservice.model.RingBuidInfo;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

/**
 * 手工建环服务
 */
public interface BuildRingByHandDelegate {
    LinkData queryLinks(HttpContext httpContext, InvQuery invQuery) throws ServiceException;
    RingInfoByHand getHandRing(HttpContext httpContext, String ringId) throws ServiceException;
    ResponseInfo buildRing(HttpContext httpContext, RingBuidInfo ringBuidinfo) throws ServiceException;
    ResponseInfo deleteHandRing(HttpContext httpContext, String ringId) throws ServiceException;
}
