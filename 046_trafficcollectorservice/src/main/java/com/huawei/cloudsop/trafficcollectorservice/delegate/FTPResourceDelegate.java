/*
 * Declares add, delete, modify, attribute-query and SFTP-test operations on FTP settings, each
 * taking the request body as a raw String. The change and test calls return an Integer, and the
 * query returns an FTPConfig.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.FTPConfig;

public interface FTPResourceDelegate {
    Integer addFTP(HttpContext context, String body) throws ServiceException;

    Integer delFTP(HttpContext context, String body) throws ServiceException;

    Integer modFTP(HttpContext context, String body) throws ServiceException;

    FTPConfig getFTPAttr(HttpContext context, String body) throws ServiceException;

    Integer testSFTP(HttpContext context, String body) throws ServiceException;
}
