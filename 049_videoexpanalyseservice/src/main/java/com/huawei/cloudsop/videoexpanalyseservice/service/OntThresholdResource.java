/*
 * Returns the threshold tiering for one ONT named in the URL. It forwards the context and
 * identifier to an injected delegate and returns its OntThreshold object unchanged.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.OntThresholdResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.OntThreshold;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OntThresholdResource
 */
@Service
@Path("/videoexpanalyseservice/v1/ontthreshold")
@Target("OntThresholdResource")
public class OntThresholdResource
{
    /**
     * Set by Spring injection; the handler cannot work if the class is created outside the
     * container.
     */
    @Autowired
    private OntThresholdResourceDelegate delegate;
    
    /**
     * 根据ONTUUID获取ONT阈值分层
     *
     * @param httpContext HttpContext
     * @param ontuuid ONT的UUID
     * @return OntThreshold
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/{ontuuid}")
    @Consumes("application/json")
    @Produces("application/json")
    public OntThreshold getOntThreshold(HttpContext httpContext,
        @NotNull @PathParam("ontuuid") String ontuuid)
        throws ServiceException
    {
        // The identifier is the path segment after ontthreshold, so /ontthreshold/x1 passes x1;
        // only non-null is declared, with no length limit.
        return delegate.getOntThreshold(httpContext, ontuuid);
    }
}
