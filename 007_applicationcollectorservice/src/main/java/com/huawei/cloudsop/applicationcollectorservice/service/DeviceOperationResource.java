package com.huawei.cloudsop.applicationcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.CommandFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserAndNeInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DeviceOperationResource
 */
@Service
@Path("/applicationcollectorservice/v1/commands")
@Target("DeviceOperationResource")
public class DeviceOperationResource {

    /**
     * Each command endpoint forwards to this delegate and inspects nothing beyond the declared
     * constraints.
     */
    @Autowired
    private DeviceOperationResourceDelegate delegate;

    /**
     * executeCommand
     *
     * <operation  tags="DeviceOperationResource" is_action="true"  resourcePath="/applicationcollectorservice/v1/commands/actions/execute" nickname="executeCommand">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/actions/execute")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String executeCommand(HttpContext input, @Valid @NotNull CommandFilter condition)
        throws ServiceException {
        // The command filter is declared non-null and cascaded with @Valid. The returned String is
        // the delegate's, unchanged.
        return delegate.executeCommand(input, condition);

    }

    /**
     * getData
     *
     * <operation  tags="DeviceOperationResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/commands/inventory-infos" nickname="getData">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {@link UserAndNeInfo}
     * <errors>
     *   <error code="200" message="Success.">{UserAndNeInfo[]}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/inventory-infos")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<UserAndNeInfo> getData(HttpContext input, @Valid @NotNull ConditionFilter condition)
        throws ServiceException {
        // This is a read, but it uses POST so the ConditionFilter can travel as a JSON body.
        return delegate.getData(input, condition);

    }

    /**
     * queryCommandWhiteList
     *
     * <operation  tags="DeviceOperationResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/commands/whitelist" nickname="queryCommandWhiteList">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param type type
     * @param hide hide
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String[]}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/whitelist")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<String> queryCommandWhiteList(HttpContext input,
        @QueryParam(value = "type") String type,
        @QueryParam(value = "hide") String hide)
        throws ServiceException {
        // type and hide carry no constraints, so either may be absent, and any handling of that
        // lives in the delegate. The method declares a JSON consume type even though all its input
        // is query parameters.
        return delegate.queryCommandWhiteList(input, type, hide);

    }

}
