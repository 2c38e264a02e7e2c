/*
 * Declares monitor-resource management for the website. Three batch operations take a list of
 * UuidRequest and return an EventDetail. Supported indicators are changed with a ResIndicators
 * body and read back as nested maps, and a single query looks resources up by id. All methods take
 * the HttpContext first and throw ServiceException.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.EventDetail;
import com.huawei.cloudsop.performancemonitorwebsite.model.ModifyResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.ResIndicators;
import com.huawei.cloudsop.performancemonitorwebsite.model.UuidRequest;

import java.util.List;
import java.util.Map;

/**
 * querySupportedInd nests two String-keyed maps down to lists of Integer; it is the only result
 * here that is not a model type.
 */
public interface MonitorInstanceMgrWebDelegate {

    /**
    批量删除监测资源
    */
    EventDetail deleteMonitorResources(HttpContext context, List<UuidRequest> requests) throws ServiceException;

    /**
    启用监测资源
    */
    EventDetail enableMonitorResources(HttpContext context, List<UuidRequest> requests) throws ServiceException;

    /**
    禁用监测资源
    */
    EventDetail disableMonitorResources(HttpContext context, List<UuidRequest> requests) throws ServiceException;
    
    /**
    修改性能支持指标
    */
    public ModifyResponse modifySupportedInd(HttpContext httpContext, ResIndicators body) throws ServiceException;
    
    /**
    查询设备系列以及支持的性能指标
    */
    public Map<String,Map<String, List<Integer>>> querySupportedInd(HttpContext httpContext) throws ServiceException;


     /**
    查询监测资源
    */
    QueryResponse queryMonitorResources(HttpContext httpContext, String id) throws ServiceException;
}
