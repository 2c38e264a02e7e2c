/*
 * Declares batch lifecycle operations on PON monitor instances. Create, delete, start, stop and
 * update all take a PonInstanceRequest and return a String. Listing uses a separate
 * PonInstanceQueryReq and returns a typed PonMonitorListResponse.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceQueryReq;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorListResponse;

public interface PonInstanceMgrResourceWebDelegate {

    String batchCreateInstance(HttpContext context, PonInstanceRequest ponInstanceRequest) throws ServiceException;
    String batchDeleteInstance(HttpContext context, PonInstanceRequest ponInstanceRequest) throws ServiceException;
    /**
     * This is the only method here with a typed result and its own request type; the five batch
     * calls share PonInstanceRequest.
     */
    PonMonitorListResponse getInstanceList(HttpContext context, PonInstanceQueryReq ponInstanceQueryReq) throws ServiceException;
    String batchStartInstance(HttpContext context, PonInstanceRequest ponInstanceRequest) throws ServiceException;
    String batchStopInstance(HttpContext context, PonInstanceRequest ponInstanceRequest) throws ServiceException;
    String batchUpdateInstance(HttpContext context, PonInstanceRequest ponInstanceRequest) throws ServiceException;
}
