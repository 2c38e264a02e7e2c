package com.huawei.cloudsop.applicationcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.RMDataResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuUserInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataFilter;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * RMDataResource
 */
@Service
@Path("/utraffic/svc-alarm/v1/receiver/rmdata")
@Target("RMDataResource")
public class RMDataResource {

    /**
     * This resource is mounted under /utraffic/svc-alarm/v1/receiver/rmdata rather than
     * /applicationcollectorservice/v1, so clients must use that prefix. Each endpoint forwards to
     * this delegate.
     */
    @Autowired
    private RMDataResourceDelegate delegate;

    /**
     * getNbiRMUsers
     *
     * <operation  tags="RMDataResource" is_action="false"  resourcePath="/utraffic/svc-alarm/v1/receiver/rmdata/nbiRMUsers" nickname="getNbiRMUsers">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param ontInfo ontInfo
     *@return {@link NbiOnuUserInfo}
     * <errors>
     *   <error code="200" message="Success.">{NbiOnuUserInfo[]}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/nbiRMUsers")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<NbiOnuUserInfo> getNbiRMUsers(HttpContext input,
        @Valid @NotNull NbiOnuInfo ontInfo)
        throws ServiceException {
        // ontInfo is declared non-null and cascaded with @Valid. The list returned is the
        // delegate's.
        return delegate.getNbiRMUsers(input, ontInfo);

    }

    /**
     * queryBandAccount
     *
     * <operation  tags="RMDataResource" is_action="false"  resourcePath="/utraffic/svc-alarm/v1/receiver/rmdata/queryBandAccount" nickname="queryBandAccount">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param queryCondition queryCondition
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/queryBandAccount")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryBandAccount(HttpContext input, @Valid @NotNull String queryCondition)
        throws ServiceException {
        // The body binds to a raw String, so @Valid has nothing to cascade into and parsing is
        // left to the delegate. The /fastresolve/bandAccount endpoint, by contrast, takes typed
        // filters.
        return delegate.queryBandAccount(input, queryCondition);

    }

    /**
     * queryRMDatasByUser
     *
     * <operation  tags="RMDataResource" is_action="false"  resourcePath="/utraffic/svc-alarm/v1/receiver/rmdata/queryRMDatasByUser" nickname="queryRMDatasByUser">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {@link RMDataBean}
     * <errors>
     *   <error code="200" message="Success.">{RMDataBean[]}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/queryRMDatasByUser")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<RMDataBean> queryRMDatasByUser(HttpContext input,
        @Valid @NotNull RMDataFilter condition)
        throws ServiceException {
        // condition is cascaded with @Valid, so RMDataFilter's own constraints apply.
        return delegate.queryRMDatasByUser(input, condition);

    }

    /**
     * queryRmdataSize
     *
     * <operation  tags="RMDataResource" is_action="false"  resourcePath="/utraffic/svc-alarm/v1/receiver/rmdata/rmdataSize" nickname="queryRmdataSize">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext <errors>
     *   <error code="200" message="Success.">{Integer}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/rmdataSize")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer queryRmdataSize(HttpContext input) throws ServiceException {
        // This endpoint takes no input besides the context. The Integer from the delegate is
        // returned unchanged.
        return delegate.queryRmdataSize(input);

    }

}
