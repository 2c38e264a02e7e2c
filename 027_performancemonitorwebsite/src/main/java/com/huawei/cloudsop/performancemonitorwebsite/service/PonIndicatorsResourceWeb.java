/*
 * Offers one GET endpoint that passes a JSON-encoded query string to the injected delegate and
 * returns the delegate's list of PonIndicator objects, as JSON or XML.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonIndicatorsResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonIndicator;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 指标查询接口<br/>
 *
 */
@Service
@Path("/utraffic/app/monitorinstance/pon/indicators/getIndiByType")
@Target("PonIndicatorsResourceWeb")
public class PonIndicatorsResourceWeb
{
    /**
     * Injected by Spring; this is the only field.
     */
    @Autowired
    private PonIndicatorsResourceWebDelegate delegate;
    
    /**
     * 按类型查询pon指标<br/>
     * 
     * @param ctx 调用上下文信息
     * @param indicatorJson 请求实体信息
     * @return List<PonIndicator> 返回指标数据
     * @throws ServiceException 远程调用异常
     * @see PonIndicatorsResourceWebDelegate#getIndicatorsByType
     */
    @GET()
    @Consumes({ "application/json","application/xml" })
    @Produces( { "application/json","application/xml" })
    public List<PonIndicator> getIndicatorsByType(HttpContext ctx,
        @Size(max = 255, min = 1) @NotNull @QueryParam("indicatorJson") String indicatorJson) throws ServiceException
    {
        // With no method-level @Path, the full address is the class path
        // /utraffic/app/monitorinstance/pon/indicators/getIndiByType. The filter arrives as the
        // indicatorJson query parameter, JSON text of 1 to 255 characters, and this handler
        // forwards it without parsing it.
        return delegate.getIndicatorsByType(ctx,indicatorJson);
    }
}
