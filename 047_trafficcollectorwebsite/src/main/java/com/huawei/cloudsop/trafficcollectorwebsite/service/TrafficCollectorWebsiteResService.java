/*
 * Serves resource-monitoring requests over HTTP by passing each one, unchanged, to the injected
 * TrafficCollectorWebsiteResServiceDelegate and returning its result. Each endpoint reads its
 * query parameters, hands them to the delegate together with the request's HttpContext, and
 * returns the delegate's value (a count, a flag, an ErrorInfo, a String or model objects) as the
 * JSON response. The class holds no state besides the delegate reference, so the endpoints do not
 * depend on each other and may be called in any order. The bean-validation bounds on parameters
 * are the only input rules written here; all real work and error handling happen in the delegate.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteResServiceDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorwebsite.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorwebsite.model.Solutions;
import com.huawei.cloudsop.trafficcollectorwebsite.model.UTrafficInstance;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registering the class as a Spring bean is what lets the delegate field below be injected. The
 * class-level path is the common prefix under which each method's own path is declared.
 */
@Service
@Path("/utraffic/app/automonitor")
@Target("TrafficCollectorWebsiteResService")
public class TrafficCollectorWebsiteResService {

    /**
     * This is the sole collaborator and the object every endpoint calls; Spring sets it by field
     * injection after construction. An instance created with new outside the container keeps this
     * field null, and any endpoint call then throws NullPointerException.
     */
    @Autowired
    private TrafficCollectorWebsiteResServiceDelegate delegate;

    /**
     * Using input parameter for auto monitoring
     *
     * @param httpContext
     * @param moniReq
     * @return
     * @throws ServiceException
     */

    @POST
    @Path("/automonitor")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer autoMonitoring(HttpContext httpContext,
                                  @QueryParam("moniReq")
                                  @Size(min = 1, max = 999)
                                  String moniReq) throws ServiceException {
        // The moniReq string, declared as 1 to 999 characters, is forwarded as received with no
        // parsing here. The Integer result comes straight from the delegate. A ServiceException
        // thrown there is not caught and propagates to the framework.
        return delegate.autoMonitoring(httpContext, moniReq);
    }

    /**
     * check the specific resource type is has the custom
     * auto filter rules
     *
     * @param httpContext
     * @param resSpecIDList
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/checkForFilter")
    @Consumes("application/json")
    @Produces("application/json")
    public Boolean checkForFilter(HttpContext httpContext,
                                  @QueryParam("resSpecIDList")
                                  @Size(min = 1, max = 999)
                                  String resSpecIDList) throws ServiceException {
        // The whole ID list arrives as one query value of at most 999 characters and is not split
        // here, so the caller must encode the list in a form the delegate accepts. The boxed
        // Boolean is returned as is.
        return delegate.checkForFilter(httpContext, resSpecIDList);
    }

    /**
     * Configure resource monitoring properties
     *
     * @param httpContext
     * @param soln
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/configPoperties")
    @Consumes("application/json")
    @Produces("application/json")
    public ErrorInfo configProperties(HttpContext httpContext,
                                      @QueryParam("soln")
                                      @Size(min = 1, max = 999)
                                      String soln) throws ServiceException {
        // The URL segment is the annotated spelling configPoperties, not the method name. Changing
        // the path string changes the URL clients must call. The soln value is capped at 999
        // characters and passed on unparsed.
        return delegate.configProperties(httpContext, soln);
    }

    /**
     * Configure resptypes with properties
     *
     * @param httpContext
     * @param solList
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/configResource")
    @Consumes("application/json")
    @Produces("application/json")
    public ErrorInfo configResource(HttpContext httpContext,
                                    @QueryParam("solList")
                                    @Size(min = 1, max = Integer.MAX_VALUE)
                                    String solList) throws ServiceException {
        // Unlike the 999-character cap elsewhere, the upper bound here is Integer.MAX_VALUE. No
        // Java String can be longer than that, so in effect only the one-character minimum is
        // declared for solList.
        return delegate.configResource(httpContext, solList);
    }

    /**
     * Custommonitor resource
     *
     * @param httpContext
     * @param moniReq
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/custommonitor")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer custommonitor(HttpContext httpContext,
                                 @QueryParam("moniReq")
                                 @Size(min = 1, max = 999)
                                 String moniReq) throws ServiceException {
        // Takes the same moniReq parameter with the same bounds as autoMonitoring but calls a
        // different delegate method at a different path. Nothing is shared between the two here,
        // so each result depends only on the delegate.
        return delegate.custommonitor(httpContext, moniReq);
    }

    /**
     * Monitored resource details
     *
     * @param httpContext
     * @param resSpecID
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getMonitoredResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getMonitoredResourceDetails(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            String resSpecID,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int length) throws ServiceException {
        // Under Bean Validation, @Size treats null as valid, so an omitted resSpecID or filter
        // passes these declarations. page and length must each be at least 1; for example, page=3
        // and length=25 reach the delegate as 3 and 25, and how they map to rows is decided there.
        return delegate.getMonitoredResourceDetails(httpContext, resSpecID, filter, page, length);
    }

    /**
     * Getting resource monitoring informations
     *
     * @param httpContext
     * @param resSpecID
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getOperationInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getOperationDetails(HttpContext httpContext,
                                      @QueryParam("resSpecID")
                                      @Size(min = 1, max = 255)
                                      String resSpecID) throws ServiceException {
        // The route is getOperationInfo while the method is getOperationDetails. The delegate's
        // String is returned directly, with no model object in between, so its content is exactly
        // what the client receives.
        return delegate.getOperationDetails(httpContext, resSpecID);
    }

    /**
     * Getting resource monitoring properties
     *
     * @param httpContext
     * @param solId
     * @param resId
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getPoperties")
    @Consumes("application/json")
    @Produces("application/json")
    public Solutions getProperties(HttpContext httpContext,
                                   @QueryParam("solId")
                                   @Max(Integer.MAX_VALUE)
                                   @Min(1)
                                   int solId,
                                   @QueryParam("resId")
                                   @Max(Integer.MAX_VALUE)
                                   @Min(1)
                                   int resId) throws ServiceException {
        // Both identifiers are ints declared in the range 1 to Integer.MAX_VALUE, so solId=0 or
        // resId=0 is outside the declared range. The result is a single Solutions object, whereas
        // getResspecs returns a list of them.
        return delegate.getProperties(httpContext, solId, resId);
    }

    /**
     * Get the details of the resource details failure
     *
     * @param httpContext
     * @param resSpecID
     * @param operationType
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */

