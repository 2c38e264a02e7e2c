package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.UploadResult;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.UploadStatus;

import java.util.List;

/**
 * TopoInvServiceDelegate接口
 *
 */
public interface TopoInvServiceDelegate {
    /**
     * createUploadTask方法
     *
     * @param context HttpContext request http 上下文 *
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    String createUploadTask(HttpContext context) throws ServiceException;

    /**
     * deleteUploadTask
     *
     * @param context HttpContext request http 上下文 *
     * @param taskid  taskid
     * @throws ServiceException ServiceException
     */
    void deleteUploadTask(HttpContext context, String taskid) throws ServiceException;

    /**
     * startUploadTask方法
     *
     * @param context HttpContext request http 上下文 *
     * @param taskid  taskid
     * @throws ServiceException ServiceException
     */
    void startUploadTask(HttpContext context, String taskid) throws ServiceException;

    /**
     * queryUploadTaskResult方法
     *
     * @param context HttpContext request http 上下文 *
     * @param taskid  taskid
     * @return UploadResult
     * @throws ServiceException ServiceException
     */
    UploadResult queryUploadTaskResult(HttpContext context, String taskid) throws ServiceException;

    /**
     * syncall方法
     *
     * @param context HttpContext request http 上下文
     * @throws ServiceException ServiceException
     */
    void syncall(HttpContext context) throws ServiceException;

    /**
     * queryUploadTaskStatus方法
     *
     * @param context HttpContext request http 上下文 *
     * @param taskid  taskid
     * @param detail  detail
     * @param become  become
     * @return UploadStatus
     * @throws ServiceException ServiceException
     */
    UploadStatus queryUploadTaskStatus(HttpContext context, String taskid, String detail, boolean become)
        throws ServiceException;

    /**
     * queryUploadTaskByCategory方法
     *
     * @param context  HttpContext request http 上下文 *
     * @param originID originID
     * @return List String
     * @throws ServiceException ServiceException
     */
    List<String> queryUploadTaskByCategory(HttpContext context, String originID) throws ServiceException;
}
