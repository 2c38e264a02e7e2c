package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorAutoMonitorServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorservice.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.OperationMap;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryResConditionParam;
import com.huawei.cloudsop.trafficcollectorservice.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorservice.model.Solutions;
import com.huawei.cloudsop.trafficcollectorservice.model.UTrafficInstance;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 自动监控服务处理类
 */
@Service
@Path("/utraffic/sysconfig/automonitor")
@Target("TrafficCollectorAutoMonitorService")
public class TrafficCollectorAutoMonitorService {
    /**
     * TrafficCollectorAutoMonitorService delegate服务
     */
    @Autowired
    private TrafficCollectorAutoMonitorServiceDelegate delegate;

    /**
     * Check for filter boolean.
     *
     * @param context context信息
     * @param resSpecIdList the res spec id list
     * @return the boolean
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/checkForFilter")
    @Consumes("application/json")
    @Produces("application/json")
    public Boolean checkForFilter(HttpContext context,
            @NotNull @QueryParam("resSpecIDList") String resSpecIdList)
            throws ServiceException {
        // resSpecIDList arrives as one string, and the delegate interprets its list format. The
        // boxed Boolean is returned exactly as the delegate gives it.
        return delegate.checkForFilter(context, resSpecIdList);
    }

    /**
     * Config properties error info.
     *
     * @param context context信息
     * @param solutionId the solution id
     * @return the error info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/configPoperties")
    @Consumes("application/json")
    @Produces("application/json")
    public ErrorInfo configProperties(HttpContext context, @NotNull @QueryParam("soln") String solutionId)
            throws ServiceException {
        // Clients call the path spelled "configPoperties" and pass the id under the query key
        // "soln". Renaming either breaks existing callers.
        return delegate.configProperties(context, solutionId);
    }

    /**
     * Config resource error info.
     *
     * @param context context信息
     * @param solList the sol list
     * @return the error info
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/configResource")
    @Consumes("application/json")
    @Produces("application/json")
    public ErrorInfo configResource(HttpContext context,
            @NotNull @Size(min = 1, max = Integer.MAX_VALUE) @QueryParam("solList") String solList)
            throws ServiceException {
        // solList must be present and at least one character long. An upper bound of
        // Integer.MAX_VALUE sets no practical limit.
        return delegate.configResource(context, solList);
    }

    /**
     * Process custom monitor req integer.
     *
     * @param context context信息
     * @param request the request
     * @return the integer
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/customAutoMonitor")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer processCustomAutoMonReq(HttpContext context,
            @NotNull @QueryParam("request") String request)
            throws ServiceException {
        // A POST whose whole request sits in the "request" query parameter rather than the body.
        // The Integer result passes back unchanged.
        return delegate.processCustomAutoMonReq(context, request);
    }

    /**
     * Gets monitored resource details.
     *
     * @param context context信息
     * @param resSpecId the resSpecId
     * @param pageNo the page no
     * @param pageSize the page size
     * @param filter the filter
     * @return the monitored resource details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getMonitoredResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getMonitoredResourceDetails(HttpContext context,
            @NotNull @QueryParam("resSpecID") int resSpecId, @NotNull @QueryParam("pageNo") String pageNo,
            @NotNull @QueryParam("displayLength") String pageSize, @NotNull @QueryParam("filter") String filter)
            throws ServiceException {

        // resSpecID binds to an int while pageNo and displayLength stay strings, and displayLength
        // feeds pageSize. getTotalResourceDetails and getnonMonitoredResourceDetails share this
        // exact parameter shape.
        return delegate.getMonitoredResourceDetails(context, resSpecId, pageNo, pageSize, filter);
    }

    /**
     * Gets operation details.
     *
     * @param context context信息
     * @param resSpecId the res spec id
     * @return the operation details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getOperationInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public OperationMap getOperationDetails(HttpContext context, @NotNull @QueryParam("resSpecID") String resSpecId)
            throws ServiceException {

        // Here resSpecID is a String, unlike the int used by the paging endpoints, so any text is
        // forwarded.
        return delegate.getOperationDetails(context, resSpecId);
    }

    /**
     * Property details solutions.
     *
     * @param context context信息
     * @param solutionId the solution id
     * @param resourceId the resource id
     * @return the solutions
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getProp")
    @Consumes("application/json")
    @Produces("application/json")
    public Solutions propertyDetails(HttpContext context, @NotNull @QueryParam("solId") String solutionId,
            @NotNull @QueryParam("resId") String resourceId) throws ServiceException {

        // Query keys solId and resId map to solutionId and resourceId, and both are required.
        return delegate.propertyDetails(context, solutionId, resourceId);
    }

    /**
     * Resource details list.
     *
     * @param context context信息
     * @return the list
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getRes")
    @Consumes("application/json")
    @Produces("application/json")
    public List<Solutions> resourceDetails(HttpContext context) throws ServiceException {
        // Takes no input beyond the context; the whole list comes from the delegate.
        return delegate.resourceDetails(context);
    }

    /**
     * Gets resource details failure.
     *
     * @param context context信息
     * @param queryResConditionParam the query res condition param
     * @return the resource details failure
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getResourceDetailsFailure")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonFailureDetails> getResourceDetailsFailure(HttpContext context,
            @Valid @NotNull QueryResConditionParam queryResConditionParam)
            throws ServiceException {
        // A GET that binds an entire QueryResConditionParam, and @Valid cascades its field
        // constraints before the call.
        return delegate.getResourceDetailsFailure(context, queryResConditionParam);
    }

    /**
     * Gets resource details.
     *
     * @param context context信息
     * @param queryResConditionParam the query res condition param
     * @return the resource details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getResourceDetailsSuccess")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringResInfo> getResourceDetails(HttpContext context,
            @Valid @NotNull QueryResConditionParam queryResConditionParam)
            throws ServiceException {
        // The path says Success while the method is named getResourceDetails. It takes the same
        // condition object as the failure query.
        return delegate.getResourceDetails(context, queryResConditionParam);
    }

    /**
     * Gets resources.
     *
     * @param context context信息
     * @param queryResConditionParam the query res condition param
     * @return the resources
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getResources")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomAutoMonResDetailRsp getResources(HttpContext context,
            @Valid @NotNull QueryResConditionParam queryResConditionParam)
            throws ServiceException {

        // Same condition parameter again, but it returns one CustomAutoMonResDetailRsp rather than
        // a list.
        return delegate.getResources(context, queryResConditionParam);
    }

    /**
     * Gets session id of resource.
     *
     * @param context context信息
     * @param resSpecId the res spec id
     * @return the session id of resource
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getSessionID")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getSessionIDOfResource(HttpContext context, @NotNull @QueryParam("resSpecID") String resSpecId)
            throws ServiceException {
        // Returns the delegate's boxed Integer session id for the given resSpecID string.
        return delegate.getSessionIDOfResource(context, resSpecId);
    }

    /**
     * Gets session statistics.
     *
     * @param context context信息
     * @param resSpecIdList the res spec id list
     * @return the session statistics
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getSessionStatistics")
    @Consumes("application/json")
    @Produces("application/json")
    public List<SessionStatistics> getSessionStatistics(HttpContext context,
            @NotNull @QueryParam("resSpecIDList") String resSpecIdList)
            throws ServiceException {
        // resSpecIDList again arrives as a single string, and the delegate interprets it.
        return delegate.getSessionStatistics(context, resSpecIdList);
    }

    /**
     * Gets status info.
     *
     * @param context context信息
     * @param resSpecIdList the res spec id list
     * @return the status info
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getStatusInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringStatus> getStatusInfo(HttpContext context,
            @NotNull @QueryParam("resSpecIDList") String resSpecIdList)
            throws ServiceException {

        // Same input form as getSessionStatistics, but it returns AutoMonitoringStatus entries.
        return delegate.getStatusInfo(context, resSpecIdList);
    }

    /**
     * Gets total resource details.
     *
     * @param context context信息
     * @param resSpecId the res spec id
     * @param pageNo the page no
     * @param pageSize the page size
     * @param filter the filter
     * @return the total resource details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getTotalResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getTotalResourceDetails(HttpContext context,
            @NotNull @QueryParam("resSpecID") int resSpecId, @NotNull @QueryParam("pageNo") String pageNo,
            @NotNull @QueryParam("displayLength") String pageSize, @NotNull @QueryParam("filter") String filter)
            throws ServiceException {

        // Same parameters and query keys as getMonitoredResourceDetails; only the delegate method
        // differs.
        return delegate.getTotalResourceDetails(context, resSpecId, pageNo, pageSize, filter);
    }

    /**
     * Gets utraffic resource details.
     *
     * @param context context信息
     * @param resSpecId the res spec id
     * @return the utraffic resource details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getUtrafficResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringResInfo> getUtrafficResourceDetails(HttpContext context,
            @NotNull @QueryParam("resSpecID") int resSpecId)
            throws ServiceException {

        // A single int resSpecID with no paging, so the whole list comes back in one response.
        return delegate.getUtrafficResourceDetails(context, resSpecId);
    }

    /**
     * Gets utraffic resource details batch.
     *
     * @param context context信息
     * @param  resSpecId resSpecId
     * @param  pageNo pageNo
     * @param  pageSize pageSize
     * @param  filter filter
     * @return the utraffic resource details batch
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getUtrafficResourceDetailsBatch")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringResInfo> getUtrafficResourceDetailsBatch(HttpContext context,
            @NotNull @QueryParam("resSpecID") String resSpecId, @NotNull @QueryParam("pageNo") String pageNo,
            @NotNull @QueryParam("displayLength") String pageSize,
            @NotNull @QueryParam("filter") String filter)
            throws ServiceException {

        // This batch variant takes resSpecID as a String rather than an int, plus the same paging
        // keys. pageNo and displayLength are forwarded unparsed.
        return delegate.getUtrafficResourceDetailsBatch(context, resSpecId, pageNo, pageSize, filter);
    }

    /**
     * Gets utraffic session statistics.
     *
     * @param context context信息
     * @param resSpecIdList the res spec id list
     * @return the utraffic session statistics
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getUtrafficSessionStatistics")
    @Consumes("application/json")
    @Produces("application/json")
    public List<UTrafficInstance> getUtrafficSessionStatistics(HttpContext context,
            @NotNull @QueryParam("resSpecIDList") String resSpecIdList)
            throws ServiceException {

        // Same resSpecIDList string as getSessionStatistics, but it answers with UTrafficInstance
        // entries.
        return delegate.getUtrafficSessionStatistics(context, resSpecIdList);
    }

    /**
     * Gets non monitored resource details.
     *
     * @param context context信息
     * @param resSpecId the res spec id
     * @param pageNo the page no
     * @param pageSize the page size
     * @param filter the filter
     * @return the non monitored resource details
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/getnonMonitoredResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getnonMonitoredResourceDetails(HttpContext context,
            @NotNull @QueryParam("resSpecID") int resSpecId, @NotNull @QueryParam("pageNo") String pageNo,
            @NotNull @QueryParam("displayLength") String pageSize, @NotNull @QueryParam("filter") String filter)
            throws ServiceException {

        // Clients depend on the path keeping the lower-case "non". The parameters match the other
        // int-keyed paging endpoints.
        return delegate.getnonMonitoredResourceDetails(context, resSpecId, pageNo, pageSize, filter);
    }

    /**
     * Auto monitoring integer.
     *
     * @param context context信息
     * @param request the request
     * @return the integer
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/initstartstop")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer autoMonitoring(HttpContext context, @NotNull @QueryParam("request") String request)
            throws ServiceException {
        // One POST on /initstartstop, with everything the delegate needs carried in the request
        // query string.
        return delegate.autoMonitoring(context, request);
    }
}