    @GET
    @Path("/getResourceDetailsFailure")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonFailureDetails> getResourceDetailsFailure(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            String resSpecID,
            @QueryParam("operationType")
            @Size(min = 1, max = 255)
            String operationType,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int length) throws ServiceException {
        // Here operationType is a string of 1 to 255 characters, not the int used by getResources.
        // The six arguments reach the delegate in declaration order, and the answer is a bare List
        // rather than the AutoMonitoringResInfoList wrapper used by the paged detail endpoints.
        return delegate.getResourceDetailsFailure(httpContext, resSpecID, operationType,
                        filter, page, length);
    }

    /**
     * Get the details of the resource details based on success or failure
     *
     * @param httpContext
     * @param resSpecID
     * @param operationType
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */

    @GET
    @Path("/getResourceDetailsSuccess")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringResInfo> getResourceDetailsSuccess(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            String resSpecID,
            @QueryParam("operationType")
            @Size(min = 1, max = 255)
            String operationType,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int length) throws ServiceException {
        // This mirrors getResourceDetailsFailure with identical parameters and bounds. Only the
        // delegate method and the element type of the returned list, AutoMonitoringResInfo instead
        // of AutoMonFailureDetails, differ.
        return delegate.getResourceDetailsSuccess(httpContext, resSpecID, operationType,
                        filter, page, length);
    }

    /**
     * Gets the monitored and non-monitored resource details
     *
     * @param httpContext
     * @param resSpecID
     * @param operationType
     * @param filter
     * @param itrPos
     * @param displayLength
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getResources")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomAutoMonResDetailRsp getResources(HttpContext httpContext,
                                                  @QueryParam("resSpecID")
                                                  @Size(min = 1, max = 255)
                                                  String resSpecID,
                                                  @QueryParam("operationType")
                                                  @Max(Integer.MAX_VALUE)
                                                  @Min(0)
                                                  int operationType,
                                                  @QueryParam("filter")
                                                  @Size(min = 1, max = 255)
                                                  String filter,
                                                  @QueryParam("itrPos")
                                                  @Size(min = 1, max = 255)
                                                  String itrPos,
                                                  @QueryParam("displayLength")
                                                  @Max(Integer.MAX_VALUE)
                                                  @Min(1)
                                                  int displayLength) throws ServiceException {
        // This endpoint differs from the other detail queries. operationType is an int whose
        // declared minimum is 0, so 0 is accepted. Paging uses a string position itrPos (1 to 255
        // characters) plus displayLength of at least 1, instead of page and length. The values are
        // forwarded in that order.
        return delegate.getResources(httpContext, resSpecID, operationType,
                        filter, itrPos, displayLength);
    }

    /**
     * Get utraffic resource specification.
     *
     * @param httpContext
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getResspecs")
    @Consumes("application/json")
    @Produces("application/json")
    public List<Solutions> getResspecs(HttpContext httpContext) throws ServiceException {
        // This is the one endpoint with no query parameters. Its result depends only on the
        // HttpContext and on whatever the delegate reads.
        return delegate.getResspecs(httpContext);
    }

    /**
     * Returns the session statistics for the resource specs passed in
     * resSpecList.
     *
     * @param httpContext
     * @param resSpecList
     * @return {@link SessionStatistics}
     * @throws ServiceException
     */
    @GET
    @Path("/getSessionStats")
    @Consumes("application/json")
    @Produces("application/json")
    public List<SessionStatistics> getSessionStats(HttpContext httpContext,
                                                   @QueryParam("resSpecList")
                                                   @Size(min = 1, max = 999)
                                                   String resSpecList)
            throws ServiceException {
        // resSpecList is one string capped at 999 characters and is not split into individual
        // specs here. The list of SessionStatistics is built entirely by the delegate.
        return delegate.getSessionStats(httpContext,resSpecList);
    }

