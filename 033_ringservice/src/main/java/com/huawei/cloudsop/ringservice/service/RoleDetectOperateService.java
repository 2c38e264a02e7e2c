package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RoleDetectOperateServiceDelegate;
import com.huawei.cloudsop.ringservice.model.NeRuleDto;
import com.huawei.cloudsop.ringservice.model.QueryNeRoleReq;
import com.huawei.cloudsop.ringservice.model.RoleDetectImmediatelyResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryIdentityResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryInventoryResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRoleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRuleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryRoleOrderResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryStatusResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectSaveIdentityReq;
import com.huawei.cloudsop.ringservice.model.RolesInfoResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The service api of ne role detection
 */
@Path("/ringservice/v1/roledetect")
@Service
@Target("RoleDetectOperateService")
public class RoleDetectOperateService {
    /**
     * Spring injects the delegate. Every endpoint passes its arguments to it unchanged, so this
     * class only binds paths, media types and parameter constraints.
     */
    @Autowired
    private RoleDetectOperateServiceDelegate delegate;

    /**
     * run role detection immediately
     *
     * @param httpContext HttpContext
     * @return RoleDetectImmediatelyResponse
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/immediately")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectImmediatelyResponse immediately(HttpContext httpContext) throws ServiceException {
        // This POST declares a JSON body type but binds no body parameter. Only the HttpContext
        // reaches the delegate.
        return delegate.immediately(httpContext);
    }

    /**
     * query all ne role or dev num
     *
     * @param httpContext HttpContext
     * @param type        query type
     * @return ne roles
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-all-roles")
    @Consumes("application/json")
    @Produces("application/json")
    public RolesInfoResponse queryAllNeRoleOrDevNum(HttpContext httpContext,
        @QueryParam("type") @NotNull String type) throws ServiceException {
        // type is required but passed on as a raw string. The delegate decides which values are
        // accepted and whether the result holds roles or device counts.
        return delegate.queryAllNeRoleOrDevNum(httpContext, type);
    }

    /**
     * query gateway identity info
     *
     * @param httpContext HttpContext
     * @return RoleDetectQueryIdentityResponse
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-identity")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryIdentityResponse queryIdentity(HttpContext httpContext) throws ServiceException {
        return delegate.queryIdentity(httpContext);
    }

    /**
     * query the ne info in inventory period by the given sort order
     *
     * @param httpContext HttpContext
     * @param order       sort order
     * @return inventoryInfoList
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-inventory")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryInventoryResponse queryInventory(HttpContext httpContext,
        @QueryParam("order") @NotNull String order) throws ServiceException {
        // order is required and passed on as a raw string. The delegate decides which sort values
        // are accepted.
        return delegate.queryInventory(httpContext, order);
    }

    /**
     * query ne by role name
     *
     * @param httpContext        HttpContext
     * @param queryNeRoleRequest QueryNeRoleReq
     * @return RoleDetectQueryNeRoleResponse
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/query-ne-role")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryNeRoleResponse queryNeRole(HttpContext httpContext,
        @Valid @NotNull QueryNeRoleReq queryNeRoleRequest) throws ServiceException {
        // @NotNull requires a request body. @Valid applies the field constraints declared in
        // QueryNeRoleReq before the delegate runs.
        return delegate.queryNeRole(httpContext, queryNeRoleRequest);
    }

    /**
     * query ne role identity rule by type
     *
     * @param httpContext HttpContext
     * @param type        rule type
     * @return RoleDetectQueryNeRuleResponse
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-ne-rule")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryNeRuleResponse queryNeRule(HttpContext httpContext,
        @QueryParam("type") @NotNull String type) throws ServiceException {
        // type is required and passed on as a raw string. save-rule takes the same type parameter,
        // and the delegate defines which values are accepted.
        return delegate.queryNeRule(httpContext, type);
    }

    /**
     * query role run order
     *
     * @param httpContext HttpContext
     * @return RoleDetectQueryRoleOrderResponse
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-ordered-role")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryRoleOrderResponse queryRoleOrder(HttpContext httpContext) throws ServiceException {
        return delegate.queryRoleOrder(httpContext);
    }

    /**
     * query role detection status
     *
     * @param httpContext HttpContext
     * @return RoleDetectQueryStatusResponse
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/query-status")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryStatusResponse queryStatus(HttpContext httpContext) throws ServiceException {
        return delegate.queryStatus(httpContext);
    }

    /**
     * save the identity of gateway
     *
     * @param httpContext       HttpContext
     * @param saveIdentityParam identity param
     * @return RoleDetectQueryNeRuleResponse
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/save-identity")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectQueryNeRuleResponse saveIdentity(HttpContext httpContext,
        @Valid @NotNull RoleDetectSaveIdentityReq saveIdentityParam) throws ServiceException {
        // The return type is the same class that query-ne-rule uses. Any change to
        // RoleDetectQueryNeRuleResponse alters the JSON of both endpoints.
        return delegate.saveIdentity(httpContext, saveIdentityParam);
    }

    /**
     * save the ne identity rules
     *
     * @param httpContext HttpContext
     * @param type        rule type
     * @param neRuleInfos neRuleInfos
     * @return RoleDetectImmediatelyResponse
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/save-rule")
    @Consumes("application/json")
    @Produces("application/json")
    public RoleDetectImmediatelyResponse saveRule(HttpContext httpContext,
        @QueryParam("type") @NotNull String type, @Valid List<NeRuleDto> neRuleInfos) throws ServiceException {
        // The rule list has @Valid but not @NotNull, unlike the other request bodies here. Bean
        // Validation checks each NeRuleDto's constraints only when a list is present, and it skips
        // an absent list. The type query parameter stays required.
        return delegate.saveRule(httpContext, type, neRuleInfos);
    }
}
