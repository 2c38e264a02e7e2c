package com.huawei.cloudsop.singlelvsservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.model.LvsInfo;

/**
 * ConfigurationDelegate
 */
public interface ConfigurationDelegate {

    /**
     * addLvsInfo
     *
     * @param context context
     * @param lvsInfo lvsInfo
     * @return String
     * @throws ServiceException ServiceException
     */
    String addLvsInfo(HttpContext context, LvsInfo lvsInfo) throws ServiceException;

    /**
     * deleteLvsInfo
     *
     * @param context context
     * @param regionId regionId
     * @param typeId typeId
     * @return String
     * @throws ServiceException ServiceException
     */
    String deleteLvsInfo(HttpContext context, String regionId, String typeId) throws ServiceException;
}
