package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import java.util.Map;

public interface L2LinkDscvDelegate {

    /**
     * L2LinkDscv getTopoNetContext方法
     * Description: 获取网络上下文
     *
     * @param context HttpContext request http 上下文
     * @return 返回值 Map 网络上下文
     * @throws ServiceException ServiceException
     */
    Map<String, String> getTopoNetContext(HttpContext context) throws ServiceException;

    /**
     * L2LinkDscv setTopoNetContext方法
     * Description: 配置网络上下文
     *
     * @param context    HttpContext request http 上下文
     * @param topoNetCxt topoNetCxt
     * @return 返回值 OperationResult 操作结果
     * @throws ServiceException ServiceException
     */
    OperationResult setTopoNetContext(HttpContext context, String topoNetCxt) throws ServiceException;

    /**
     * Invoked from POST /crons/clear with no body and no response content. Like the other
     * handlerCronClear methods it takes only the context, so the implementation alone decides what
     * is cleared. Failure reaches the caller only as an exception.
     */
    void handlerCronClear(HttpContext context) throws ServiceException;

    /**
     * 1、创建拓扑任务
     * @param context *
     * @param param   *
     * @return TaskId
     * @throws ServiceException *
     */

    String createTask(HttpContext context, L2LinkDscvParam param) throws ServiceException;


    /**
     * 2、删除拓扑任务
     * @param context *
     * @param taskid  *
     * @return operationResult 操作结果
     * @throws ServiceException *
     */

    OperationResult delTask(HttpContext context, String taskid) throws ServiceException;

    /**
     * 3、查询拓扑任务执行进度及结果信息
     * @param context   *
     * @param taskid    *
     * @param position  *
     * @param echoOn    *
     * @return lLDscvStatus  拓扑发现进度状态及结果信息
     * @throws ServiceException *
     */

    L2LinkDscvStatus queryTaskStatus(HttpContext context, String taskid, String position, boolean echoOn)
            throws ServiceException;

    /**
     * 4、启动拓扑任务
     * @param context *
     * @param taskid  *
     * @return operationResult 操作结果
     * @throws ServiceException *
     */
    OperationResult startTask(HttpContext context, String taskid) throws ServiceException;

    /**
     * refreshTopoInv方法
     * Description:
     *
     * @param context HttpContext request http 上下文 *
     * @param resName resName *
     * @param meid    meid *
     * @return 返回值 OperationResult
     * @throws ServiceException ServiceException
     */
    OperationResult refreshTopoInv(HttpContext context, String resName, String meid) throws ServiceException;

    /**
     * delTopoLinkByNeUuid方法
     * Description: 删除父节点的所有子节点关联的拓扑链路
     *
     * @param context HttpContext request http 上下文 *
     * @param neUuid  neUuid
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    String delTopoLinkByNeUuid(HttpContext context, String neUuid) throws ServiceException;

    /**
     * getTopoLinkCounts方法
     * Description: 根据查询条件，获取拓扑链路的数量信息
     *
     * @param context  HttpContext request http 上下文 *
     * @param linkType linkType
     * @return 返回值 Integer
     * @throws ServiceException ServiceException
     */
    Integer getTopoLinkCounts(HttpContext context, String linkType) throws ServiceException;

    /**
     * getTopoLinks方法
     * Description: 根据查询条件，获取查询条件的输出拓扑链路明细信息
     *
     * @param context  HttpContext request http 上下文 *
     * @param linkType linkType
     * @param fields   fields
     * @param filter   filter
     * @param sort     sort
     * @param pagesize pagesize * @param pagenum pagenum
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    String getTopoLinks(HttpContext context, String linkType, String fields, String filter,
        String sort, String pagesize, String pagenum) throws ServiceException;

    /**
     * getTopoLinkExportStatus方法
     * Description: 查询导出status
     *
     * @param context  HttpContext request http 上下文 *
     * @param linkType linkType
     * @param jobid    jobid
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    String getTopoLinkExportStatus(HttpContext context, String linkType, String jobid) throws ServiceException;

    /**
     * exportTopoLinks方法
     * Description: 根据查询条件，导出用户所有权限的拓扑链路明细
     *
     * @param context     HttpContext request http 上下文 *
     * @param linkType    linkType
     * @param exportParam exportParam
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    String exportTopoLinks(HttpContext context, String linkType, String exportParam) throws ServiceException;

}
