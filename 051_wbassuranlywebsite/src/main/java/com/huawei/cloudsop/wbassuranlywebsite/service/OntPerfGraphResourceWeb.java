/*
 * Serves two graph endpoints under the statisticsanalysis/ontgraph path. Each takes a single
 * bounded start time and passes it, with the request context, straight to the injected delegate.
 * The delegate's model is returned as JSON. Only the delegate reference is held, so the two calls
 * are independent.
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
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntPerfGraphResourceWebDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRxDistanceGraphRetModel;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/wbassuranlywebsite/v1/statisticsanalysis/ontgraph")
@Service
@Target("OntPerfGraphResourceWeb")
public class OntPerfGraphResourceWeb {
    @Autowired
    private OntPerfGraphResourceWebDelegate delegate;
    /**
     * startTime must fall between the two fixed constants, inclusive. The same bounds are repeated
     * on the sibling endpoint below, so the range lives in two places.
     */
    @GET
    @Path("/ontattenuupdndiffgraphinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext servContxt, @Max (4102329600000L) @Min(1601481600000L) @NotNull @QueryParam("startTime") long startTime)
            throws ServiceException {
        return delegate.getOntAttenuUpDnDiffGraphInfo(servContxt, startTime);
    }

    /**
     * Takes only startTime and validates it exactly like the attenuation graph endpoint above.
     */
    @GET
    @Path("/ontrxdistancegraphinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext servContxt, @Max (4102329600000L) @Min(1601481600000L) @NotNull @QueryParam("startTime") long startTime)
            throws ServiceException {
        return delegate.getRxDistanceGraphInfo(servContxt, startTime);
    }

}
