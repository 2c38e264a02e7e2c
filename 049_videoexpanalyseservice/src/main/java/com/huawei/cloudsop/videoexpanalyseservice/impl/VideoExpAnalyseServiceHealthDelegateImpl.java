package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.VideoExpAnalyseServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * 健康检查: the service keeps its records in memory, so it is healthy while it runs
 */
@Component
public class VideoExpAnalyseServiceHealthDelegateImpl implements VideoExpAnalyseServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
    }
}
