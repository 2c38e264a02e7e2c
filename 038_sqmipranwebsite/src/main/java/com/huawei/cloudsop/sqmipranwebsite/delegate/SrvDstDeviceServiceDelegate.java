/*
 * Declares lookups of destination and source candidates that take only the request context and
 * return Strings. It also declares three download-related calls: startDownloadTask takes three
 * Strings, and download and progress each take one String.
 */
package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface SrvDstDeviceServiceDelegate {

    String getNEForDstIP(HttpContext context) throws ServiceException;

    String getDstL2VPN(HttpContext context) throws ServiceException;

    String getDstL3PTNTMPLS(HttpContext context) throws ServiceException;

    String getDstL3PTNTMPLSMPLSTP(HttpContext context) throws ServiceException;

    String getDstNQAServer(HttpContext context) throws ServiceException;

    String getDstNodeb(HttpContext context) throws ServiceException;

    String getSrcProbeInterface(HttpContext context) throws ServiceException;

    void download(HttpContext context, String f) throws ServiceException;

    /**
     * Reports progress as a nullable Integer for the String it is given.
     */
    Integer progress(HttpContext context, String f) throws ServiceException;

    String startDownloadTask(HttpContext context,String str1,String str2,String str3)throws ServiceException;
}
