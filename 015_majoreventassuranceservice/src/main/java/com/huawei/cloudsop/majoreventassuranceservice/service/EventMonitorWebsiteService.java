/*
 * Exposes the event monitoring web interface as REST endpoints under a common base path. Each
 * endpoint is a thin wrapper that passes the HttpContext and its inputs unchanged to the injected
 * EventMonitorWebsiteServiceDelegate and returns the delegate's result. POST endpoints take the
 * request body as a raw JSON string, and GET endpoints take query parameters whose limits are
 * declared with Bean Validation annotations. The class keeps no state besides the delegate, so the
 * endpoints need no call order, and errors propagate as ServiceException.
 */
package com.huawei.cloudsop.majoreventassuranceservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.EventMonitorWebsiteServiceDelegate;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring creates this class as a bean, and the REST framework mounts it at the base path, to which
 * each method's own path is appended.
 */
@Service
@Path("/utraffic/app/eventmonitor/v1/ui")
@Target("EventMonitorWebsiteService")
public class EventMonitorWebsiteService
{
    /**
     * Injected by Spring, and every endpoint dereferences it, so the class only works as a
     * container-managed bean.
     */
    @Autowired
    private EventMonitorWebsiteServiceDelegate delegate;

    /**
     * The path is the class base plus /suspendView. The body is required but kept as a string, so
     * its JSON structure is not inspected here.
     */
    @POST
    @Path("/suspendView")
    @Consumes("application/json")
    @Produces("application/json")
    public String suspendView(HttpContext context, @NotNull @Valid String idMap)throws ServiceException
    {
        return this.delegate.suspendView(context,idMap);
    }
    
