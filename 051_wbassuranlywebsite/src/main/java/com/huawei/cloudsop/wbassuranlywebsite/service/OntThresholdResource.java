/*
 * Returns an ONT's threshold model from a single GET at the ontthreshold path. It forwards the
 * request context and ONT identifier to the injected delegate.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntThresholdResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntThreshold;

import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/wbassuranlywebsite/v1/ontthreshold")
@Service
@Target("OntThresholdResource")
public class OntThresholdResource {
    @Autowired
    private OntThresholdResourceDelegate delegate;

    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public OntThreshold getOntThreshold(HttpContext servContxt,
            @Pattern(regexp = "[0-9]{1,64}") @QueryParam("ontUuid") String ontUuid)
            throws ServiceException {
        return delegate.getOntThreshold(servContxt, ontUuid);
    }
}
