/*
 * Maps test-management REST calls under /app/sqm_network/v1/testmgr onto an injected delegate,
 * with one delegate method per endpoint. Context and bound path, query or body values pass through
 * unchanged. Every endpoint except getVpnList carries testType as a path segment limited to
 * ICMPJITTER, ICMPTRACE or TWAMP; getVpnList pages by query parameters instead. Under
 * /tests/{testType}, literal action segments and a numeric testId share the same position and are
 * kept apart by HTTP method. TestVo bodies are marked @Valid, so the model's own field constraints
 * are cascaded when validation runs.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TestMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.RealtimeTest;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;
import com.huawei.cloudsop.sqmipranwebsite.model.ThresholdTemplate;
import com.huawei.cloudsop.sqmipranwebsite.model.VpnTest;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/testmgr")
@Lazy(value = false)
@Target("TestMgrService")
public class TestMgrService {
    /**
     * This is a lazily resolved delegate proxy. Every endpoint calls through it, so all behaviour
     * beyond parameter binding and the declared constraints lives there.
     */
    @Autowired
    @Lazy
    private TestMgrServiceDelegate delegate;

    @POST
    @Path("/ondemandtest/{testType}/{testId}")
    @Produces("application/json")
    @Consumes("application/json")
    public String createOndemandFromPeriodicTest(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("testId") long testId) throws ServiceException {
        return this.delegate.createOndemandFromPeriodicTest(context, testType, testId);
    }

    /**
     * Same path shape as createOndemandFromPeriodicTest, but a GET under rtpresult that returns
     * the delegate's list of RealtimeTest.
     */
    @GET
    @Path("/rtpresult/{testType}/{testId}")
    @Produces("application/json")
    @Consumes("application/json")
    public List<RealtimeTest> getRtpResult(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("testId") long testId) throws ServiceException {
        return this.delegate.getRtpResult(context, testType, testId);
    }

    /**
     * The test type alone selects the templates, and the list comes straight from the delegate.
     */
    @GET
    @Path("/testThresholdTemplates/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ThresholdTemplate> getThresholdTemplates(HttpContext context,
        @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType) throws ServiceException {
        return this.delegate.getThresholdTemplates(context, testType);
    }

    /**
     * This path has two segments after tests, so it does not clash with batchDeleteTest's
     * single-segment /tests/{testType}. No ids are passed, so the delegate decides which tests are
     * removed.
     */
    @DEL
    @Path("/tests/qualifiedDelete/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public void batchDeleteQualifiedTest(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType)
        throws ServiceException {
        this.delegate.batchDeleteQualifiedTest(context, testType);
    }

    /**
     * GET on /tests/{testType} lands here, while PUT, POST and DEL on the same path go to
     * updateTest, saveTest and batchDeleteTest.
     */
    @GET
    @Path("/tests/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public String getList(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType)
        throws ServiceException {
        return this.delegate.getList(context, testType);
    }

    @PUT
    @Path("/tests/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public void updateTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Valid @NotNull TestVo test) throws ServiceException {
        this.delegate.updateTest(context, testType, test);
    }

    /**
     * Takes the same body and constraints as updateTest, but via POST, and hands back the
     * delegate's OperationResult.
     */
    @POST
    @Path("/tests/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult saveTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Valid @NotNull TestVo test) throws ServiceException {
        return this.delegate.saveTest(context, testType, test);
    }

    @DEL
    @Path("/tests/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public void batchDeleteTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Size(max = 2048, min = 0) @QueryParam("ids") String ids, @Size(max = 2048, min = 0) @QueryParam("isForceDelete") String isForceDelete) throws ServiceException {
        this.delegate.batchDeleteTest(context, testType, ids, isForceDelete);
    }

    /**
     * idArray is optional and capped at 801 characters, well below the 2048 allowed for ids in the
     * start, stop and delete calls. The body is validated as in updateTest.
     */
    @PUT
    @Path("/tests/{testType}/batchTest")
    @Produces("application/json")
    @Consumes("application/json")
    public void batchUpdateTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Valid @NotNull TestVo vo, @Size(max = 801, min = 0) @QueryParam("idArray") String idArray) throws ServiceException {
        this.delegate.batchUpdateTest(context, testType, vo, idArray);
    }

    /**
     * Unlike the other id parameters, idArray and nickname are both required and each limited to
     * 255 characters; an empty string still meets min = 0.
     */
    @PUT
    @Path("/tests/{testType}/nickname")
    @Produces("application/json")
    @Consumes("application/json")
    public void updateTestNickname(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Size(max = 255, min = 0) @NotNull @QueryParam("idArray") String idArray, @Size(max = 255, min = 0) @NotNull @QueryParam("nickname") String nickname) throws ServiceException {
        this.delegate.updateTestNickname(context, testType, idArray, nickname);
    }

    /**
     * The literal segments start, startall, stop and stopall are all POST endpoints. {testId}
     * holds the same position only for GET in getTest.
     */
    @POST
    @Path("/tests/{testType}/start")
    @Produces("application/json")
    @Consumes("application/json")
    public String batchStartTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Size(max = 2048, min = 0) @QueryParam("ids") String ids) throws ServiceException {
        return this.delegate.batchStartTest(context, testType, ids);
    }

    /**
     * There is no ids parameter, so the delegate decides which tests of this type are started.
     */
    @POST
    @Path("/tests/{testType}/startall")
    @Produces("application/json")
    @Consumes("application/json")
    public String startAll(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType)
        throws ServiceException {
        return this.delegate.startAll(context, testType);
    }

    /**
     * Mirrors batchStartTest with the same optional ids of up to 2048 characters.
     */
    @POST
    @Path("/tests/{testType}/stop")
    @Produces("application/json")
    @Consumes("application/json")
    public String batchStopTest(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Size(max = 2048, min = 0) @QueryParam("ids") String ids) throws ServiceException {
        return this.delegate.batchStopTest(context, testType, ids);
    }

    @POST
    @Path("/tests/{testType}/stopall")
    @Produces("application/json")
    @Consumes("application/json")
    public String stopAll(HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType)
        throws ServiceException {
        return this.delegate.stopAll(context, testType);
    }

    /**
     * Both query values are optional: idArray allows up to 2048 characters and thresholdTemplateId
     * up to 255. Either may be absent or empty when the delegate runs.
     */
    @PUT
    @Path("/tests/{testType}/thresholdTemplate")
    @Produces("application/json")
    @Consumes("application/json")
    public void updateTestThresholdTemplate(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Size(max = 2048, min = 0) @QueryParam("idArray") String idArray, @Size(max = 255, min = 0) @QueryParam("thresholdTemplateId") String thresholdTemplateId) throws ServiceException {
        this.delegate.updateTestThresholdTemplate(context, testType, idArray, thresholdTemplateId);
    }

    /**
     * testId must convert to a non-negative long. The batchTest, nickname and thresholdTemplate
     * segments sit in the same position but belong to PUT handlers.
     */
    @GET
    @Path("/tests/{testType}/{testId}")
    @Produces("application/json")
    @Consumes("application/json")
    public String getTest(
        HttpContext context, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType,
        @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("testId") long testId) throws ServiceException {
        return this.delegate.getTest(context, testType, testId);
    }

    /**
     * The testType constraint still admits all three types, not only TWAMP, and the delegate's
     * String-to-String map is returned unchanged.
     */
    @GET
    @Path("/twtests/{testType}")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, String> getTwampList(HttpContext context,
        @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType) throws ServiceException {
        return this.delegate.getTwampList(context, testType);
    }

    @GET
    @Path("/vpntests")
    @Produces("application/json")
    @Consumes("application/json")
    public VpnTest getVpnList(HttpContext context, @Max(2147483647L) @Min(1L) @NotNull @QueryParam("curPageIndex") int curPageIndex,
        @Max(2147483647L) @Min(1L) @NotNull @QueryParam("recNumPerPage") int recNumPerPage) throws ServiceException {
        return this.delegate.getVpnList(context, curPageIndex, recNumPerPage);
    }
}
