package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConfigEntry;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyValueEntry;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1")
@Target("ConfigResource")
public class ConfigResource {
    @Autowired
    private ConfigResourceDelegate delegate;

    /**
     * Query the config values of the given keys
     *
     * @param key key
     * @param keyList key List
     * @return Return the result of calling the corresponding key value
     * @throws ServiceException When an exception occurs to handle command
     */
    @GET
    @Path("/config/parameters")
    @Consumes("application/json")
    @Produces("application/json")
    public List<KeyValueEntry> getConfigByKey(HttpContext context, @Size(max = 32, min = 1)
    @Pattern(regexp = "[A-Za-z0-9]{1,32}") @QueryParam("key") String key, @Size(max = 128, min = 1)
    @Pattern(regexp = "[A-Za-z0-9,]{1,128}") @QueryParam("keyList") String keyList) throws ServiceException {
        // Both parameters are optional, and each is validated only when present. An empty string
        // fails the one-character minimum. key allows only letters and digits. keyList also allows
        // commas, so "cpu,mem" passes, as do ",a" and "a,,b".
        return delegate.getConfigByKey(context, key, keyList);
    }

    /**
     * Modify a config value
     *
     * @param condition The config entry to set
     * @return Return set result
     * @throws ServiceException When an exception occurs to handle command
     */
    @PUT
    @Path("/config/parameters")
    @Consumes("application/json")
    @Produces("application/json")
    public String modifyConfig(HttpContext context, @Valid @NotNull ConfigEntry condition) throws ServiceException {
        // @Valid checks the constraints inside ConfigEntry, and a missing body is rejected.
        return delegate.modifyConfig(context, condition);
    }

    /**
     * Start or check the topology audit
     *
     * @param operation audit operation, start or check
     * @return Return set result
     *
     */
    @GET
    @Path("/topoaudit/audit")
    @Consumes("application/json")
    @Produces("application/json")
    public String startAudit(HttpContext context, @Size(max = 16, min = 1)
    @Pattern(regexp = "^(start|check)$") @NotNull @QueryParam("operation") String operation)
        throws ServiceException {
        // operation must be exactly "start" or "check". The pattern is stricter than @Size, so
        // @Size never decides the result.
        return delegate.startAudit(context, operation);
    }
}
