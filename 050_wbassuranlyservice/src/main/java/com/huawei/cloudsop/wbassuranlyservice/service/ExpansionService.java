/*
 * Exposes prediction queries over REST under /wbassuranlyservice/v1/prediction. Each handler
 * passes its HttpContext and bound path or query values to the injected ExpansionServiceDelegate
 * and returns the delegate's result unchanged. Input limits are declared as bean-validation
 * annotations on the signatures, not checked in code. Any ServiceException from the delegate
 * propagates to the caller as is.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.FileInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlyservice.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlyservice.model.StatisticsData;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.wbassuranlyservice.service.ExpansionService")
@Path("/wbassuranlyservice/v1/prediction")
@Target("ExpansionService")
public class ExpansionService {
    /**
     * Filled by Spring field injection and used by every handler, so the class only works as a
     * container-managed bean.
     */
    @Autowired
    private ExpansionServiceDelegate delegate;

    /**
     * Both faultId and threshold arrive as strings, and nothing here parses them, so a threshold
     * that is not numeric reaches the delegate as given.
     */
    @GET
    @Path("/pon/crossingAmount")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer queryCrossingAmountByThreshold(
        HttpContext context,
        @NotNull @QueryParam(value = "faultId") String faultId,
        @NotNull @QueryParam(value = "threshold") String threshold)
        throws ServiceException {
        return this.delegate.queryCrossingAmountByThreshold(context, faultId, threshold);
    }

    /**
     * Paged read: page_number is declared to 1–20000 and page_size to 1–100. When the order query
     * is absent, the framework supplies "0,desc"; supplied values must be 1–50 characters.
     */
    @GET
    @Path("/restype/{resource_type}/indicator/{indicator}/data")
    @Consumes("application/json")
    @Produces("application/json")
    public PredictDataRet showTableData(
        HttpContext context,
        @Min(1L) @Max(20000L) @NotNull @QueryParam(value = "page_number") int pageNum,
        @Min(1L) @Max(100L) @NotNull @QueryParam(value = "page_size") int pageSize,
        @Size(min = 1, max = 20) @NotNull @PathParam(value = "resource_type") String resourceType,
        @Size(min = 1, max = 50) @NotNull @PathParam(value = "indicator") String indicator,
        @Size(min = 1, max = 50) @DefaultValue("0,desc") @QueryParam(value = "order") String order)
        throws ServiceException {
        return this.delegate.showTableData(context, pageNum, pageSize, resourceType, indicator, order);
    }

    /**
     * Returns a FileInfo for the resource type and indicator; time must lie between the two
     * declared bounds and is handed over without conversion.
     */
    @GET
    @Path("/restype/{resource_type}/indicator/{indicator}/file")
    @Consumes("application/json")
    @Produces("application/json")
    public FileInfo exportTableData(
        HttpContext context,
        @Size(min = 1, max = 20) @NotNull @PathParam(value = "resource_type") String resourceType,
        @Size(min = 1, max = 50) @NotNull @PathParam(value = "indicator") String indicator,
        @Min(1588626305000L) @Max(4744299905000L) @NotNull @QueryParam(value = "time") long time)
        throws ServiceException {
        return this.delegate.exportTableData(context, resourceType, indicator, time);
    }

    /**
     * Takes only the two path segments, with no paging or time input.
     */
    @GET
    @Path("/restype/{resource_type}/indicator/{indicator}/statistics")
    @Consumes("application/json")
    @Produces("application/json")
    public StatisticsData showPredictStatistics(
        HttpContext context,
        @Size(min = 1, max = 20) @NotNull @PathParam(value = "resource_type") String resourceType,
        @Size(min = 1, max = 50) @NotNull @PathParam(value = "indicator") String indicator)
        throws ServiceException {
        return this.delegate.showPredictStatistics(context, resourceType, indicator);
    }

    /**
     * resource_id binds to a long from the path, so a segment that is not a whole number cannot
     * bind; the declared range starts at 0.
     */
    @GET
    @Path("/restype/{resource_type}/resid/{resource_id}/indicator/{indicator}/data")
    @Consumes("application/json")
    @Produces("application/json")
    public IndicatorData showPredictData(
        HttpContext context,
        @Size(min = 1, max = 20) @NotNull @PathParam(value = "resource_type") String resourceType,
        @Min(0L) @Max(100000000000000000L) @NotNull @PathParam(value = "resource_id") long resourceId,
        @Size(min = 1, max = 50) @NotNull @PathParam(value = "indicator") String indicator)
        throws ServiceException {
        return this.delegate.showPredictData(context, resourceType, resourceId, indicator);
    }
}
