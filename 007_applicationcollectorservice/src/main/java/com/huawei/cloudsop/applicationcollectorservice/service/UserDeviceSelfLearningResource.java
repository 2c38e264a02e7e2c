/*
 * Serves three read endpoints under /applicationcollectorservice/v1/selflearning that return
 * device and user records. One lists OntInfo entries for given oltIp, ponName and ontIds strings,
 * and two return UserDeviceRelation lists, one filtered by a JSON body and one by a single query
 * string. Each method forwards its parameters and the HTTP context unchanged to one injected
 * delegate, which does all the lookup. Results and ServiceExceptions come back from the delegate
 * as they are.
 */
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
import com.huawei.cloudsop.applicationcollectorservice.delegate.UserDeviceSelfLearningResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.OntInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OntRelationUserFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserDeviceRelation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * UserDeviceSelfLearningResource
 */
@Service
@Path("/applicationcollectorservice/v1/selflearning")
@Target("UserDeviceSelfLearningResource")
public class UserDeviceSelfLearningResource {

    /**
     * Injected by Spring and shared by all three endpoints; it stays null if this class is created
     * without the container.
     */
    @Autowired
    private UserDeviceSelfLearningResourceDelegate delegate;

    /**
     * getUseAccountAndOntMacByOnts
     *
     * <operation  tags="UserDeviceSelfLearningResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/selflearning/ontinfo" nickname="getUseAccountAndOntMacByOnts">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param oltIp oltIp
     * @param ponName ponName
     * @param ontIds ontIds
     *@return {@link OntInfo}
     * <errors>
     *   <error code="200" message="Success.">{OntInfo[]}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/ontinfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<OntInfo> getUseAccountAndOntMacByOnts(HttpContext input,
        @NotNull @QueryParam(value = "oltIp") String oltIp,
        @NotNull @QueryParam(value = "ponName") String ponName,
        @NotNull @QueryParam(value = "ontIds") String ontIds)
        throws ServiceException {
        // All three query parameters are marked @NotNull and are passed on as raw strings. ontIds
        // arrives as one string and is not split here, so a value such as "1,2,3" reaches the
        // delegate intact.
        return delegate.getUseAccountAndOntMacByOnts(input, oltIp, ponName, ontIds);

    }

    /**
     * getOntUseAccessDeviceRelation
     *
     * <operation  tags="UserDeviceSelfLearningResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/selflearning/ontrelation/actions/query" nickname="getOntUseAccessDeviceRelation">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param condition condition
     *@return {@link UserDeviceRelation}
     * <errors>
     *   <error code="200" message="Success.">{UserDeviceRelation[]}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/ontrelation/actions/query")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<UserDeviceRelation> getOntUseAccessDeviceRelation(HttpContext input,
        @Valid @NotNull OntRelationUserFilter condition)
        throws ServiceException {
        // Reached by POST to .../ontrelation/actions/query with the filter as a JSON body. @Valid
        // marks the filter's own constraints for checking, and the returned list is the
        // delegate's.
        return delegate.getOntUseAccessDeviceRelation(input, condition);

    }

    /**
     * getUseAccessDeviceRelation
     *
     * <operation  tags="UserDeviceSelfLearningResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/selflearning/userdeviceinfo" nickname="getUseAccessDeviceRelation">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param qCondition qCondition
     *@return {@link UserDeviceRelation}
     * <errors>
     *   <error code="200" message="Success.">{UserDeviceRelation[]}</error>
     * </errors>
     * </operation>
     */
    @GET
    @Path(value = "/userdeviceinfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<UserDeviceRelation> getUseAccessDeviceRelation(HttpContext input,
        @NotNull @QueryParam(value = "qCondition") String qCondition)
        throws ServiceException {
        // Returns the same type as the POST query, but the whole condition arrives as the single
        // qCondition query string. It is not parsed here, so its format is defined by the
        // delegate.
        return delegate.getUseAccessDeviceRelation(input, qCondition);

    }

}
