package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

/**
 * Has the same method set and model types as SrvPathDelegate. It is kept as its own type so that
 * L2LinkDynamicCollect and SrvPath each get their own implementation through by-type injection.
 */
public interface L2LinkDynamicCollectDelegate {

    /**
     * Called from the /crons/clear endpoint of L2LinkDynamicCollect. It returns nothing, so
     * failure reaches the caller only as an exception.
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

}
