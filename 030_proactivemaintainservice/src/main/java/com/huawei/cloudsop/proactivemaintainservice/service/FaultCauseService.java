/*
 * Exposes REST endpoints under /cause for fault cause details, fault details by cause frequency,
 * label queries and root-cause marking. Each method forwards its arguments to the injected
 * delegate and returns the delegate's result unchanged. Request bodies are validated model
 * objects, while query parameters carry range constraints.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultCauseServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseFrequencyFiter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultCauseFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.LabelResponse;
import com.huawei.cloudsop.proactivemaintainservice.model.RootCauseMark;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/proactivemaintainservice/v1/cause")
@Target("FaultCauseService")
public class FaultCauseService {

    @Autowired
    private FaultCauseServiceDelegate delegate;

    /**
     * Although this endpoint reads data, it uses POST so the filter can travel as a JSON body,
     * which must be present.
     */
    @POST
    @Path("/details")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public CauseDetailRet getCauseDetails(HttpContext context, @Valid @NotNull FaultCauseFilter condition)
        throws ServiceException
    {
        return delegate.getCauseDetails(context, condition);
    }

    /**
     * All three identifiers come from the query string and are parsed into primitives: causeTypeId
     * and faultId as int, and faultUuid as long.
     */
    @GET
    @Path("/detailsbyfaultuuid")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<CauseDetail> getDetailsByFaultUuid(HttpContext context,
        @NotNull @QueryParam("causeTypeId") int causeTypeId,
        @NotNull @QueryParam("faultUuid") long faultUuid,
        @NotNull @QueryParam("faultId") int faultId)
        throws ServiceException
    {
        return delegate.getDetailsByFaultUuid(context, causeTypeId, faultUuid, faultId);
    }

    /**
     * Takes the frequency filter as a required JSON body and returns the delegate's fault detail
     * result.
     */
    @POST
    @Path("/frequencyfaultdetails")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext context,
        @Valid @NotNull CauseFrequencyFiter condition)
        throws ServiceException
    {
        return delegate.getFaultDetailsByCauseFrequency(context, condition);
    }

    /**
     * labelType is limited to 1 or 2, so 0 or 3 fails the range check; status is a boolean query
     * flag.
     */
    @GET
    @Path("/label")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public LabelResponse queryLabel(HttpContext context, @Max(2) @Min(1) @NotNull @QueryParam("labelType") int labelType,
        @NotNull @QueryParam("status") boolean status)
        throws ServiceException
    {
        return delegate.queryLabel(context, labelType, status);
    }

    /**
     * linkType is limited to 1 or 2, and upperId is a long but bounded to 1 through 2147483647,
     * the int maximum, so 0 or 2147483648 is rejected.
     */
    @GET
    @Path("/label-link")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public LabelResponse queryLabelLink(HttpContext context, @Max(2) @Min(1) @NotNull @QueryParam("linkType")
        int linkType, @Max(2147483647) @Min(1) @NotNull @QueryParam("upperId") long upperId,
        @NotNull @QueryParam("status") boolean status)
        throws ServiceException
    {
        return delegate.queryLabelLink(context, linkType, upperId, status);
    }

    /**
     * Marking is done through POST with a required JSON body, and the result shares the
     * LabelResponse type with the label queries.
     */
    @POST
    @Path("/root-cause-mark")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public LabelResponse markRootCause(HttpContext context, @Valid @NotNull RootCauseMark condition)
        throws ServiceException
    {
        return delegate.markRootCause(context, condition);
    }

}
