/*
 * Manages real-time performance queries keyed by an integer session id. The start endpoints accept
 * either a list of RTPerfDataReq or one RTPerfDataReqOther body and return a ResultObj, while the
 * handshake, single-data and stop endpoints take the session id as the rtpquerysessionid query
 * parameter. Handshake, start and stop come in a plain and an Other form, but singlertpdata exists
 * only in the plain form. Each session-id parameter declares the range 0 to 2147483647, which is
 * Integer.MAX_VALUE, so every non-negative int is within bounds.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealTimeQueryResourceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReq;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReqOther;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataRsp;
import com.huawei.cloudsop.perfolapservice.model.ResultObj;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.RealTimeQueryResource")
@Path("/utrafficbasicwebsite/realtimeperfquery/v1")
@Target("RealTimeQueryResource")
public class RealTimeQueryResource {
    /**
     * Spring-injected; every endpoint forwards through it to the same-named method.
     */
    @Autowired
    private RealTimeQueryResourceDelegate delegate;

    public RealTimeQueryResource() {

    }

    /**
     * Returns the delegate's boxed Boolean; a null result is passed through unchanged.
     */
    @POST
    @Path("/handshake")
    public Boolean handShake(HttpContext context, @QueryParam("rtpquerysessionid") @Max(2147483647L) @Min(0L) @NotNull int rtpquerysessionid) throws ServiceException {
        return delegate.handShake(context, rtpquerysessionid);
    }

    /**
     * Same session-id bounds as handShake, forwarded to the Other variant on the delegate.
     */
    @POST
    @Path("/handshakeother")
    public Boolean handShakeOther(HttpContext context, @QueryParam("rtpquerysessionid") @Max(2147483647L) @Min(0L) @NotNull int rtpquerysessionid) throws ServiceException {
        return delegate.handShakeOther(context, rtpquerysessionid);
    }

    /**
     * Has no Other counterpart; returns the delegate's list of RTPerfDataRsp for the given session
     * id.
     */
    @POST
    @Path("/singlertpdata")
    public List<RTPerfDataRsp> querySingleRTPData(HttpContext context, @QueryParam("rtpquerysessionid") @Max(2147483647L) @Min(0L) @NotNull int rtpquerysessionid) throws ServiceException {
        return delegate.querySingleRTPData(context, rtpquerysessionid);
    }

    @POST
    @Path("/startrtpquery")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResultObj startRTPerfDataQuery(HttpContext context, @Valid @NotNull List<RTPerfDataReq> req) throws ServiceException {
        return delegate.startRTPerfDataQuery(context, req);
    }

    /**
     * Takes a single RTPerfDataReqOther object rather than a list, validated the same way.
     */
    @POST
    @Path("/startrtpqueryother")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResultObj startRTPerfDataQueryOther(HttpContext context, @Valid @NotNull RTPerfDataReqOther req) throws ServiceException {
        return delegate.startRTPerfDataQueryOther(context, req);
    }

    /**
     * resName is optional, but when present its declared size is 1 to 65536 characters, so an
     * empty string falls outside the constraint while an absent value is not constrained.
     */
    @POST
    @Path("/stoprtpquery")
    public void stopRTPerfDataQuery(HttpContext context, @QueryParam("rtpquerysessionid") @Max(2147483647L) @Min(0L) @NotNull int rtpquerysessionid, @QueryParam("resName") @Size(max = 65536,min = 1) String resName) throws ServiceException {
        delegate.stopRTPerfDataQuery(context, rtpquerysessionid, resName);
    }

    /**
     * Unlike stopRTPerfDataQuery, takes only the session id and no resName.
     */
    @POST
    @Path("/stoprtpqueryother")
    public void stopRTPerfDataQueryOther(HttpContext context, @QueryParam("rtpquerysessionid") @Max(2147483647L) @Min(0L) @NotNull int rtpquerysessionid) throws ServiceException {
        delegate.stopRTPerfDataQueryOther(context, rtpquerysessionid);
    }


}
