package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorservice.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorservice.model.QueryResConditionParam;

import java.util.List;
import java.util.Map;

/**
 * Telemetry instance operations. Most methods return raw JSON strings rather than models.
 * getIsMonitoreds takes Long host uuids but returns a map keyed by String, so lookups need the
 * uuid converted to text. getIndicators takes resource ids, type ids and the time bounds as single
 * strings. querySBUpdateTimer returns a boxed Boolean, so a null result must be checked before
 * unboxing or it throws NullPointerException. The action in operateMonitorInstance is a free
 * string checked by the implementation.
 */
public interface TelemetryInstanceDelegate {

    /**
     * 查询资源树数据,展示资源系统的资源视图信息
     *
     * @param httpContext   httpContext
     * @param viewId        viewId
     * @param queryResConditionParam queryResConditionParam
     * @return String Json Array AppInfo (JSONpath:$)
     * @throws ServiceException 异常
     */
    String getInventoryResource(HttpContext httpContext, String viewId,QueryResConditionParam queryResConditionParam) throws ServiceException;

    /**
     * 操作遥测实例
     *
     * @param httpContext httpContext
     * @param action action
     * @param operInstanceParam  operInstanceParam
     * @return Instance Json Array Instance AppInfo (JSONpath:$)
     * @throws ServiceException 异常
     */
    String operateMonitorInstance(HttpContext httpContext, String action, OperInstanceParam operInstanceParam)
        throws ServiceException;

    /**
     * 查询模板管理存量资源类型
     *
     * @param httpContext httpContext
     * @param filterType 过滤类型
     * @return response
     * @throws ServiceException 异常
     */
    String getResTypeTemplate(HttpContext httpContext, String filterType) throws ServiceException;

    /**
     * 查询主机的监控状态
     *
     * @param httpContext   httpContext
     * @param listNeUuid 主机资源uuid集合
     * @return MyMap
     * @throws ServiceException 异常
     */
    Map<String, String> getIsMonitoreds(HttpContext httpContext, List<Long> listNeUuid) throws ServiceException;

    /**
     * 查询性能指标周期
     *
     * @param httpContext httpContext
     * @param monitorClass monitorClass
     * @return IndicatorPeriods Metric Period (JSONpath:$)
     * @throws ServiceException 异常
     */
    List<Long> getPeriods(HttpContext httpContext, String monitorClass) throws ServiceException;


    /**
     * 查询实例指标信息
     *
     * @param httpContext httpContext
     * @param resKeyIds resKeyIds 资源id
     * @param resTypeIds resTypeIds 资源类型Id
     * @param startTime startTime
     * @param endTime endTime
     * @return IndicatorInfo list
     * @throws ServiceException 异常
     */
    List<IndicatorInfo> getIndicators(HttpContext httpContext, String resKeyIds,
        String resTypeIds, String startTime, String endTime) throws ServiceException;

    /**
     * 查询任务进度
     *
     * @param httpContext httpContext
     * @param taskId taskId (JSONpath:$)
     * @return ProgressTaskId
     * @throws ServiceException 异常
     */
    String getProgressByTaskId(HttpContext httpContext, String taskId) throws ServiceException;

    /**
     * 这个接口查询当前性能订阅任务状态
     *
     * @param httpContext httpContext
     * @return boolean
     * @throws ServiceException 异常
     */
    Boolean querySBUpdateTimer(HttpContext httpContext) throws ServiceException;

}
