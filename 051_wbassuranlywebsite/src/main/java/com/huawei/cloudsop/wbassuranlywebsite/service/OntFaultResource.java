/*
 * Serves ONT queries under the home/ont path. Each handler declares Bean Validation constraints on
 * its inputs and passes them, with the request's HttpContext, to the injected delegate. It returns
 * the delegate's result as JSON. No state is held apart from the delegate reference, so the
 * handlers can be called in any order. Any ServiceException from the delegate reaches the caller
 * unchanged.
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
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntFaultResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlywebsite.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRanges;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDataFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDatasRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAccessInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/wbassuranlywebsite/v1/home/ont")
@Service
@Target("OntFaultResource")
public class OntFaultResource {
    /**
     * Spring injects this field, and every handler dereferences it.
     */
    @Autowired
    private OntFaultResourceDelegate delegate;

    /**
     * method for get ontinfo
     * @param servContxt servContxt
     * @param oltUuid oltUuid
     * @param oltIp oltIp
     * @param pon pon
     * @param ontIds ontIds
     * @return returns the result
     * @throws ServiceException serviceException
     */
    @GET
    @Path("/informations")
    @Produces("application/json")
    public List<OntInfo> getOntInfoList(HttpContext servContxt, @NotNull @QueryParam("oltUuid") String oltUuid,
                                        @NotNull @QueryParam("oltIp") String oltIp,
                                        @NotNull @Pattern(regexp = "[0-9]{1,5}/[0-9]{1,5}/[0-9]{1,5}") @QueryParam("pon") String pon,
                                        @NotNull @QueryParam("ontIds") String ontIds)
            throws ServiceException {
        // Arguments are forwarded in declaration order. pon must be three slash-separated groups
        // of one to five digits, such as 0/1/16; @Pattern matches the whole string, so trailing
        // characters fail.
        return delegate.getOntInfoList(servContxt, oltUuid, oltIp, pon, ontIds);

    }

    @GET
    @Path("/odndetail")
    @Produces("application/json")
    public OdnDetail getOdnDetail(HttpContext servContxt,
            @Size(max = 255, min = 1) @NotNull @QueryParam("oltUuid") String oltUuid,
            @Max(253402271999000L) @Min(0) @NotNull @QueryParam("queryTime") long queryTime,
            @Size(max = 255, min = 1) @Pattern(regexp = "^GPON (\\d{1,2}/){2}\\d{1,2}$") @NotNull
            @QueryParam("ponName") String ponName,
            @Size(max = 255, min = 1) @Pattern(regexp = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$") @NotNull
            @QueryParam("oltIp") String oltIp,
            @Size(max = 255, min = 0) @QueryParam("ontUuid") String ontUuid) throws ServiceException {
        return delegate.getOdnDetail(servContxt, oltUuid, queryTime, ponName, oltIp, ontUuid);
    }

    /**
     * endTimeID must lie between 0 and the fixed upper constant. ontMac and ontUuid are both
     * optional and nullable, so resolving the ONT from either is left to the delegate. ontUuid is
     * capped at 32 characters.
     */
    @GET
    @Path("/ontkeyindicator")
    @Consumes("application/json")
    @Produces("application/json")
    public KeyIndicators getKeyindicator(HttpContext servContxt,
                       @Max(253402271999000L) @Min(0) @NotNull @QueryParam("endTimeID") long endTimeID,
                       @Size(max = 255, min = 0) @QueryParam("ontMac") String ontMac,
                       @Size(max = 32, min = 0) @QueryParam("ontUuid") String ontUuid)
            throws ServiceException {
        return delegate.getKeyindicator(servContxt, endTimeID, ontMac, ontUuid);
    }

    @GET
    @Path("/ontonlinetime")
    @Consumes("application/json")
    @Produces("application/json")
    public Long getOnlineTime(HttpContext servContxt,
                                    @Size(max = 255, min = 1) @NotNull @QueryParam("ontUuid") String ontUuid,
                                    @Max(10) @Min(0) @NotNull @QueryParam("ontStatus") int ontStatus)
            throws ServiceException {
        return delegate.getOnlineTime(servContxt, ontUuid, ontStatus);
    }

    @POST
    @Path("/queryRMDatasByUser")
    @Consumes("application/json")
    @Produces("application/json")
    public RMDatasRsp getOltByUser(HttpContext servContxt, @Valid @NotNull RMDataFilter condition) throws ServiceException {
        return delegate.getOltByUser(servContxt, condition);
    }

    @GET
    @Path("/range")
    @Produces("application/json")
    public OntRanges getOntRanges(HttpContext servContxt,
            @Max(9223372036854775807L) @Min(0) @NotNull @QueryParam("oltId") long oltId,
            @NotNull @Size(max = 255, min = 1) @Pattern(regexp = "[0-9]{1,5}/[0-9]{1,5}/[0-9]{1,5}") @QueryParam("pon") String pon,
            @Size(max = 255, min = 1) @Pattern(regexp = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$") @NotNull
                    @QueryParam("oltIp") String oltIp,
            @Size(max = 255, min = 0) @QueryParam("ifIndex") String ifIndex)
            throws ServiceException {
        return delegate.getOntRanges(servContxt, oltId, pon, oltIp, ifIndex);
    }
    
    /**
     * All three identifiers may be null or empty, so any combination reaches the delegate,
     * including none. ontUuid allows up to 64 characters; the others allow up to 255.
     */
    @GET
    @Path("/userinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public UserAccessInfo getUserinfo(HttpContext servContxt, 
            @Size(max = 255, min = 0) @QueryParam("userUuid") String userUuid,
            @Size(max = 64, min = 0) @QueryParam("ontUuid") String ontUuid,
            @Size(max = 255, min = 0) @QueryParam("ontName") String ontName) throws ServiceException {
        return delegate.getUserinfo(servContxt, userUuid, ontUuid, ontName);
    }

}
