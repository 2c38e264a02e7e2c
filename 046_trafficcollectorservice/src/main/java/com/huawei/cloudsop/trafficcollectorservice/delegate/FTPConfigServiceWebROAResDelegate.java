/*
 * Declares FTP configuration operations that take the request body as an unparsed String and
 * mostly return an Integer result. It has the same add, delete, modify, attribute and SFTP-test
 * calls as FTPResourceDelegate, plus getLCList.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.FTPConfig;
import com.huawei.cloudsop.trafficcollectorservice.model.LCList;

public interface FTPConfigServiceWebROAResDelegate {
    Integer addFTP(HttpContext context, String body) throws ServiceException;

    Integer delFTP(HttpContext context, String body) throws ServiceException;

    Integer modFTP(HttpContext context, String body) throws ServiceException;

    FTPConfig getFTPAttr(HttpContext context, String body) throws ServiceException;

    /**
     * This is the only method here without a body argument. It takes just the HttpContext and
     * returns an LCList.
     */
    LCList getLCList(HttpContext context) throws ServiceException;

    Integer testSFTP(HttpContext context, String body) throws ServiceException;
}
