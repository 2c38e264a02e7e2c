/*
 * Exposes one POST endpoint that takes a PON parameter filter as a JSON body. It returns the list
 * of PON performance data that the injected delegate builds, passing the request context along.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonPerfData;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/wbassuranlywebsite/v1/perf-graph/pon/statistics")
@Service
@Target("PonAnalysisResource")
public class PonAnalysisResource {

    @Autowired
    private PonAnalysisResourceDelegate delegate;

    /**
     * method for getPonPerfData
     * @param servContxt servContxt
     * @param ponCondition ponCondition
     * @return returns the result
     * @throws ServiceException serviceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public List<PonPerfData> getPonPerfData(HttpContext servContxt,
                                                   @Valid @NotNull PonParamFilter ponCondition) throws ServiceException {
        // @Valid cascades into the constraints declared inside PonParamFilter, and @NotNull covers
        // an absent body. The list is returned as the delegate gives it, so whether it may be
        // empty or null is decided there.
        return delegate.getPonPerfData(servContxt, ponCondition);

    }
}
