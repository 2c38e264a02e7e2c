/*
 * Declares a batch query of optical module data for a list of port requests, returning nested maps
 * of time-based values.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import java.util.List;
import java.util.Map;

/**
 * The result is keyed twice by strings, and each inner key maps to a list of TimeQuato entries;
 * the getPortData signature matches the one in PerfOLAPhpServiceDelegate.
 */
public interface PerfOLAPInnerServiceDelegate {
    /**
     * 查询光模块数据
     *
     * @param httpContext httpContext
     * @param portRequest 查询参数
     * @return 光模块数据
     * @throws ServiceException 服务异常
     */
    Map<String, Map<String, List<TimeQuato>>> getPortData(
            HttpContext httpContext, List<PortRequest> portRequest)
            throws ServiceException;
}
