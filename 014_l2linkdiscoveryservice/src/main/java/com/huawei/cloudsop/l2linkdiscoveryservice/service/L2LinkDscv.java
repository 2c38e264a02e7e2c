package com.huawei.cloudsop.l2linkdiscoveryservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDscvDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * REST front for L2 link discovery, where each method only forwards to the delegate. Besides the
 * task calls shared with the other discovery resources, it serves net context configuration and
 * topology link queries and export.
 */
@Service
@Path("/svc/l2linkdscv/v2")
@Target("L2LinkDscv")
public class L2LinkDscv {

    @Autowired
    private L2LinkDscvDelegate delegate;

    /**
     * L2LinkDscv getTopoNetContext方法
     * Description: 获取网络上下文
     *
     * @param context HttpContext request http 上下文
     * @return 返回值 Map 网络上下文
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/configs/netcontext")
    @Produces({"application/json"})
    public Map<String, String> getTopoNetContext(HttpContext context) throws ServiceException {
        // GET and PUT share /configs/netcontext. The getter returns a Map, while the setter below
        // takes a raw String.
        return delegate.getTopoNetContext(context);
    }

    /**
     * L2LinkDscv setTopoNetContext方法
     * Description: 配置网络上下文
     *
     * @param context    HttpContext request http 上下文
     * @param topoNetCxt topoNetCxt
     * @return 返回值 OperationResult 操作结果
     * @throws ServiceException ServiceException
     */
    @PUT
    @Path("/configs/netcontext")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult setTopoNetContext(HttpContext context, @Valid @NotNull String topoNetCxt)
        throws ServiceException {
        // The body is taken as a raw String and passed through unparsed, even though the matching
        // GET returns a Map.
        return delegate.setTopoNetContext(context, topoNetCxt);
    }

    /**
     * handlerCronClear
     *
     * @param context context
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/crons/clear")
    public void handlerCronClear(HttpContext context) throws ServiceException {
        // There is no @Consumes or @Produces here: the call takes no body and writes none.
        delegate.handlerCronClear(context);
    }

    /**
     * Same create, delete, status and start contract as IPLinkDscv, but with L2LinkDscvParam and
     * L2LinkDscvStatus.
     */
    @POST
    @Path("/tasks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String createTask(HttpContext context, @Valid @NotNull L2LinkDscvParam param) throws ServiceException {
        return delegate.createTask(context, param);
    }

    @DEL
    @Path("/tasks/{taskid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult delTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        return delegate.delTask(context, taskid);
    }

    @GET
    @Path("/tasks/{taskid}/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public L2LinkDscvStatus queryTaskStatus(HttpContext context, @NotNull @PathParam("taskid") String taskid,
        @QueryParam("position") String position,
        @QueryParam("echoOn") boolean echoOn) throws ServiceException {
        // echoOn is primitive, so it cannot be null. position may be null when omitted.
        return delegate.queryTaskStatus(context, taskid, position, echoOn);
    }

    @PUT
    @Path("/tasks/{taskid}/status/startup")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult startTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        return delegate.startTask(context, taskid);
    }

    /**
     * refreshTopoInv 方法
     *
     * @param context HttpContext request http 上下文
     * @param resName resName
     * @param meid meid
     * @return OperationResult
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/topoinv/refresh/{resName}/meid/{meid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult refreshTopoInv(HttpContext context, @NotNull @PathParam("resName") String resName,
        @NotNull @PathParam("meid") String meid) throws ServiceException {
        // Both path parts are required. They are handed over unchanged, in the order resName then
        // meid.
        return delegate.refreshTopoInv(context, resName, meid);
    }

    /**
     * delTopoLinkByNeUuid 方法
     *
     * @param context HttpContext request http 上下文
     * @param neUuids neUuids
     * @return String
     * @throws ServiceException ServiceException
     */
    @DEL
    @Path("/topolinks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String delTopoLinkByNeUuid(HttpContext context, @NotNull @QueryParam("neUuids") String neUuids)
        throws ServiceException {
        // The query parameter is named neUuids but is passed as one unsplit string to the
        // delegate's neUuid argument, so any list handling happens there.
        return delegate.delTopoLinkByNeUuid(context, neUuids);
    }

    /**
     * getTopoLinkCounts 方法
     *
     * @param context HttpContext request http 上下文
     * @param linkType linkType
     * @return Integer
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/topolinks/count/{linkType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer getTopoLinkCounts(HttpContext context, @NotNull @PathParam("linkType") String linkType)
        throws ServiceException {
        // The extra /count segment keeps this route apart from /topolinks/{linkType}. Note that a
        // bare /topolinks/count still reaches getTopoLinks, with linkType set to count.
        return delegate.getTopoLinkCounts(context, linkType);
    }

    /**
     * getTopoLinks 方法
     *
     * @param context HttpContext request http 上下文
     * @param linkType linkType
     * @param fields fields
     * @param filter filter
     * @param sort sort
     * @param pagesize pagesize
     * @param pagenum pagenum
     * @return String
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/topolinks/{linkType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getTopoLinks(HttpContext context, @NotNull @PathParam("linkType") String linkType,
        @QueryParam("fields") String fields, @QueryParam("filter") String filter, @QueryParam("sort") String sort,
        @QueryParam("pagesize") String pagesize, @QueryParam("pagenum") String pagenum) throws ServiceException {
        // Paging values stay strings and are not parsed here. fields, filter, sort, pagesize and
        // pagenum are all optional and may be null, so defaults are the delegate's choice.
        return delegate.getTopoLinks(context, linkType, fields, filter, sort, pagesize, pagenum);
    }

    /**
     * getTopoLinkExportStatus 方法
     *
     * @param context HttpContext request http 上下文
     * @param linkType linkType
     * @param jobid jobid
     * @return String
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/topolinks/{linkType}/export")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getTopoLinkExportStatus(HttpContext context, @NotNull @PathParam("linkType") String linkType,
        @NotNull @QueryParam("jobid") String jobid) throws ServiceException {
        // Shares /topolinks/{linkType}/export with exportTopoLinks and is told apart only by HTTP
        // method. GET reads status for a jobid, while POST requests the export.
        return delegate.getTopoLinkExportStatus(context, linkType, jobid);
    }

    /**
     * 导出拓扑链路
     *
     * @param context HttpContext request http 上下文
     * @param linkType linkType
     * @param exportParam exportParam
     * @return String
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/topolinks/{linkType}/export")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String exportTopoLinks(HttpContext context, @NotNull @PathParam("linkType") String linkType,
        @Valid String exportParam) throws ServiceException {
        // Unlike the netcontext body, exportParam is not marked @NotNull, so a request without a
        // body is not rejected by that constraint.
        return delegate.exportTopoLinks(context, linkType, exportParam);
    }

}
