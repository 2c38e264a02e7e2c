package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Declares one test-result query that takes an int startTime, a long num and a String, and returns
 * the results as a String.
 */
public interface TestResultMgrServiceDelegate {


    String getTestResults(HttpContext context, int startTime, long num, String str) throws ServiceException;

}
