package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampReflector;

/**
 * Declares reflector management on PTN: creation from a TwampReflector body plus a String num,
 * batch deletion from a raw String body, and a listing returned as a String.
 */
public interface TwampReflectorMgrServiceDelegate {

    OperationResult createReflectorOnPtn(HttpContext context, String num, TwampReflector body) throws ServiceException;

    OperationResult batchDeleteReflectorOnPtn(HttpContext context, String body) throws ServiceException;

    String getReflector(HttpContext context) throws ServiceException;
}
