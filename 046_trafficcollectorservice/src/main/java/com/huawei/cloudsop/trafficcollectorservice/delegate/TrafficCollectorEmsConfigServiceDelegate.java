/*
 * Declares a timer-interval call that takes only the HttpContext and returns nothing. It also
 * declares a test call whose String request is qualified by an int requestType and which returns a
 * TestResponse.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

public interface TrafficCollectorEmsConfigServiceDelegate {
    void timerInterval(HttpContext context) throws ServiceException;

    TestResponse testRequest(HttpContext context, String request, int requestType) throws ServiceException;
}
