package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.PerformanceMonitorKeyValueEntry;

import java.util.List;

/**
 * Reads and writes configuration as key/value entries. A lookup by one key returns a list, so
 * callers must handle zero or several entries.
 */
public interface ConfigResourceDelegate {

    /**
     * 修改配置信息
     * @param httpContext httpContext
     * @param configInfo configInfo
     * @throws ServiceException ServiceException
     */
    void modifyConfig(HttpContext httpContext,PerformanceMonitorKeyValueEntry configInfo) throws ServiceException;

    /**
     * 获取配置信息
     * @param httpContext httpContext
     * @param configKey configKey
     * @return array data
     * @throws ServiceException ServiceException
     */
    List<PerformanceMonitorKeyValueEntry> getConfigByKey(HttpContext httpContext,String configKey) throws ServiceException;

}
