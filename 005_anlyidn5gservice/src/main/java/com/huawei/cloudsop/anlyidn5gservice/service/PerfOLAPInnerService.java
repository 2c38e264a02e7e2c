/*
 * Exposes one POST endpoint, under the v1 svc-history port path, that takes a list of port
 * requests and returns time-series values. PerfOLAPhpService declares a port endpoint with the
 * same signature under a different base path. Each service calls its own delegate type, so their
 * results come from separate delegates.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.PerfOLAPInnerServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/svc-history/datas/port")
@Target("PerfOLAPInnerService")
public class PerfOLAPInnerService {

    /**
     * Spring-injected delegate that produces the port data.
     */
    @Autowired
    private PerfOLAPInnerServiceDelegate delegate ;

    /**
     * The result is a map of maps keyed by strings, ending in lists of TimeQuato. Valid on the
     * list applies each element's declared constraints.
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Map<String,Map<String,List<TimeQuato>>> getPortData(HttpContext context,@Valid  List<PortRequest> portRequest) throws ServiceException{
        return delegate.getPortData(context,portRequest);
    }
}
