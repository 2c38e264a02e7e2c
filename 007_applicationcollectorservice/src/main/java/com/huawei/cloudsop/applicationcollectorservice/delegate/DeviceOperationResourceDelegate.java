package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.CommandFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserAndNeInfo;

import java.util.List;

/**
 * executeCommand and queryCommandWhiteList return raw Strings rather than model objects, so
 * callers parse them. getData returns a list and may return an empty one.
 */
public interface DeviceOperationResourceDelegate {
    /**
     * 执行指令集
     *
     * @param commandFilters
     * @return String
     * @throws ServiceException 自定义异常
     */
    String executeCommand(final HttpContext httpContext, final CommandFilter commandFilters) throws ServiceException;

    /**
     * 获取网元原数据
     *
     * @param conditionFilter
     * @return List<UserAndNeInfo>
     * @throws ServiceException 自定义异常
     */
    List<UserAndNeInfo> getData(final HttpContext httpContext, final ConditionFilter conditionFilter) throws ServiceException;

    /**
     * 查询白名单
     *
     * @param version
     * @param type
     * @return List<String>
     * @throws ServiceException 自定义异常
     */
    List<String> queryCommandWhiteList(final HttpContext httpContext, final String version, final String type) throws ServiceException;
}
