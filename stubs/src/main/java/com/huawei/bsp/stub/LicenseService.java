// Stand-in for the platform's licence service: always refuses, every licence resource has limit 0.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;

import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The name is echoed back unchecked, and no lookup or error occurs.
 */
@Component
@Path("/plat/license/v2/resources")
public class LicenseService {
    @GET
    @Path("{resourceName}")
    public Map<String, Object> getResource(@PathParam("resourceName") String resourceName) {
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("resourceName", resourceName);
        resource.put("limit", 0);
        return resource;
    }
}
