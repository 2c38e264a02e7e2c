/*
 * Maps the HTTP test case operations to delegate calls: listing, adding, deleting and acting on
 * test cases, plus reading and setting the monitor strategy. Each method constrains its query
 * parameters and body with bean validation annotations, then passes them unchanged with the
 * HttpContext. The class holds only the injected delegate, so results and errors come from
 * TestCaseServiceDelegate.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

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
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestCaseServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteItem;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.Page;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseVO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Test case endpoints of the leased line service, at the sub-paths of the website's test case
 * resource. Every method forwards to the delegate.
 */
@Service
@Path("/analyzerleasedlineservice/v1/testcases")
@Target("TestCaseService")
public class TestCaseService {
    /**
     * Injected by Spring; left null if the class is built outside the container, in which case
     * every call throws a NullPointerException.
     */
    @Autowired
    private TestCaseServiceDelegate delegate;

    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public Page getTestCaseList(
        HttpContext context,
        @Max(1000) @Min(0) @NotNull @QueryParam("curPageIndex") int curPageIndex,
        @Max(100) @Min(0) @NotNull @QueryParam("recNumPerPage") int recNumPerPage,
        @Max(Long.MAX_VALUE) @Min(0) @NotNull @QueryParam("leasedLineId") long leasedLineId,
        @NotNull @Pattern(regexp = "TwampTest|Y1731Test") @QueryParam("testType") String testType
        ) throws ServiceException {
        return delegate.getTestCaseList(context,curPageIndex,recNumPerPage,leasedLineId,testType);
    }

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public TestCaseOperationRsp batchAddTestCases(
        HttpContext context,
        @NotNull @Valid TestCaseVO testcases
        ) throws ServiceException {
        return delegate.batchAddTestCases(context,testcases);
    }

    /**
     * ids must be a bracketed run of digits and commas, at most 5000 characters between the
     * brackets, such as [12,13]; the test sends it URL-encoded as %5B12%5D. [] also matches, while
     * spaces or signs fail.
     */
    @DEL
    @Consumes("application/json")
    @Produces("application/json")
    public TestCaseOperationRsp deleteTestCases(
        HttpContext context,
        @NotNull @QueryParam("monitorMode") String monitorMode,
        @NotNull @Pattern(regexp = "^\\[([0-9]|\\,){0,5000}\\]$") @QueryParam("ids") String ids
        ) throws ServiceException {
        return delegate.deleteTestCases(context,monitorMode,ids);
    }

    /**
     * Only the presence of actionType and monitorMode is checked here, and testType may be left
     * out, so the 400 the test gets for actionType=start is not raised by these annotations.
     * Results come per id: disabling a real id and 0 gives success and failed.
     */
    @POST
    @Path("/action")
    @Consumes("application/json")
    @Produces("application/json")
    public TestCaseOperationRsp operateTestCases(
        HttpContext context,
        @NotNull @QueryParam("actionType") String actionType,
        @NotNull @QueryParam("monitorMode") String monitorMode,
        @NotNull @Valid IdListVO idListVO,
        @QueryParam("testType") String testType
        ) throws ServiceException {
        return delegate.operateTestCases(context,actionType,monitorMode,idListVO,testType);
    }

    /**
     * The body names the operation (delete) and the composed VPNs whose test cases go.
     */
    @POST
    @Path("/composedvpn")
    @Consumes("application/json")
    @Produces("application/json")
    public List<ComposedVPNDeleteItem> composedVPNDeleteTestCases(
        HttpContext context,
        @NotNull @Valid ComposedVPNDeleteReq composedVpnDeleteRequest
        ) throws ServiceException {
        return delegate.composedVPNDeleteTestCases(context,composedVpnDeleteRequest);
    }

    /**
     * Returns the strategy last set by setMonitorStrategy; after setting 2 and tpl, the test reads
     * both back as strings.
     */
    @GET
    @Path("/monitor")
    @Consumes("application/json")
    @Produces("application/json")
    public MonitorStrategy getMonitorStrategy(
        HttpContext context
        ) throws ServiceException {
        return delegate.getMonitorStrategy(context);
    }

    /**
     * Both parameters are optional, since the Pattern constraint passes null. monitorStrategy must
     * be a single digit 0 to 3, so 7 is refused. templateName must be 1 to 128 characters of CJK
     * ideographs U+4E00 to U+9FA5, ASCII letters, digits, underscore, 《, 》 or λ.
     */
    @POST
    @Path("/monitor")
    @Consumes("application/json")
    @Produces("application/json")
    public MonitorStrategyCreateRsp setMonitorStrategy(
        HttpContext context,
        @Pattern(regexp = "[0-3]{1,1}") @QueryParam("monitorStrategy") String monitorStrategy,
        @Pattern(regexp = "^[\u4e00-\u9fa5a-zA-Z0-9_《》λ]{1,128}$") @QueryParam("templateName") String templateName
        ) throws ServiceException {
        return delegate.setMonitorStrategy(context,monitorStrategy,templateName);
    }
}
