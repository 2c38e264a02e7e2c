/*
 * Serves fault-group link queries under the groupfault path. One handler looks up link paths by
 * query type and node details, and the other returns the links of one device named in the URL.
 * Both forward their arguments untouched to an injected delegate and return its string as is, so
 * all query logic lives in the delegate.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.GroupfaultResourceDelegate;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 群障查询的Resource
 */
@Service
@Path("/videoexpanalyseservice/v1/groupfault")
@Target("GroupfaultResource")
public class GroupfaultResource
{
    /**
     * Spring-injected collaborator shared by both handlers; it must be set before any request is
     * served.
     */
    @Autowired
    private GroupfaultResourceDelegate delegate;
    /**
     * 查询物理链路状态
     *
     * @param context HttpContext
     * @param queryType 查询类别
     * @param req 链路上节点信息
     * @param userUuid 参考业务单元
     * @param eventId 事件ID
     * @return 查询结果
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/path")
    @Consumes("application/json")
    @Produces("application/json")
    public String getAllLinks(HttpContext context,
        @Max(5L) @Min(1L) @NotNull @QueryParam("queryType") int queryType,
        @QueryParam("req") String req,
        @QueryParam("userUuid") String userUuid,
        @QueryParam("eventId") String eventId)
        throws ServiceException
    {
        // queryType is declared within 1 to 5, so a request with 0 or 6 breaks the constraint;
        // req, userUuid and eventId are optional and may arrive null.
        return delegate.getAllLinks(context, queryType, req, userUuid, eventId);
    }
    
    /**
     * 根据neUuid查询指定设备的链路信息
     * @param context HttpContext
     * @param neUuid 设备UUID
     * @return 查询结果
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/{neUuid}/links")
    @Consumes("application/json")
    @Produces("application/json")
    public String getLinkInfoByNeUuid(HttpContext context,
        @Size(max = 255, min = 0) @NotNull @PathParam("neUuid") String neUuid)
        throws ServiceException
    {
        // neUuid is the path segment before /links, so /groupfault/abc/links gives abc, and the
        // size constraint allows lengths 0 to 255.
        return delegate.getLinkInfoByNeUuid(context, neUuid);
    }
}
