/*
 * Lists monitoring tasks through GET /anlymodelservice/v1/monitor/tasks, passing the type and time
 * filters to AnlyModelMonitorServiceDelegate and returning its String unchanged.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelMonitorServiceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 监控任务查询
 * 给其他模块提供数据
 **/
@Service
@Path("/anlymodelservice/v1/monitor/tasks")
@Target("AnlyModelMonitorService")
public class AnlyModelMonitorService {

    @Autowired
    private AnlyModelMonitorServiceDelegate delegate;

    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public String getTaskList(HttpContext context,
            @Size(max=32,min=0) @NotNull @QueryParam("measurableType") String type,
            @NotNull @QueryParam("createTime") Long time) throws ServiceException {
        // The query names measurableType and createTime bind to type and time. Both are required,
        // type is capped at 32 characters, and time has no declared range, so how it is
        // interpreted is left to the delegate.
        return delegate.getTaskList(context, type, time);
    }

}
