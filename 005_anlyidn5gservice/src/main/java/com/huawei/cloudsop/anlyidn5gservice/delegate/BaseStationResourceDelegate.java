package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowDataInfo;

import java.util.List;
import java.util.Map;

/**
 * Flow queries take a start and end time as long values and a direction String. Base stations come
 * back as untyped maps, so callers read each field by key name.
 */
public interface BaseStationResourceDelegate {

    /**
     * 获取流量
     *
     * @param httpContext http上下文
     * @param start       开始时间
     * @param end         结束时间
     * @param nodeId      基站id
     * @param direction  方向
     * @return 流量
     */
    FlowDataInfo getDataFlow(HttpContext httpContext, long start, long end, String nodeId, String direction)
        throws ServiceException;

    /**
     * 获取区域下所有基站id
     *
     * @param httpContext http上下文
     * @param stationId   区域id
     * @param time        时间点
     * @return id等信息
     */
    List<Map<String, Object>> getBaseStations(HttpContext httpContext, String stationId, long time)
        throws ServiceException;
}
