package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

/**
 * Backs every endpoint of IPLinkDscv, one method each. The resource gets its implementation
 * injected by type, so this interface stays separate from the L2 delegates even though its task
 * methods have the same shape.
 */
public interface IPLinkDscvDelegate {

    /**
     * Called from the /crons/clear endpoint with only the context. It returns nothing, so the
     * caller sees a failure only as a thrown exception.
     */
    void handlerCronClear(HttpContext context) throws ServiceException;

    /**
     * 1、创建拓扑任务
     * @param context *
     * @param param   *
     * @return TaskId
     * @throws ServiceException *
     */

    String createTask(HttpContext context, IPLinkDscvParam param) throws ServiceException;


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

    IPLinkDscvStatus queryTaskStatus(HttpContext context, String taskid, String position, boolean echoOn)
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
