/*
 * Exposes test-management operations as HTTP endpoints under /svc/sqm_network/v1/testmgr. Every
 * method forwards its HttpContext and bound parameters unchanged to TestMgrResourceDelegate and
 * returns whatever the delegate returns. The class keeps no state besides that one injected
 * delegate, so any work beyond parameter binding and declared validation happens behind it.
 * Routing comes from the class-level path joined with each method's path and HTTP verb. The
 * javax.validation annotations declare the accepted formats and ranges of path and query
 * parameters. A ServiceException thrown by the delegate propagates out of each endpoint untouched.
 */
package com.huawei.cloudsop.sqmipranservice.service;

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
import com.huawei.cloudsop.sqmipranservice.delegate.TestMgrResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.ThresholdTestRel;
import com.huawei.cloudsop.sqmipranservice.model.VpnTest;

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
@Lazy(false)
@Path("/svc/sqm_network/v1/testmgr")
@Target("TestMgrResource")
public class TestMgrResource {
    @Autowired
    @Lazy
    private TestMgrResourceDelegate delegate;

    /**
     * No splitting or parsing of testIdArray happens here, so its format is whatever the delegate
     * expects.
     */
    @POST
    @Path("/alive/{testType}")
    public void alive(HttpContext ctx, @PathParam("testType") @NotNull String testType,
                      @QueryParam("testIdArray") String testIdArray) throws ServiceException {
        delegate.alive(ctx, testType, testIdArray);
    }

    /**
     * The {id} segment binds to a primitive long, so the value must parse as a long before the
     * delegate is called; the returned map becomes the response body.
     */
    @GET
    @Path("/clientSDLFlags/{id}")
    public Map<String, Boolean> getClientSDLFlags(HttpContext ctx,
                                                  @PathParam("id") @NotNull long clientSDLFlagsId) throws ServiceException {
        return delegate.getClientSDLFlags(ctx, clientSDLFlagsId);
    }

    @GET
    @Path("/nicknames/{testType}")
    public List<String> getNickNames(HttpContext httpCtx,
                                     @PathParam("testType") @NotNull String testType) throws ServiceException {
        return delegate.getNickNames(httpCtx, testType);
    }

    /**
     * collectorIndex binds to a primitive int with no range constraint, so zero or negative
     * indexes reach the delegate as given.
     */
    @POST
    @Path("/onNeCollectorStart")
    public String onNeCollectorStart(HttpContext context,
                                     @QueryParam("collectorIndex") int curIndex) throws ServiceException {
        return delegate.onNeCollectorStart(context, curIndex);
    }

    /**
     * The periodic test is identified by testType plus testId, while urls is passed along as one
     * unparsed string.
     */
    @POST
    @Path("/ondemandtest/{testType}/{testId}")
    public String createOndemandFromPeriodicTest(HttpContext ctx, @NotNull @PathParam("testType") String testType,
                                                 @NotNull @PathParam("testId") long testId, @QueryParam("urls") String urls) throws ServiceException {
        return delegate.createOndemandFromPeriodicTest(ctx, testType, testId, urls);
    }

    /**
     * Neither query parameter carries a constraint, so both reach the delegate exactly as sent.
     */
    @GET
    @Path("/probeOnLine")
    public String probeOnLine(HttpContext ctx, @QueryParam("probeId") String probeId,
                              @QueryParam("probeClass") String probeClass) throws ServiceException {
        return delegate.probeOnLine(ctx, probeId, probeClass);
    }

    /**
     * Bulk form of the DEL below: same /rtptest/{testType} prefix, but the ids travel as one raw
     * string in the ids query parameter instead of a path segment.
     */
    @DEL
    @Path("/rtptest/{testType}")
    public void deleteRTPTests(HttpContext ctx, @PathParam("testType") @NotNull String testType,
            @QueryParam("ids") String testIdsJson) throws ServiceException {
        delegate.deleteRTPTests(ctx, testType, testIdsJson);
    }

    @DEL
    @Path("/rtptest/{testType}/{testId}")
    public void deleteRTPTest(HttpContext ctx, @PathParam("testType") @NotNull String testType,
            @PathParam("testId") @NotNull long testId) throws ServiceException {
        delegate.deleteRTPTest(ctx, testType, testId);
    }

    /**
     * Takes no parameters besides the context, so the whole operation is defined by the delegate.
     */
    @POST
    @Path("/synall")
    public void synall(HttpContext httpCtx) throws ServiceException {
        delegate.synall(httpCtx);
    }

    /**
     * Unlike most endpoints here, this one explicitly lists JSON and XML as both accepted and
     * produced media types.
     */
    @GET
    @Path("/telemetry/instance")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getTelemetryInstanceCount(HttpContext httpCtx) throws ServiceException {
        return delegate.getTelemetryInstanceCount(httpCtx);
    }

