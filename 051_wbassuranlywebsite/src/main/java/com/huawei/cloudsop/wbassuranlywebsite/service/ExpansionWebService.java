/*
 * Serves prediction data under /wbassuranlywebsite/v1/prediction/restype, where all four endpoints
 * share the resource type and indicator as path segments. A caller can page through a table of
 * predictions, export that table as a file, fetch summary statistics, or fetch the data for a
 * single resource id. Each method only binds and bounds its parameters and forwards them to the
 * injected delegate, returning its typed result.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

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
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ExpansionWebServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.FileInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlywebsite.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.StatisticsData;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/prediction/restype")
@Target("ExpansionWebService")
public class ExpansionWebService {
    /**
     * This shared delegate does the querying and exporting for every endpoint; this class keeps no
     * state of its own.
     */
    @Autowired
    private ExpansionWebServiceDelegate delegate;

    /**
     * Get table data
     *
     * @param pageNumber page number
     * @param pageSize page size
     * @param resType resource type
     * @param indicator indicator
     * @param order sort order
     * @return Query result
     * @throws ServiceException
     */
    @GET
    @Path("/{resource_type}/indicator/{indicator}/data")
    @Consumes("application/json")
    @Produces("application/json")
    public PredictDataRet showTableData(HttpContext context, @Max(20000) @Min(1) @NotNull
    @QueryParam("page_number") int pageNumber, @Max(100) @Min(1) @NotNull @QueryParam("page_size")
    int pageSize, @Size(max = 20, min = 1) @NotNull @PathParam("resource_type") String resType,
        @Size(max = 50, min = 1) @NotNull @PathParam("indicator") String indicator,
        @Size(max = 50, min = 1) @QueryParam("order") @DefaultValue("0,desc") String order)
        throws ServiceException {
        // page_number runs from 1 to 20000 and page_size from 1 to 100, so the furthest request
        // the bounds allow is page 20000 with 100 per page. When order is absent, the default
        // "0,desc" is bound. A supplied order must be 1 to 50 characters, and its format is not
        // checked here.
        return delegate.showTableData(context, pageNumber, pageSize, resType, indicator, order);
    }

    /**
     * Export table data
     *
     * @param resType resource type
     * @param indicator indicator
     * @param time data time
     * @return file info
     * @throws ServiceException
     */
    @GET
    @Path("/{resource_type}/indicator/{indicator}/file")
    @Consumes("application/json")
    @Produces("application/json")
    public FileInfo exportTableData(HttpContext context, @Size(max = 20, min = 1) @NotNull
    @PathParam("resource_type") String resType, @Size(max = 50, min = 1) @NotNull @PathParam("indicator")
    String indicator, @Max(4744299905000L) @Min(1588626305000L) @NotNull @QueryParam("time") long time)
        throws ServiceException {
        // time must lie between 1588626305000 and 4744299905000 inclusive. Unlike the other
        // numeric bounds in this class, the lower limit is not zero, so a value such as 0 falls
        // outside the declared range. The result is a FileInfo rather than the table rows
        // themselves.
        return delegate.exportTableData(context, resType, indicator, time);
    }

    /**
     * Get statistics
     *
     * @param resType resource type
     * @param indicator indicator
     * @return statistics result
     * @throws ServiceException
     */
    @GET
    @Path("/{resource_type}/indicator/{indicator}/statistics")
    @Consumes("application/json")
    @Produces("application/json")
    public StatisticsData showPredictStatistics(HttpContext context, @Size(max = 20, min = 1)
    @NotNull @PathParam("resource_type") String resType, @Size(max = 50, min = 1) @NotNull
    @PathParam("indicator") String indicator) throws ServiceException {
        // Takes only the two path segments, with no paging, order or time parameter.
        return delegate.showPredictStatistics(context, resType, indicator);
    }

    /**
     * Get the diagram data
     *
     * @param resType resource type
     * @param id resource id
     * @param indicator indicator
     * @return prediction data
     * @throws ServiceException
     */
    @GET
    @Path("/{resource_type}/resid/{resource_id}/indicator/{indicator}/data")
    @Consumes("application/json")
    @Produces("application/json")
    public IndicatorData showPredictData(HttpContext context, @Size(max = 20, min = 1) @NotNull
    @PathParam("resource_type") String resType, @Max(100000000000000000L) @Min(0L) @NotNull
    @PathParam("resource_id") long id, @Size(max = 50, min = 1) @NotNull @PathParam("indicator")
    String indicator) throws ServiceException {
        // resource_id is parsed from the path as a long and bounded from 0 to 100000000000000000
        // (10^17). It sits between resource_type and indicator in the URL, as in
        // /{resource_type}/resid/42/indicator/{indicator}/data.
        return delegate.showPredictData(context, resType, id, indicator);
    }
}
