/*
 * Reads and writes threshold settings. A GET queries current thresholds, returned as a map keyed
 * by string. A POST at the root submits a list of ThresholdVO to the delegate's update. A POST at
 * /history fetches a map of ThresholdVO lists. All three hand their inputs to the delegate
 * unchanged and keep no state of their own.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdVO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/threshold")
@Target(value = "OTNSubhealthThresholdConfigService")
public class OTNSubhealthThresholdConfigService {

    /**
     * Set by Spring field injection and shared by the three endpoints.
     */
    @Autowired
    private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.OTNSubhealthThresholdConfigServiceDelegate delegate;

    @GET
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public Map<String, ThresholdVO> query(HttpContext context,
            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @QueryParam(value = "resType") String resType,
            @Pattern(regexp = "[0-9]{0,64}") @QueryParam(value = "thresholdId") String thresholdId,
            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @QueryParam(value = "useType") String useType) throws ServiceException {
        return delegate.query(context, resType, thresholdId, useType);
    }

    @POST
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void update(HttpContext context, @Valid List<ThresholdVO> thresholds) throws ServiceException {
        delegate.update(context, thresholds);
    }

    @POST
    @Path(value = "/history")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public Map<String, List<ThresholdVO>> queryHistory(HttpContext context, @Valid ThresholdVO params,
            @QueryParam(value = "isOnlyLatest") boolean isOnlyLatest) throws ServiceException {
        // params and the flag go through as is, so any filtering they imply is done entirely by
        // the delegate.
        return delegate.queryHistory(context, params, isOnlyLatest);
    }
}
