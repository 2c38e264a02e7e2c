package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

import java.util.List;

/**
 * Query delegate for TWAMP tests and reflectors. selectTwampTestById takes an int id, unlike the
 * long ids used by other delegates, and returns the record as a String.
 */
public interface TwampDaoResourceDelegate {
    /**
     * 根据ID查询测量信息
     * 
     * @param httpContext
     * @param id
     * @return
     * @throws ServiceException
     */
    String selectTwampTestById(HttpContext httpContext, int id) throws ServiceException;

    /***
     * 
     * @param httpContext
     * @param sourceIp
     * @return
     */
    List<String> existBigFlowTest(HttpContext httpContext, String sourceIp) throws ServiceException;

    /**
     * 根据城市和负责人导出反射器信息
     * 
     * @param httpContext
     * @param city
     * @param type
     * @return
     */
    String exportReflector(HttpContext httpContext, String city, String type) throws ServiceException;

    /**
     * 获取反射器归属城市
     * 
     * @param httpContext
     * @return
     * @throws ServiceException
     */
    List<String> getReflectorCity(HttpContext httpContext) throws ServiceException;

}
