/*
 * Exposes one JSON POST operation that takes a historical performance data query body and hands
 * it, with the request context, to an injected delegate, returning the delegate's output
 * unchanged. The class keeps no state beyond the delegate reference, so all querying and error
 * handling sit behind the delegate.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.HistoricalDataDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutput;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.HistoricalDataDumpService")
@Path("/v1/operations/huawei-nce-common-pm-insightsdata:query-history-pm-datas")
@Target("HistoricalDataDumpService")
public class HistoricalDataDumpService {
    /**
     * Injected by Spring after construction and dereferenced by the endpoint, so the resource only
     * works as a container-managed bean, not when created with new.
     */
    @Autowired
    private HistoricalDataDumpServiceDelegate delegate;

    public HistoricalDataDumpService() {

    }

    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public QueryHistoryPmDatasOutput getHistoricalData(HttpContext context, @Valid @NotNull QueryHistoryPmDatasInput queryHistoryPmDatas) throws ServiceException {
        return delegate.getHistoricalData(context, queryHistoryPmDatas);
    }


}
