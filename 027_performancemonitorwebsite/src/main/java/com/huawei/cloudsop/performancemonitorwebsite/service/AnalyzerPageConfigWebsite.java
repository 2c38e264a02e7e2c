/*
 * Serves two read-only GET endpoints under /performancemonitorwebsite/v1/pagemgmt that return
 * button configuration and page-layout configuration as JSON strings. Both pass the request
 * context to the injected delegate, and the layout endpoint also passes the page id.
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
import com.huawei.cloudsop.performancemonitorwebsite.delegate.AnalyzerPageConfigWebsiteDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供查询按钮和页面布局配置的接口<br/>
 *
 */
@Service
@Path("/performancemonitorwebsite/v1/pagemgmt")
@Target("AnalyzerPageConfigWebsite")
public class AnalyzerPageConfigWebsite
{
    @Autowired
    private AnalyzerPageConfigWebsiteDelegate delegate;

    /**
     * 查询按钮的配置Json字符串<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @return String 返回按钮的配置Json字符串
     * @throws ServiceException 远程调用异常
     * @see AnalyzerPageConfigWebsiteDelegate#queryButtonConfig
     */
    @GET()
    @Path("/buttonConfig")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String queryButtonConfig(HttpContext ctx) throws ServiceException
    {
        // Takes no input besides the context, so every caller of /pagemgmt/buttonConfig gets
        // whatever the delegate produces for that context.
        return this.delegate.queryButtonConfig(ctx);
    }

    /**
     * 查询页面对应的布局配置Json字符串<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param pageId 页面id
     * @return String 返回页面的布局配置Json字符串
     * @throws ServiceException 远程调用异常
     * @see AnalyzerPageConfigWebsiteDelegate#queryPageConfig
     */
    @GET()
    @Path("/pageConfig")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String queryPageConfig(HttpContext ctx, @Size(max = 1024, min = 1)
        @Pattern(regexp = "^[A-Za-z0-9-_]+$") @NotNull @QueryParam("pageId") String pageId) throws ServiceException
    {
        // pageId must be 1 to 1024 characters of letters, digits, hyphen or underscore. So
        // ?pageId=main-page_1 matches, while main.page or an empty value does not. The id is
        // forwarded without further handling.
        return this.delegate.queryPageConfig(ctx,pageId);
    }
}
