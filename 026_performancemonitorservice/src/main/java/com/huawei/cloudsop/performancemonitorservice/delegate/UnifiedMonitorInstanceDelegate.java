package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceInfo;
import com.huawei.cloudsop.performancemonitorservice.model.ParamInfo;
import com.huawei.cloudsop.performancemonitorservice.model.PathInfo;
import com.huawei.cloudsop.performancemonitorservice.model.TableData;
import com.huawei.cloudsop.performancemonitorservice.model.TemplateInfo;
import com.huawei.cloudsop.performancemonitorservice.model.UpdateInfo;

import java.util.List;

/**
 * Unified monitor instance operations. createMonitorInstance returns a request id, and creating
 * the instance is not atomic with subscribing its task. A created instance can therefore exist
 * without a working subscription. Template ids are Long in create and update but String in
 * queryTemplate, and NE instance ids are Integer in getResourceKeys but Long in
 * deleteMonitorInstance. Callers must convert between these types. getMonitorInstances and
 * getTelemetryInstanceCount return counts as strings, not numbers.
 */
public interface UnifiedMonitorInstanceDelegate {

    /**
     * 返回指定模板和资源key下的已监控的遥测实例
     *
     * @param httpContext httpContext
     * @param resourceKey resourceKey
     * @param paramInfo paramInfo
     * @return TableData
     * @throws ServiceException 异常
     */
    TableData getSubInstance(HttpContext httpContext, String resourceKey,ParamInfo paramInfo) throws ServiceException;

    /**
     * 返回所有的已监控的遥测实例的总数
     *
     * @param httpContext httpContext
     * @return String
     * @throws ServiceException 异常
     */
    String getMonitorInstances(HttpContext httpContext) throws ServiceException;

    /**
     * 查询资源key
     *
     * @param httpContext httpContext
     * @param neInstanceId neInstanceId
     * @param offset offset
     * @param vlacpList vlacpList
     * @return String
     * @throws ServiceException 异常
     */
    String getResourceKeys(HttpContext httpContext, Integer neInstanceId,
        Integer offset, List<Long> vlacpList) throws ServiceException;

    /**
     * 创建监控实例：
     * 创建资源实例，返回请求ID。创建实例与订阅任务并非原子操作
     *
     * @param httpContext httpContext
     * @param templateId templateId
     * @param instanceInfoList instanceInfoList
     * @return String
     * @throws ServiceException 异常
     */
    String createMonitorInstance(HttpContext httpContext, Long templateId, List<InstanceInfo> instanceInfoList)
        throws ServiceException;

    /**
     * 更新监控实例
     *
     * @param httpContext httpContext
     * @param templateId templateId
     * @param updateInfoList updateInfoList
     * @return String
     * @throws ServiceException 异常
     */
    String updateMonitorInstance(HttpContext httpContext, Long templateId, List<UpdateInfo> updateInfoList)
        throws ServiceException;

    /**
     * 删除监控实例
     *
     * @param httpContext httpContext
     * @param neInstanceId neInstanceId
     * @param resourceKeyList resourceKeyList
     * @return String
     * @throws ServiceException 异常
     */
    String deleteMonitorInstance(HttpContext httpContext, Long neInstanceId, List<String> resourceKeyList)
        throws ServiceException;

    /**
     * 查询左侧树
     * @param  httpContext httpContext
     * @return List<PathInfo>
     * @throws ServiceException 异常
     */
    List<PathInfo> queryLeftTree(HttpContext httpContext) throws ServiceException;

    /**
     * 查询指定遥测实例的模板详情
     * @param  httpContext httpContext
     * @param  templateId templateId
     * @return TemplateInfo
     * @throws ServiceException 异常
     */
    TemplateInfo queryTemplate(HttpContext httpContext, String templateId) throws ServiceException;

    /**
     * 查询当前所有遥测实例列表
     *
     * @param httpContext httpContext
     * @param paramInfo paramInfo
     * @return TableData
     * @throws ServiceException 异常
     */
    TableData queryMonitorInstance(HttpContext httpContext, ParamInfo paramInfo) throws ServiceException;

    /**
     * 查询指定资源的遥测实例数量
     *
     * @param httpContext httpContext
     * @param resourceKey resource
     * @return String
     * @throws ServiceException 异常
     */
    String getTelemetryInstanceCount(HttpContext httpContext, String resourceKey)
        throws ServiceException;

    /**
     * 返回模板树，查询树中包含的性能监控任务的总数
     *
     * @param httpContext httpContext
     * @param resourceType resourceType
     * @return TemplateTreeInfo(JSONpath:$)
     * @throws ServiceException 异常
     */
    String getSubTemplate(HttpContext httpContext, String resourceType) throws ServiceException;
}