    /**
     * Gets the status information
     *
     * @param httpContext
     * @param resSpecIDList
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getStatusInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringStatus> getStatusInfo(HttpContext httpContext,
                                                    @QueryParam("resSpecIDList")
                                                    @Size(min = 1, max = 999)
                                                    String resSpecIDList)
            throws ServiceException {
        // Uses the same parameter name and 999-character bound as checkForFilter but returns a
        // list of AutoMonitoringStatus from a separate delegate call.
        return delegate.getStatusInfo(httpContext, resSpecIDList);
    }

    /**
     * Gets the total resource details
     *
     * @param httpContext
     * @param resSpecID
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getTotalResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getTotalResourceDetails(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            String resSpecID,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int length) throws ServiceException {
        // Has the same parameters, bounds and wrapper return type as getMonitoredResourceDetails
        // and getnonMonitoredResourceDetails. The three differ here only in which delegate method
        // is called, so a signature change must be made consistently across them.
        return delegate.getTotalResourceDetails(httpContext, resSpecID, filter, page, length);
    }

    /**
     * Getting utraffic resource monitoring information
     *
     * @param httpContext
     * @param resSpecID
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */


    @GET
    @Path("/getUtrafficResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AutoMonitoringResInfo> getUtrafficResourceDetails(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            String resSpecID,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            int length) throws ServiceException {
        // Takes the same paged parameters as getTotalResourceDetails but returns a plain List of
        // AutoMonitoringResInfo instead of the AutoMonitoringResInfoList wrapper.
        return delegate.getUtrafficResourceDetails(httpContext, resSpecID, filter, page, length);
    }

    /**
     * Non-monitored resource details
     *
     * @param httpContext
     * @param resSpecID
     * @param filter
     * @param page
     * @param length
     * @return
     * @throws ServiceException
     */

    @GET
    @Path("/getnonMonitoredResourceDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitoringResInfoList getnonMonitoredResourceDetails(
            HttpContext httpContext,
            @QueryParam("resSpecID")
            @Size(min = 1, max = 255)
            @NotNull
            String resSpecID,
            @QueryParam("filter")
            @Size(min = 1, max = 255)
            @NotNull
            String filter,
            @QueryParam("page")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            @NotNull
            int page,
            @QueryParam("length")
            @Max(Integer.MAX_VALUE)
            @Min(1)
            @NotNull
            int length) throws ServiceException {
        // In addition to the size bounds, resSpecID and filter carry @NotNull. Because @Size alone
        // lets null through, an omitted resSpecID or filter is declared invalid here, unlike in
        // the otherwise identical monitored and total variants.
        return delegate.getnonMonitoredResourceDetails(httpContext, resSpecID, filter, page, length);
    }

    /**
     * Get the number of utraffic sessions.
     *
     * @param httpContext
     * @param resSpecList
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/getuTrafficstats")
    @Consumes("application/json")
    @Produces("application/json")
    public List<UTrafficInstance> getuTrafficSessionStats(
            HttpContext httpContext,
            @QueryParam("resSpecList")
            @Size(min = 1, max = 999)
            String resSpecList) throws ServiceException {
        // The route is getuTrafficstats. Like getSessionStats it takes a single resSpecList string
        // of at most 999 characters, but it calls a different delegate method and returns
        // UTrafficInstance elements.
        return delegate.getuTrafficSessionStats(httpContext, resSpecList);
    }
}
