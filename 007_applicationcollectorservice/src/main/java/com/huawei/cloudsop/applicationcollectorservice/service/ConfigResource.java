/*
 * Serves the config resource at /applicationcollectorservice/v1/config: GET reads entries chosen
 * by a single key or a comma-separated key list, and PUT writes a list of key-value entries. Both
 * methods pass their arguments unchanged to one injected delegate, which holds all lookup and
 * update logic. This class only binds the query parameters and the JSON body and declares their
 * validation constraints.
 */
package com.huawei.cloudsop.applicationcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.ApplicationCollectorKeyValueEntry;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ConfigResource
 */
@Service
@Path("/applicationcollectorservice/v1/config")
@Target("ConfigResource")
public class ConfigResource {

    /**
     * Injected by Spring and shared by both endpoints, so both need it set before any request
     * arrives.
     */
    @Autowired
    private ConfigResourceDelegate delegate;

    /**
     * getConfigByKey
     *
     * <operation  tags="ConfigResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/config" nickname="getConfigByKey">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param key key
     * @param keyList keyList
     *@return {@link ApplicationCollectorKeyValueEntry}
     * <errors>
     *   <error code="200" message="Success.">{ApplicationCollectorKeyValueEntry[]}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<ApplicationCollectorKeyValueEntry> getConfigByKey(HttpContext input,
        @QueryParam(value = "key") String key,
        @Size(max = 128, min = 1) @Pattern(
            regexp = "[A-Za-z0-9,]{1,128}") @QueryParam(value = "keyList") String keyList)
        throws ServiceException {
        // Only keyList carries constraints: 1 to 128 characters, each a letter, digit or comma, so
        // "a1,b2" matches while "a b" or an empty string does not. key has no constraint and may
        // arrive as null, which is passed on as is.
        return delegate.getConfigByKey(input, key, keyList);

    }

    /**
     * modifyConfig
     *
     * <operation  tags="ConfigResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/config" nickname="modifyConfig">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param keyValueEntry keyValueEntry
     *@return {Integer}
     * <errors>
     *   <error code="200" message="Success.">{Integer}</error>
     * </errors>
     * </operation>
     */
    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer modifyConfig(HttpContext input,
        @Valid @NotNull List<ApplicationCollectorKeyValueEntry> keyValueEntry)
        throws ServiceException {
        // The body list is marked @Valid and @NotNull, so each entry's own bean constraints apply
        // to it. The Integer result comes back from the delegate unchanged.
        return delegate.modifyConfig(input, keyValueEntry);

    }

}