    @GET
    @Path("/testInfo")
    public Map<String, String> getTestInfoFromService(HttpContext ctx, @QueryParam("testId") long testId,
            @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @QueryParam("testType") String testType) throws ServiceException {
        return delegate.getTestInfoFromService(ctx, testId, testType);
    }

    /**
     * Returns the same map type as getTestInfoFromService, but takes type and id from the path and
     * places no pattern on testType.
     */
    @GET
    @Path("/testInfo/{testType}/{testId}")
    public Map<String, String> getTestInfoFromMgr(HttpContext httpCtx, @PathParam("testType") @NotNull String testType,
            @PathParam("testId") @NotNull long testId) throws ServiceException {
        return delegate.getTestInfoFromMgr(httpCtx, testType, testId);
    }

    /**
     * ownerId must consist of word characters or hyphens and be at most 255 long. For example,
     * "team-01_a" passes and "team 01" fails on the space. Because the pattern needs at least one
     * character, an empty string fails despite min = 0.
     */
    @GET
    @Path("/testList/{testType}")
    public String getTestList(HttpContext context, @PathParam("testType") @NotNull String testType,
                              @Pattern(regexp="[\\w-]+") @Size(max = 255, min = 0) @QueryParam("ownerId") String ownerId,
                              @QueryParam("idArray") String testIdArray) throws ServiceException {
        return delegate.getTestList(context, testType, ownerId, testIdArray);
    }

    @GET
    @Path("/testcaseCount/{sourceType}")
    public Map<String, Integer> getCountGroupBySourceType(HttpContext context, @PathParam("sourceType") @NotNull String sourceType) throws ServiceException {
        return delegate.getCountGroupBySourceType(context, sourceType);
    }

    @GET
    @Path("/testids/{testType}")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public List<Long> getTestIds(HttpContext httpCtx, @PathParam("testType") @NotNull String testType) throws ServiceException {
        return delegate.getTestIds(httpCtx, testType);
    }

    /**
     * filterMap is required but arrives as one raw string that is not parsed here.
     */
    @DEL
    @Path("/tests/qualifiedDelete/{testType}")
    public String batchDeleteQualifiedTest(HttpContext context, @PathParam("testType") @NotNull String testType,
                                           @QueryParam("filterMap") @NotNull String filterMap) throws ServiceException {
        return delegate.batchDeleteQualifiedTest(context, testType, filterMap);
    }

    /**
     * The same /tests/{testType} path also serves PUT, POST and DEL below, told apart only by HTTP
     * verb.
     */
    @GET
    @Path("/tests/{testType}")
    public String getList(HttpContext context, @PathParam("testType") @NotNull String testType,
                          @QueryParam("page") String page) throws ServiceException {
        return delegate.getList(context, testType, page);
    }

    @PUT
    @Path("/tests/{testType}")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void updateTest(HttpContext context, @PathParam("testType") @NotNull String testType, @Valid TestVo testVo) throws ServiceException {
        delegate.updateTest(context, testType, testVo);
    }

    @POST
    @Path("/tests/{testType}")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public OperationResult saveTest(HttpContext context, @PathParam("testType") @NotNull String testType,
                                    @Pattern(regexp="[\\w-]+") @QueryParam("ownerId") String ownerId, @Valid TestVo vo) throws ServiceException {
        return delegate.saveTest(context, testType, ownerId, vo);
    }

    /**
     * isForceDelete binds to a String rather than a boolean, so its text is passed through without
     * interpretation here.
     */
    @DEL
    @Path("/tests/{testType}")
    public String batchDeleteTest(HttpContext context, @PathParam("testType") @NotNull String testType,
                                  @QueryParam("idArray") String testIdArray, @QueryParam("isForceDelete") String isForcedelete) throws ServiceException {
        return delegate.batchDeleteTest(context, testType, testIdArray, isForcedelete);
    }

    @PUT
    @Path("/tests/{testType}/batchTest")
    public void batchUpdateTest(HttpContext httpCtx, @PathParam("testType") @NotNull String testType,
                                @Valid @NotNull TestVo testVo) throws ServiceException {
        delegate.batchUpdateTest(httpCtx, testType, testVo);
    }

    @DEL
    @Path("/tests/{testType}/cyc")
    public String batchDeleteCycleTest(HttpContext context, @PathParam("testType") @NotNull String testType,
                                       @QueryParam("idArray") String deleteCycTestIDs) throws ServiceException {
        return delegate.batchDeleteCycleTest(context, testType, deleteCycTestIDs);
    }

    /**
     * Both idArray and nickname are required query parameters, so a single call renames every
     * listed test to the same nickname text.
     */
    @PUT
    @Path("/tests/{testType}/nickname")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void updateTestNickname(HttpContext context, @PathParam("testType") @NotNull String testType,
                            @QueryParam("idArray") @NotNull String idArray, @QueryParam("nickname") @NotNull String testNickname) throws ServiceException {
        delegate.updateTestNickname(context, testType, idArray, testNickname);
    }

