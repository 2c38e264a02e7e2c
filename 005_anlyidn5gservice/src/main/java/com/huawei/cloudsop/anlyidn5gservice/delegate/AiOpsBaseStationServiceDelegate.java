package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

/**
 * Report export takes two calls: one starts the export and returns a string, and a separate status
 * query takes a serial number. Both, like the service info lookup, take the station as a String.
 */
public interface AiOpsBaseStationServiceDelegate {

    /**
     * 获取基站服务信息
     *
     * @param httpContext  httpContext
     * @param basestation  区域id
     * @return RestResponse
     */
    RestResponse getServiceInfo(HttpContext httpContext, String basestation) throws ServiceException;

    /**
     * 开始导出报告
     *
     * @param httpContext   http上下文
     * @param basestation 区域id
     * @return filename
     */
    String exportServiceReport(final HttpContext httpContext, String basestation) throws ServiceException;

    /**
     * 获取文件状态
     *
     * @param httpContext http上下文
     * @param serialNo     流水号
     * @return 文件状态
     */
    String getFileStatus(HttpContext httpContext, final String serialNo) throws ServiceException;

}
