/*
 * Handles a JSON POST for fault-status statistics. The validated StatisticsRequest body and the
 * HTTP context are passed to an injected delegate, and the TimeViewResponse it returns is sent
 * back as is. This class holds no state or processing besides that delegate.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.StatisticsWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 故障状态统计资源
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/statistics/status")
@Target("StatisticsWebResource")
public class StatisticsWebResource {

    @Autowired
    private StatisticsWebResourceDelegate delegate;

    /**
     * 获取故障状态缩影数据
     *
     * @param httpContext
     * @param statisticsRequest
     * @return TimeViewResponse
     * @throws ServiceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public TimeViewResponse status(HttpContext httpContext, @Valid @NotNull StatisticsRequest statisticsRequest)
            throws ServiceException {
        // A null body is declared invalid by @NotNull, and @Valid checks the nested fields. Any
        // ServiceException from the delegate propagates unchanged.
        return delegate.status(httpContext, statisticsRequest);
    }
}
