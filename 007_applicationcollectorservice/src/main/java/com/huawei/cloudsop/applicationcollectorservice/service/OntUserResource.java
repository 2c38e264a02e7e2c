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
import com.huawei.cloudsop.applicationcollectorservice.delegate.OntUserResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.OfflineInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.PPPoeStatus;
import com.huawei.cloudsop.applicationcollectorservice.model.PonIndicatorsinfo;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryMibFilter;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OntUserResource
 */
@Service
@Path("/applicationcollectorservice/v1/fastresolve")
@Target("OntUserResource")
public class OntUserResource {

    @Autowired
    private OntUserResourceDelegate delegate;

    /**
     * queryInfosByOntIDs
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/accountinfos" nickname="queryInfosByOntIDs">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param ontIDs ontIDs
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/accountinfos")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryInfosByOntIDs(HttpContext input, @Valid @NotNull List<String> ontIDs)
        throws ServiceException {
        // The result is a String built by the delegate. This layer adds no mapping to a model
        // type.
        return delegate.queryInfosByOntIDs(input, ontIDs);

    }

    /**
     * queryBandAccount
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/bandAccount" nickname="queryBandAccount">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param conditions conditions
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/bandAccount")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryBandAccount(HttpContext input,
        @Valid @NotNull List<QueryFilter> conditions)
        throws ServiceException {
        // This shares its name with RMDataResource.queryBandAccount, but it takes a list of
        // QueryFilter objects rather than a raw string body.
        return delegate.queryBandAccount(input, conditions);

    }

    /**
     * getPppoeStatus
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/getPppoeStatus" nickname="getPppoeStatus">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param userUuid userUuid
     * @param queryTime queryTime
     *@return {@link PPPoeStatus}
     * <errors>
     *   <error code="200" message="Success.">{PPPoeStatus}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/getPppoeStatus")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public PPPoeStatus getPppoeStatus(HttpContext input,
        @NotNull @QueryParam(value = "userUuid") String userUuid,
        @NotNull @QueryParam(value = "queryTime") long queryTime)
        throws ServiceException {
        // Here both userUuid and queryTime are declared @NotNull. queryTime is a primitive long
        // and is passed through without any range check, so a value such as 0 reaches the delegate
        // as is.
        return delegate.getPppoeStatus(input, userUuid, queryTime);

    }

    /**
     * queryOntOnlineTime
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/getontonlinetime" nickname="queryOntOnlineTime">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param oltUuid oltUuid
     * @param condition condition
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/getontonlinetime")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryOntOnlineTime(HttpContext input,
        @NotNull @QueryParam(value = "oltUuid") String oltUuid,
        @NotNull @QueryParam(value = "condition") String condition)
        throws ServiceException {
        // Both query strings are declared @NotNull. condition is passed as a raw string, so its
        // format is interpreted only by the delegate.
        return delegate.queryOntOnlineTime(input, oltUuid, condition);

    }

    /**
     * queryInvOntInfo
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/invOntInfo" nickname="queryInvOntInfo">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param conditions conditions
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/invOntInfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryInvOntInfo(HttpContext input,
        @Valid @NotNull List<QueryFilter> conditions)
        throws ServiceException {
        // This uses the same List<QueryFilter> body shape as queryBandAccount, and each filter is
        // cascaded with @Valid.
        return delegate.queryInvOntInfo(input, conditions);

    }

    /**
     * queryNumbersWithFaultKeys
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/numbersWithFaultKeys" nickname="queryNumbersWithFaultKeys">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param faultKeys faultKeys
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/numbersWithFaultKeys")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryNumbersWithFaultKeys(HttpContext input,
        @Valid @NotNull List<String> faultKeys)
        throws ServiceException {
        // The fault keys are plain strings, so @Valid on List<String> checks nothing beyond the
        // declared non-null list.
        return delegate.queryNumbersWithFaultKeys(input, faultKeys);

    }

    /**
     * queryOntByPppoeName
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/ont" nickname="queryOntByPppoeName">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param pppoeName pppoeName
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/ont")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryOntByPppoeName(HttpContext input,
        @NotNull @QueryParam(value = "pppoeName") String pppoeName)
        throws ServiceException {
        // This is the single-name lookup over GET. /onts is the batch form, which takes a list of
        // names in the body.
        return delegate.queryOntByPppoeName(input, pppoeName);

    }

    /**
     * queryPonIndicatorInfo
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/ontmibvalues" nickname="queryPonIndicatorInfo">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {@link PonIndicatorsinfo}
     * <errors>
     *   <error code="200" message="Success.">{PonIndicatorsinfo}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/ontmibvalues")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public PonIndicatorsinfo queryPonIndicatorInfo(HttpContext input,
        @Valid @NotNull QueryMibFilter condition)
        throws ServiceException {
        // Unlike most endpoints in this class, which return delegate-built strings, this one
        // returns a typed PonIndicatorsinfo.
        return delegate.queryPonIndicatorInfo(input, condition);

    }

    /**
     * queryOntOfflineInfo
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/ontofflineinfo" nickname="queryOntOfflineInfo">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param devID devID
     * @param condition condition
     *@return {@link OfflineInfo}
     * <errors>
     *   <error code="200" message="Success.">{OfflineInfo}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/ontofflineinfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OfflineInfo queryOntOfflineInfo(HttpContext input,
        @NotNull @QueryParam(value = "devID") String devID,
        @NotNull @QueryParam(value = "condition") String condition)
        throws ServiceException {
        // devID and condition are declared @NotNull. As with getontonlinetime, condition is a
        // string that is not interpreted here.
        return delegate.queryOntOfflineInfo(input, devID, condition);

    }

    /**
     * queryOnuPowerInfo
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/ontpowerinfo" nickname="queryOnuPowerInfo">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {@link OnuPowerInfo}
     * <errors>
     *   <error code="200" message="Success.">{OnuPowerInfo}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/ontpowerinfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OnuPowerInfo queryOnuPowerInfo(HttpContext input,
        @Valid @NotNull OnuPowerFilter condition)
        throws ServiceException {
        // The OnuPowerFilter body is declared non-null and cascaded with @Valid.
        return delegate.queryOnuPowerInfo(input, condition);

    }

    /**
     * queryOntByPppoeNameList
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/onts" nickname="queryOntByPppoeNameList">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param pppoeNames pppoeNames
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/onts")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryOntByPppoeNameList(HttpContext input,
        @Valid @NotNull List<String> pppoeNames)
        throws ServiceException {
        // This is the batch form of queryOntByPppoeName. Duplicate names are not removed here.
        return delegate.queryOntByPppoeNameList(input, pppoeNames);

    }

    /**
     * queryPppoeFailReason
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/pppoefailreason" nickname="queryPppoeFailReason">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param userUuid userUuid
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/pppoefailreason")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryPppoeFailReason(HttpContext input,
        @QueryParam(value = "userUuid") String userUuid)
        throws ServiceException {
        // Unlike getPppoeStatus, userUuid has no @NotNull, so nothing declared here keeps it from
        // being null.
        return delegate.queryPppoeFailReason(input, userUuid);

    }

    /**
     * getPppoeOfflineReason
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/pppoeofflinereason" nickname="getPppoeOfflineReason">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param userUuid userUuid
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/pppoeofflinereason")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getPppoeOfflineReason(HttpContext input,
        @QueryParam(value = "userUuid") String userUuid)
        throws ServiceException {
        // The parameter rules match queryPppoeFailReason: no null constraint is declared on
        // userUuid.
        return delegate.getPppoeOfflineReason(input, userUuid);

    }

    /**
     * queryUsersByOntList
     *
     * <operation  tags="OntUserResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/fastresolve/users" nickname="queryUsersByOntList">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param ontNames ontNames
     *@return {String}
     * <errors>
     *   <error code="200" message="Success.">{String}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/users")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryUsersByOntList(HttpContext input,
        @Valid @NotNull List<String> ontNames)
        throws ServiceException {
        // ONT names arrive as a body list, with no declared size limit.
        return delegate.queryUsersByOntList(input, ontNames);

    }

}
