/*
 * Offers a single POST endpoint at /analyzerleasedlinewebsite/v1/alarm/event, with no method-level
 * sub-path. It takes an AlarmInfoVO body that is validated through @Valid and returns the
 * AlarmEventResp that the injected delegate builds.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineAlarmResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmEventResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmInfoVO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/alarm/event")
@Target("LeasedlineAlarmResourceWeb")
public class LeasedlineAlarmResourceWeb {
    /**
     * The only handler forwards to this injected delegate.
     */
    @Autowired
    private LeasedlineAlarmResourceWebDelegate delegate;
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public AlarmEventResp getAlarmEvent(HttpContext context, @NotNull@Valid AlarmInfoVO alarmParams)
        throws ServiceException {
        return this.delegate.getAlarmEvent(context, alarmParams);
    }
}
