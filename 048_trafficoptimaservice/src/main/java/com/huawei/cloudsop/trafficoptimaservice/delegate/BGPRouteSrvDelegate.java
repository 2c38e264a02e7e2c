/*
 * Declares the operation that BGPRouteSrv forwards its GET requests to. It takes the request
 * context and a direction string and returns a CountResponse.
 */
package com.huawei.cloudsop.trafficoptimaservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;

public interface BGPRouteSrvDelegate {

    CountResponse count(HttpContext context, String direction) throws ServiceException;

}
