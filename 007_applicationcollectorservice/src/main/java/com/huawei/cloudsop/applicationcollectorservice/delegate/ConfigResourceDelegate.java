package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.ApplicationCollectorKeyValueEntry;

import java.util.List;

/**
 * Every method takes the caller's HttpContext first and reports failure only through
 * ServiceException. modifyConfig answers with a boxed Integer status code, which may be null, so
 * check it before unboxing.
 */
public interface ConfigResourceDelegate {
    /**
     * 根据key值获取配置信息
     *
     * @param configKey
     * @param configGroup
     * @return List<ApplicationCollectorKeyValueEntry>
     * @throws ServiceException 自定义异常
     */
    List<ApplicationCollectorKeyValueEntry> getConfigByKey(final HttpContext httpContext, final String configKey,
                                                     final String configGroup) throws ServiceException;

    /**
     * 修改配置信息
     *
     * @param entry
     * @return Integer 状态码
     * @throws ServiceException 自定义异常
     */
    Integer modifyConfig(final HttpContext httpContext, final List<ApplicationCollectorKeyValueEntry> entry) throws ServiceException;
}
