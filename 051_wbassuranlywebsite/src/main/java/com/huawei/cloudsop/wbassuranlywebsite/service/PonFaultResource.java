/*
 * Groups six handlers under the home path, five beneath /pon and one beneath /odntopodata. Five
 * are POSTs that validate a JSON body model through @Valid; one is a GET that validates individual
 * query parameters. Each forwards its input with the HttpContext to the single injected delegate
 * and returns the result unchanged. Only the delegate is shared, so calls are independent.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonFaultResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ErrCorrectionReqBody;
import com.huawei.cloudsop.wbassuranlywebsite.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ReqResult;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoFaultInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoTypeCondition;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/wbassuranlywebsite/v1/home")
@Service
@Target("PonFaultResource")
public class PonFaultResource {
    @Autowired
    private PonFaultResourceDelegate delegate;

    @POST
    @Path("/pon/pondetails")
    @Consumes("application/json")
    @Produces("application/json")
    public PonFaultDetailRet getPonDetails(HttpContext servContxt, @Valid @NotNull PonFaultFilter condition)
            throws ServiceException {
        return delegate.getPonDetails(servContxt, condition);

    }

    /**
     * Returns whatever String the delegate produces for the export request; no content is built in
     * this class.
     */
    @POST
    @Path("/pon/exportpondetail")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportPonDetail(HttpContext servContxt, @Valid @NotNull PonExportModel condition)
            throws ServiceException {
        return delegate.exportPonDetail(servContxt, condition);

    }

    @GET
    @Path("/pon/topo")
    @Produces("application/json")
    public TopoFaultInfo getTopo(HttpContext servContxt,
            @Size(max = 255, min = 1) @NotNull @QueryParam("ponId") String ponId,
            @Size(max = 255, min = 1) @NotNull @QueryParam("oltUuid") String oltUuid,
            @Size(max = 64, min = 1) @Pattern(regexp = "(2[5][0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})") @NotNull @QueryParam("neIp") String neIp,
            @Max(253402271999000L) @Min(0) @NotNull @QueryParam("time") long time,
            @Size(max = 255, min = 0) @QueryParam("ifIndex") String ifIndex)
            throws ServiceException {
        return delegate.getTopo(servContxt, ponId, oltUuid, neIp, time, ifIndex);
    }

    /**
     * The handler and the delegate method share the same name, so a rename must be made in both
     * places.
     */
    @POST
    @Path("/pon/exportoltdoubleconninfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportOltDobuleConnInfo(HttpContext servContxt, @Valid @NotNull OltExportModel condition)
            throws ServiceException {
        return delegate.exportOltDobuleConnInfo(servContxt, condition);

    }

    /**
     * Returns the delegate's String directly, so the response format is whatever the delegate
     * produces.
     */
    @POST
    @Path("/pon/topotype")
    @Consumes("application/json")
    @Produces("application/json")
    public String getTopotype(HttpContext servContxt, @Valid @NotNull TopoTypeCondition req) throws ServiceException {
        return delegate.getTopotype(servContxt, req);
    }

    /**
     * Sits outside the /pon segment and resolves to the base path followed by
     * /odntopodata/errcorrection.
     */
    @POST
    @Path("/odntopodata/errcorrection")
    @Consumes("application/json")
    @Produces("application/json")
    public ReqResult errCorrectionTopoHBase(HttpContext servContxt, @Valid @NotNull ErrCorrectionReqBody errCorrection)
            throws ServiceException {
        return delegate.errCorrectionTopoHBase(servContxt, errCorrection);
    }
}
