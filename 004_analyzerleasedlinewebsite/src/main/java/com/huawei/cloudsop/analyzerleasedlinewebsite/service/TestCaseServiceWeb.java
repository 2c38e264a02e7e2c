/*
 * Serves /analyzerleasedlinewebsite/v1/testcases: listing monitoring instances by page,
 * batch-adding them, deleting them, starting or stopping them through /action, and reading or
 * setting a monitoring strategy under /monitor. Every handler is a one-line forward to the
 * injected delegate with the HttpContext first, so paging, id parsing and the meaning of
 * actionType and monitorMode live there. The only rules kept here are the declared parameter
 * constraints. These bound the page values, limit deletion ids to bracketed digit-and-comma lists,
 * and fix the accepted strategy and template name forms.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TestCaseServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.Page;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseVO;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TestCaseService 类接口层 
 */
@Path("/analyzerleasedlinewebsite/v1/testcases")
@Service
@Target("TestCaseServiceWeb")
public class TestCaseServiceWeb {

    /**
     * Shared by all six handlers; Spring injects it and the class never reassigns it.
     */
    @Autowired
    private TestCaseServiceWebDelegate testCaseServiceWebDelegate;


    /**
     * 查询监控实例列表
     * @param httpContext httpContext
     * @param curPageIndex 当前页码
     * @param recNumPerPage 每页记录数
     * @param leasedLineId 该值用于查询指定专线详情页中的监控实例列表
     * @param testType TwampTest|Y1731Test twamp监控|y1731监控
     * @return Page
     * @throws ServiceException ServiceException
     */
    @GET
    @Produces({"application/json"})
    @Consumes({"application/json"})
    public Page getTestCaseList(HttpContext httpContext,
                                        @Max(1000) @Min(0) @QueryParam("curPageIndex") @NotNull int curPageIndex,
                                        @Max(100) @Min(0) @QueryParam("recNumPerPage") @NotNull int recNumPerPage,
                                        @Max(Long.MAX_VALUE) @Min(0) @QueryParam("leasedLineId") @NotNull long lineId,
                                        @QueryParam("testType") @NotNull @Pattern(regexp = "TwampTest|Y1731Test") String testType)
        throws ServiceException {
        // The declared bounds are curPageIndex 0 to 1000 and recNumPerPage 0 to 100, so a page
        // holds at most 100 records; leasedLineId must be non-negative. testType must equal
        // TwampTest or Y1731Test exactly, because @Pattern matches the whole value. The query name
        // leasedLineId arrives here as lineId and is passed on under that position.
        return testCaseServiceWebDelegate.getTestCaseList(httpContext , curPageIndex,recNumPerPage, lineId, testType);
    }

    /**
     * 批量新增监控实例
     * @param httpContext httpContext
     * @param testcases testcases
     * @return TestCaseOperationRsp
     * @throws ServiceException ServiceException
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TestCaseOperationRsp batchAddTestCases(HttpContext httpContext,
                                                  @Valid @NotNull TestCaseVO testcases) throws ServiceException {
        // The TestCaseVO body is marked @Valid, so its own field constraints cascade; the
        // delegate's TestCaseOperationRsp is returned unchanged.
        return testCaseServiceWebDelegate.batchAddTestCases(httpContext, testcases);
    }

    /**
     * 删除监控实例
     * @param monitorMode 监控模式
     * @param idStr 监控实例id字符串
     * @param httpContext httpContext
     * @return TestCaseOperationRsp
     * @throws ServiceException ServiceException
     */
    @DEL
    @Produces({"application/json"})
    @Consumes({"application/json"})
    public TestCaseOperationRsp deleteTestCases(HttpContext httpContext,
                                                @NotNull @QueryParam("monitorMode") String monitorMode,
                                                @Pattern(regexp = "^\\[([0-9]|\\,){0,5000}\\]$") @QueryParam("ids") @NotNull String idStr)
        throws ServiceException {
        // ids must be a bracketed list of digits and commas, with up to 5000 characters between
        // the brackets. For example, [12,40,7] and [] match, while [12, 40] fails on the space.
        // The string is passed on unparsed together with monitorMode, which has no format rule.
        return testCaseServiceWebDelegate.deleteTestCases(httpContext,  monitorMode,idStr);
    }

    /**
     * 批量启动或停止监控
     * @param actionType 执行操作类型
     * @param monitorMode 监控模式
     * @param idStr 监控实例id列表
     * @param httpContext httpContext
     * @param testType 测试类型
     * @return TestCaseOperationRsp
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/action")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TestCaseOperationRsp operateTestCases(HttpContext httpContext,
                                                 @QueryParam("actionType") @NotNull String actionType,
                                                 @QueryParam("monitorMode") @NotNull String monitorMode,
                                                 @Valid @NotNull IdListVO idStr,
                                                 @QueryParam("testType") String testType)
        throws ServiceException {
        // Unlike deletion, the ids arrive in the JSON body as an IdListVO. actionType and
        // monitorMode are required but free-form, and testType is optional with no format rule, so
        // any value or none is passed through.
        return testCaseServiceWebDelegate.operateTestCases(httpContext,  actionType, monitorMode,idStr, testType);
    }

    /**
     * 获取监控策略
     * @param httpContext httpContext
     * @return MonitorStrategy
     * @throws ServiceException serviceException
     */
    @GET
    @Path("/monitor")
    @Produces({"application/json", "application/xml"})
    @Consumes({"application/json", "application/xml"})
    public MonitorStrategy getMonitorStrategy(HttpContext httpContext) throws ServiceException {
        // Takes no input besides the context; the handler declares both JSON and XML for the
        // response and request.
        return testCaseServiceWebDelegate.getMonitorStrategy(httpContext);
    }

    /**
     * 配置监控策略
     * @param httpContext httpContext
     * @param monitorStrategy 监控策略
     * @param templateName 模板名称
     * @return MonitorStrategyCreateRsp
     * @throws ServiceException serviceException
     */
    @POST
    @Path("/monitor")
    @Produces({"application/json", "application/xml"})
    @Consumes({"application/json", "application/xml"})
    public MonitorStrategyCreateRsp setMonitorStrategy(HttpContext httpContext,
                                          @Pattern(regexp = "[0-3]{1,1}") @QueryParam("monitorStrategy")String monitorStrategy,
                                          @Pattern(regexp = "^[\u4e00-\u9fa5a-zA-Z0-9_《》λ]{1,128}$") @QueryParam(value = "templateName") String templateName) throws ServiceException {
        return testCaseServiceWebDelegate.setMonitorStrategy(httpContext,monitorStrategy,templateName);
    }


}