    /**
     * Starts only the tests named in idArray; startall below takes no id list at all.
     */
    @POST
    @Path("/tests/{testType}/start")
    public String batchStartTest(HttpContext httpCtx, @PathParam("testType") @NotNull String testType,
                                 @QueryParam("idArray") String testIds) throws ServiceException {
        return delegate.batchStartTest(httpCtx, testType, testIds);
    }

    @POST
    @Path("/tests/{testType}/startall")
    public String startAll(HttpContext httpCtx, @PathParam("testType") @NotNull String testType) throws ServiceException {
        return delegate.startAll(httpCtx, testType);
    }

    /**
     * Stop counterpart of batchStartTest, with the same raw idArray string.
     */
    @POST
    @Path("/tests/{testType}/stop")
    public String batchStopTest(HttpContext httpCtx, @PathParam("testType") @NotNull String testType,
                                @QueryParam("idArray") String testIds) throws ServiceException {
        return delegate.batchStopTest(httpCtx, testType, testIds);
    }

    @POST
    @Path("/tests/{testType}/stopall")
    public String stopAll(HttpContext httpCtx, @PathParam("testType") @NotNull String testType) throws ServiceException {
        return delegate.stopAll(httpCtx, testType);
    }

    /**
     * testType is narrowed to exactly ICMPJITTER or TWAMP, so ICMPTRACE is excluded here, unlike
     * /testInfo. testIds binds into a long array, so each value must parse as a long. The literal
     * thresholdTemplate segment is what separates this GET from getTest's
     * /tests/{testType}/{testId}.
     */
    @GET
    @Path("/tests/{testType}/thresholdTemplate")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ThresholdTestRel batchQueryAppliedThresholds(HttpContext context, @PathParam("testType") @Pattern(regexp="ICMPJITTER|TWAMP") @NotNull String testType,
                                                        @QueryParam("testIds") @NotNull long[] testIds) throws ServiceException {
        return delegate.batchQueryAppliedThresholds(context, testType, testIds);
    }

    /**
     * Neither idArray nor thresholdTemplateId carries a constraint, and both are passed on as raw
     * strings.
     */
    @PUT
    @Path("/tests/{testType}/thresholdTemplate")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void updateTestThresholdTemplate(HttpContext context, @PathParam("testType") @NotNull String testType,
                                            @QueryParam("idArray") String testIds, @QueryParam("thresholdTemplateId") String thresholdTemplateId) throws ServiceException {
        delegate.updateTestThresholdTemplate(context, testType, testIds, thresholdTemplateId);
    }

    @GET
    @Path("/tests/{testType}/{testId}")
    public String getTest(HttpContext context, @PathParam("testType") @NotNull String testType,
                          @PathParam("testId") @NotNull long testId) throws ServiceException {
        return delegate.getTest(context, testType, testId);
    }

    @GET
    @Path("/thresholdTestsMap/{testType}")
    public Map<String, List<Long>> getThresholdTestsMap(HttpContext context,
                                                        @PathParam("testType") @NotNull String testType)
            throws ServiceException {
        return delegate.getThresholdTestsMap(context, testType);
    }

    /**
     * Unlike the other id path parameters in this class, testid binds to a String, so non-numeric
     * values reach the delegate.
     */
    @GET
    @Path("/thresholdTestsMap/{testType}/{testid}")
    public String getThresholdTestMap(HttpContext context,
                                      @PathParam("testType") @NotNull String testType,
                                      @PathParam("testid") @NotNull String testid) throws ServiceException {
        return delegate.getThresholdTestMap(context, testType, testid);
    }

    /**
     * The page query parameter is handed over as unparsed text, as in getList.
     */
    @GET
    @Path("/twtest/{testType}")
    public Map<String, String> getTwampList(HttpContext context, @PathParam("testType") @NotNull String testType,
                                            @QueryParam("page") String pageAsJson) throws ServiceException {
        return delegate.getTwampList(context, testType, pageAsJson);
    }

    /**
     * curPageIndex must be at least 1, and recNumPerPage must be between 1 and 2000. For example,
     * curPageIndex=3 with recNumPerPage=50 passes, while recNumPerPage=0 or 2001 fails. keyName is
     * optional and is forwarded as vpnInstanceName.
     */
    @GET
    @Path("/vpntest")
    public VpnTest getVpnList(HttpContext httpCtx,
                              @QueryParam("curPageIndex") @Max(Integer.MAX_VALUE) @Min(1) @NotNull int curPageIndex,
                              @QueryParam("recNumPerPage") @Max(2000) @Min(1) @NotNull int recNumPerPage,
                              @QueryParam("keyName") String vpnInstanceName) throws ServiceException {
        return delegate.getVpnList(httpCtx, curPageIndex, recNumPerPage, vpnInstanceName);
    }
}
