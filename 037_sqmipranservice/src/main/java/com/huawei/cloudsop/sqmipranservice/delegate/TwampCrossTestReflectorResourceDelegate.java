package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TwampTestReflector;

import java.util.List;

/**
 * Delegate for PTN reflectors. Save and delete report through OperationResult. Lookups pass ids as
 * a String, and getPtnReflectorList returns its list as a single String rather than a typed list.
 */
public interface TwampCrossTestReflectorResourceDelegate {
    /**
     * getPtnReflector
     * 
     * @param httpContext
     * @param inSql
     * @return
     * @throws ServiceException
     */
    String getPtnReflectorList(HttpContext httpContext, String inSql) throws ServiceException;

    /**
     * savePtnReflector
     * 
     * @param httpContext
     * @param byAppName
     * @param record
     * @return
     * @throws ServiceException
     */
    OperationResult savePtnReflector(HttpContext httpContext, String byAppName, TwampTestReflector record)
            throws ServiceException;

    /**
     * 删除没有被使用的反射器
     * 
     * @param httpContext
     * @param id
     * @throws ServiceException
     */

    OperationResult delPtnReflector(HttpContext httpContext, String id) throws ServiceException;

    /**
     * getPtnReflectorsByIds
     * 
     * @param httpContext
     * @param getByAppName
     * @param id
     * @return
     * @throws ServiceException
     */
    List<TwampTestReflector> getPtnReflectorsByIds(HttpContext httpContext, String getByAppName, String id)
            throws ServiceException;

}
