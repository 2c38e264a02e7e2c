package com.huawei.cloudsop.singlelvsservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.model.RealServerInfo;

import java.util.List;

/**
 * RegisterRsInfoDelegate
 */
public interface RegisterRsInfoDelegate {


    /**
     * queryAllRealServer
     *
     * @param context context
     * @return List
     * @throws ServiceException ServiceException
     */
    List<RealServerInfo> queryAllRealServer(HttpContext context) throws ServiceException;

    /**
     * registerRsInfo
     *
     * @param context context
     * @param realServerInfo realServerInfo
     * @return String
     * @throws ServiceException ServiceException
     */
    String registerRsInfo(HttpContext context, RealServerInfo realServerInfo) throws ServiceException;

    /**
     * deleteLvsAndRsInfo
     *
     * @param context context
     * @param regionId regionId
     * @param typeId typeId
     * @param backendIp backendIp
     * @return String
     * @throws ServiceException ServiceException
     */
    String deleteLvsAndRsInfo(HttpContext context, String regionId, String typeId, String backendIp)
            throws ServiceException;
}