    @POST
    @Path("/getEventViewBasicInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getEventViewBasicInfo(HttpContext context, @NotNull @Valid String idMap)throws ServiceException
    {
        return this.delegate.getEventViewBasicInfo(context, idMap);
    }
    
    @POST
    @Path("/getEventViewConfigInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getEventViewConfigInfo(HttpContext context, @NotNull @Valid String idMap)throws ServiceException
    {
        return this.delegate.getEventViewConfigInfo(context, idMap);
    }
    
    /**
     * Served by GET at /viewname rather than at a path named after the method. viewname is
     * required and capped at 255 characters, though an empty string passes.
     */
    @GET
    @Path("/viewname")
    @Consumes("application/json")
    @Produces("application/json")
    public String getEventViewConfigInfoByName(HttpContext context, @Size(min=0, max=255) @NotNull @QueryParam("viewname") String viewname)throws ServiceException
    {
        return this.delegate.getEventViewConfigInfoByName(context, viewname);
    }
    
    /**
     * Mounted at /delView, not /deleteView, so clients must use the shorter path.
     */
    @POST
    @Path("/delView")
    @Consumes("application/json")
    @Produces("application/json")
    public String deleteView(HttpContext context, @NotNull @Valid String idMap)throws ServiceException
    {
        return this.delegate.deleteView(context, idMap);
    }
    
    @POST
    @Path("/getResourceInfoById")
    @Consumes("application/json")
    @Produces("application/json")
    public String getResourceInfoById(HttpContext context, @Valid String resourceReq)throws ServiceException
    {
        return this.delegate.getResourceInfoById(context, resourceReq);
    }
    
    /**
     * filter is a required query value of up to 8000 characters, passed on without parsing.
     */
    @GET
    @Path("/queryAlarms")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryAlarms(HttpContext context,@Size(min=0, max=8000)@NotNull@QueryParam("filter") String filter)throws ServiceException
    {
        return this.delegate.queryAlarms(context, filter);
    }
    
    @POST
    @Path("/queryTopoAlarmInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryTopoAlarmInfo(HttpContext context,@NotNull@Valid String strParam)throws ServiceException
    {
        return this.delegate.queryTopoAlarmInfo(context, strParam);
    }
    
    @GET
    @Path("/getCityNodes")
    @Consumes("application/json")
    @Produces("application/json")
    public String getCityNodes(HttpContext context,@Size(min=0, max=255)@Pattern(regexp="[a-zA-Z]{0,255}")@QueryParam("citynode") String citynode)throws ServiceException
    {
        return this.delegate.getCityNodes(context, citynode);
    }
    
    @GET
    @Path("/dyeAlarmColor")
    @Consumes("application/json")
    @Produces("application/json")
    public String dyeAlarmColor(HttpContext context,@Min(0)@Max(9223372036854775807L)@NotNull@QueryParam("viewId") long viewId)throws ServiceException
    {
        return this.delegate.dyeAlarmColor(context, viewId);
    }
    
    /**
     * Served at /getNeInfoList, while the Java method is named getNeList.
     */
    @POST
    @Path("/getNeInfoList")
    @Consumes("application/json")
    @Produces("application/json")
    public String getNeList(HttpContext context,@NotNull@Valid String map)throws ServiceException
    {
        return this.delegate.getNeList(context, map);
    }
    
    /**
     * All three values must be non-negative. Nothing here checks that startTime comes before
     * endTime, so that ordering is left to the delegate.
     */
    @GET
    @Path("/divideTime")
    @Consumes("application/json")
    @Produces("application/json")
    public String divideTime(HttpContext context, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("viewId") long viewId, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("startTime") long startTime, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("endTime") long endTime)throws ServiceException
    {
        return this.delegate.divideTime(context, viewId, startTime, endTime);
    }
    
    /**
     * Served at /queryTopoKPIInfo. resSpecId and resUuid are required digit strings of up to 255
     * characters. Because they stay strings, values beyond a long's range still pass, such as a
     * 30-digit resUuid.
     */
    @GET
    @Path("/queryTopoKPIInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryTopoKPI(HttpContext context, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("viewId") long viewId, @Size(min=0, max=255) @Pattern(regexp="[0-9]{0,255}") @NotNull @QueryParam("resSpecId") String resSpecId, @Size(min=0, max=255) @Pattern(regexp="[0-9]{0,255}") @NotNull @QueryParam("resUuid") String resUuid, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("startTime") long startTime, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("endTime") long endTime)throws ServiceException
    {
        return this.delegate.queryTopoKPI(context, viewId, resSpecId, resUuid, startTime, endTime);
    }
    
    @POST
    @Path("/createView")
    @Consumes("application/json")
    @Produces("application/json")
    public String createView(HttpContext context, @NotNull @Valid String viewConfig)throws ServiceException
    {
        return this.delegate.createView(context, viewConfig);
    }
    
    @POST
    @Path("/saveCustomizeInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String saveCustomizeInfo(HttpContext context, @NotNull @Valid String configListMap)throws ServiceException
    {
        return this.delegate.saveCustomizeInfo(context, configListMap);
    }
    
    /**
     * The query parameter is named viewid in lower case, while divideTime uses viewId and
     * indiStatistics uses viewID, so each endpoint needs its own spelling. userid must be digits
     * only.
     */
    @GET
    @Path("/getCustomizeInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getCustomizeInfo(HttpContext context, @Size(min=0, max=255) @Pattern(regexp="[0-9]{0,255}") @NotNull @QueryParam("userid") String userid, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("viewid") long viewid)throws ServiceException
    {
        return this.delegate.getCustomizeInfo(context, userid, viewid);
    }
    
    /**
     * Takes no input and returns no body. The JSON media types are declared but nothing is
     * produced, and failures surface through ServiceException.
     */
    @POST
    @Path("/cleanarchiveview")
    @Consumes("application/json")
    @Produces("application/json")
    public void cleanarchiveview(HttpContext context)throws ServiceException
    {
        this.delegate.cleanarchiveview(context);
    }
    
    /**
     * taskID is an int bounded by Integer.MAX_VALUE, and the times are non-negative longs.
     * getAlarmFrequencyData below declares the same limits for its own path.
     */
    @GET
    @Path("/datastatistics/alarmtime")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAlarmTimeData(HttpContext context, @Min(0) @Max(2147483647) @NotNull @QueryParam("taskID") int taskID, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("startTime") long startTime, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("endTime") long endTime)throws ServiceException
    {
        return this.delegate.getAlarmTimeData(context, taskID, startTime, endTime);
    }
    
    @GET
    @Path("/datastatistics/alarmfreq")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAlarmFrequencyData(HttpContext context, @Min(0) @Max(2147483647) @NotNull @QueryParam("taskID") int taskID, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("startTime") long startTime, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("endTime") long endTime)throws ServiceException
    {
        return this.delegate.getAlarmFrequencyData(context, taskID, startTime, endTime);
    }
    
    /**
     * domainType must match ptn|ip as a whole, so only the exact values ptn and ip are accepted,
     * and both fit the size limit of 1 to 5. citynode is optional and letters only.
     */
    @GET
    @Path("/getNeInfoListByRingUniqueID")
    @Consumes("application/json")
    @Produces("application/json")
    public String getNeInfoListByRingUniqueID(HttpContext context, @Size(min=1, max=5) @Pattern(regexp="ptn|ip") @NotNull @QueryParam("domainType") String domainType, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("ringUniqueID") long ringUniqueID, @Size(min=0, max=255) @Pattern(regexp="[a-zA-Z]{0,255}") @QueryParam("citynode") String citynode)throws ServiceException
    {
        return this.delegate.getNeInfoListByRingUniqueID(context, domainType, ringUniqueID, citynode);
    }
    
    /**
     * ringUniqueIDs allows only digits and commas, such as 12,345,6, up to 8000 characters, and an
     * empty string passes. The pattern does not check the list shape, so ,, also passes, and
     * splitting the list is left to the delegate.
     */
    @GET
    @Path("/getNeInfoListByRingUniqueIDList")
    @Consumes("application/json")
    @Produces("application/json")
    public String getNeInfoListByRingUniqueIDList(HttpContext context, @Size(min=1, max=5) @Pattern(regexp="ptn|ip") @NotNull @QueryParam("domainType") String domainType, @Size(min=0, max=8000) @Pattern(regexp="[,0-9]{0,8000}") @NotNull @QueryParam("ringUniqueIDs") String ringUniqueIDs, @Size(min=0, max=255) @Pattern(regexp="[a-zA-Z]{0,255}") @QueryParam("citynode") String citynode)throws ServiceException
    {
        return this.delegate.getNeInfoListByRingUniqueIDList(context, domainType, ringUniqueIDs, citynode);
    }
    
    @POST
    @Path("/resumeView")
    @Consumes("application/json")
    @Produces("application/json")
    public String resumeView(HttpContext context, @NotNull@Valid String idMap)throws ServiceException
    {
        return this.delegate.resumeView(context, idMap);
    }
    
    /**
     * Follows the same domainType rule as the ring endpoints. cityNodeId is optional and letters
     * only, but it is named cityNodeId here where the other endpoints use citynode.
     */
    @GET
    @Path("/getRingAndNEInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getRingAndNEInfo(HttpContext context, @Size(min=1, max=5) @Pattern(regexp="ptn|ip") @NotNull @QueryParam("domainType") String domainType, @Size(min=0, max=255) @Pattern(regexp="[a-zA-Z]{0,255}") @QueryParam("cityNodeId") String cityNodeId)throws ServiceException
    {
        return this.delegate.getRingAndNEInfo(context, domainType, cityNodeId);
    }
    
    @POST
    @Path("/datastatistics/topndata")
    @Consumes("application/json")
    @Produces("application/json")
    public String getTopNData(HttpContext context, @Valid String reqStr)throws ServiceException
    {
        return this.delegate.getTopNData(context, reqStr);
    }
    
    @POST
    @Path("/getRingInfoList")
    @Consumes("application/json")
    @Produces("application/json")
    public String getRingInfoList(HttpContext context, @NotNull@Valid String map)throws ServiceException
    {
        return this.delegate.getRingInfoList(context, map);
    }
    
    @POST
    @Path("/queryTopoDetailEventInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryTopoDetailEventInfo(HttpContext context, @NotNull@Valid String strParam)throws ServiceException
    {
        return this.delegate.queryTopoDetailEventInfo(context, strParam);
    }
    
    @POST
    @Path("/queryTopNIndicatorInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryTopNIndicatorInfo(HttpContext context, @NotNull@Valid String strParam)throws ServiceException
    {
        return this.delegate.queryTopNIndicatorInfo(context, strParam);
    }
    
    /**
     * Mounted at /savelocation in lower case; the body is required and forwarded unparsed.
     */
    @POST
    @Path("/savelocation")
    @Consumes("application/json")
    @Produces("application/json")
    public String saveLocation(HttpContext context, @NotNull@Valid String strParam)throws ServiceException
    {
        return this.delegate.saveLocation(context, strParam);
    }
    
    @GET
    @Path("/indistatistics")
    @Consumes("application/json")
    @Produces("application/json")
    public String indiStatistics(HttpContext context, @Min(0) @Max(9223372036854775807L) @NotNull @QueryParam("viewID") long viewID,@Min(0) @Max(2147483647) @NotNull @QueryParam("resTypeId") int resTypeId,@Min(0) @Max(2147483647) @NotNull @QueryParam("indicatorId") int indicatorId,@Size(min=0, max=255) @Pattern(regexp="[0-9]{0,255}") @NotNull @QueryParam("startTime") String startTime,@Size(min=0, max=255) @Pattern(regexp="[0-9]{0,255}") @NotNull @QueryParam("endTime") String endTime,@Min(0) @Max(2147483647) @QueryParam("topNum") int topNum)throws ServiceException
    {
        return this.delegate.indiStatistics(context, viewID, resTypeId, indicatorId, startTime, endTime, topNum);
    }
}
