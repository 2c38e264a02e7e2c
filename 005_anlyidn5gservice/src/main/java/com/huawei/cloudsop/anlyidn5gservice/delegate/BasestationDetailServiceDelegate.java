/*
 * Declares the lookup of one base station's details by its string ID, within the HTTP context of
 * the current request.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationDetailInfo;

/**
 * Failures surface as the checked ServiceException, which callers must catch or declare.
 */
public interface BasestationDetailServiceDelegate {
    /**
     * 查询基站详情
     *
     * @param httpContext 上下文
     * @param baseStationId 基站ID
     * @return            基站详情
     */
    BasestationDetailInfo getBasestationDetail(HttpContext httpContext, String baseStationId)
        throws ServiceException;
}
