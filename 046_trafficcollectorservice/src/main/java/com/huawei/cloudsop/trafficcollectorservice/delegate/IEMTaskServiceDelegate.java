/*
 * Declares IEM task instance handling. One call submits an IEMInstanceRequest, and the other
 * queries status by a String task id. Both answer with IEMMonitorInstanceResponse.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMMonitorInstanceResponse;

public interface IEMTaskServiceDelegate {
    IEMMonitorInstanceResponse iemTaskInstanceConfig(HttpContext context, IEMInstanceRequest request)
            throws ServiceException;

    IEMMonitorInstanceResponse iemTaskInstanceConfigStatus(HttpContext context, String taskId) throws ServiceException;
}
