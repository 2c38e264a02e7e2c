/*
 * Exposes Ifit node operations over JSON under /svc/sqm-network/v1/ifit/nodes and forwards each
 * one to InstanceDeployResourceDelegate. The batch actions (deploy, undeploy, global deploy,
 * modify and node-id) take a list or a request object in the body and return a map from string
 * keys to result objects. Subscription is split into a POST that starts a task, two GETs that read
 * its progress and its result by task id, and a DELETE that unsubscribes one node. No handler adds
 * logic beyond parameter binding and validation.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.InstanceDeployResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.CollectionOperResult;
import com.huawei.cloudsop.sqmipranservice.model.DetailStatus;
import com.huawei.cloudsop.sqmipranservice.model.FlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.IfitConfigReq;
import com.huawei.cloudsop.sqmipranservice.model.IfitResultPara;
import com.huawei.cloudsop.sqmipranservice.model.ModifyFlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.NodeID;
import com.huawei.cloudsop.sqmipranservice.model.ResultPara;
import com.huawei.cloudsop.sqmipranservice.model.SubscribeCfgRequest;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The base path uses a hyphen, sqm-network, where the sibling resources use sqm_network. Clients
 * must use this exact form.
 */
@Service
@Path("/svc/sqm-network/v1/ifit/nodes")
@Lazy(value=false)
@Target(value="InstanceDeployResource")
public class InstanceDeployResource {

    /**
     * The lazy proxy defers lookup of the delegate bean until the first request reaches this
     * resource.
     */
    @Autowired
    @Lazy
    private InstanceDeployResourceDelegate delegate;

    @POST
    @Path("/actions/deploy")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, IfitResultPara> createIfitInstance(HttpContext httpContext,
            @Valid List<FlowInstanceInputInfo> flowInstanceInputInfos)
            throws ServiceException {

        return delegate.createIfitInstance(httpContext, flowInstanceInputInfos);
    }

    /**
     * The body is a plain JSON array of node id strings, for example ["n1","n2"], passed to the
     * delegate as a List.
     */
    @POST
    @Path("/actions/globaldeploy")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, ResultPara> deloyGlobalIfit(HttpContext httpContext,
            @Valid List<String> nodeids)
            throws ServiceException {

        return delegate.deloyGlobalIfit(httpContext, nodeids);
    }

    /**
     * Takes the same array of node id strings as globaldeploy, with results keyed in a map of
     * ResultPara.
     */
    @POST
    @Path("/actions/globalundeploy")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, ResultPara> undeloyGlobalIfit(HttpContext httpContext,
            @Valid List<String> nodeids)
            throws ServiceException {

        return delegate.undeloyGlobalIfit(httpContext, nodeids);
    }

    /**
     * Takes a single ModifyFlowInstanceInputInfo. NotNull rejects a missing body and Valid checks
     * its nested constraints. The modifyptn route below takes a list of the same type.
     */
    @POST
    @Path("/actions/modify")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, IfitResultPara> modifyIfitInstance(HttpContext httpContext,
            @Valid @NotNull ModifyFlowInstanceInputInfo conditions)
            throws ServiceException {

        return delegate.modifyIfitInstance(httpContext, conditions);
    }

    /**
     * Takes a list of ModifyFlowInstanceInputInfo. The list itself must be present, and Valid
     * cascades to each element.
     */
    @POST
    @Path("/actions/modifyptn")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, IfitResultPara> modifyPtnIfitInstance(HttpContext httpContext,
            @Valid @NotNull List<ModifyFlowInstanceInputInfo> conditions)
            throws ServiceException {

        return delegate.modifyPtnIfitInstance(httpContext, conditions);
    }

    /**
     * The IfitConfigReq body is required and validated. The response uses the same map type as the
     * instance actions.
     */
    @POST
    @Path("/actions/modifytype")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, IfitResultPara> modifyIfitType(HttpContext httpContext,
            @Valid @NotNull IfitConfigReq request)
            throws ServiceException {

        return delegate.modifyIfitType(httpContext, request);
    }

    /**
     * The body is a list of NodeID objects. Results come back as ResultPara, as in the global
     * actions, not as IfitResultPara.
     */
    @POST
    @Path("/actions/node-id")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, ResultPara> deloyIfitNodeId(HttpContext httpContext,
            @Valid List<NodeID> nodeIDs)
            throws ServiceException {

        return delegate.deloyIfitNodeId(httpContext, nodeIDs);
    }

    /**
     * deploy and undeploy take the same list of FlowInstanceInputInfo and return the same map
     * type; only the action segment differs.
     */
    @POST
    @Path("/actions/undeploy")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, IfitResultPara> deleteIfitInstance(HttpContext httpContext,
            @Valid List<FlowInstanceInputInfo> flowInstanceInputInfos)
            throws ServiceException {

        return delegate.deleteIfitInstance(httpContext, flowInstanceInputInfos);
    }

    /**
     * Posts the subscription request body. The GET routes under /subscribe-task/{taskid} read
     * progress and results by a task id string.
     */
    @POST
    @Path("/subscribe-task")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public CollectionOperResult deloySubscribe(HttpContext httpContext,
            @Valid SubscribeCfgRequest subscribeCfgRequest)
            throws ServiceException {

        return delegate.deloySubscribe(httpContext, subscribeCfgRequest);
    }

    /**
     * Progress comes back as a plain String even though JSON is declared as the produced type.
     * taskid is required.
     */
    @GET
    @Path("/subscribe-task/{taskid}")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public String getSubscribeProgress(HttpContext httpContext,
            @NotNull @PathParam(value = "taskid") String taskid)
            throws ServiceException {

        return delegate.getSubscribeProgress(httpContext, taskid);
    }

    /**
     * This route adds /result after the task id. So GET .../subscribe-task/7 reaches
     * getSubscribeProgress, and GET .../subscribe-task/7/result reaches this method.
     */
    @GET
    @Path("/subscribe-task/{taskid}/result")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public Map<String, DetailStatus> getSubscribeResult(HttpContext httpContext,
            @NotNull @PathParam(value = "taskid") String taskid)
            throws ServiceException {

        return delegate.getSubscribeResult(httpContext, taskid);
    }

    /**
     * The path puts nodeid before /unsubscribe, for example DELETE
     * .../nodes/n1/unsubscribe?instanceId=i1. nodeid must be present and at most 128 characters
     * long. instanceId may be left out, since Size treats null as valid, but if given it must also
     * be at most 128 characters.
     */
    @DEL
    @Path("/{nodeid}/unsubscribe")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public CollectionOperResult undeloySubscribe(HttpContext httpContext,
            @Size(max = 128, min = 0) @NotNull @PathParam(value = "nodeid") String nodeid,
            @Size(max = 128, min = 0) @QueryParam(value = "instanceId") String instanceId)
            throws ServiceException {

        return delegate.undeloySubscribe(httpContext, nodeid, instanceId);
    }
}
