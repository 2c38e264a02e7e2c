package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingMgrServiceJMSResDelegate;
import com.huawei.cloudsop.ringservice.model.DiscoverStatusResponse;
import com.huawei.cloudsop.ringservice.model.MdyPortResponse;
import com.huawei.cloudsop.ringservice.model.PortInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 环信息查询服务接口。
 * <br/>
 *
 */
@Service
@Path("/uTraffic/svc-sysconfig/v1/ring")
@Target("RingMgrServiceJMSRes")
public class RingMgrServiceJMSRes {
    /**
     * This class sits under /uTraffic/svc-sysconfig/v1/ring rather than /ringservice. Every method
     * returns the delegate's result unchanged.
     */
    @Autowired
    private RingMgrServiceJMSResDelegate delegate;

    /**
     * 检查环信息
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/check")
    @Produces({"application/json"})
    public String checkRing(HttpContext context) throws ServiceException {
        return this.delegate.checkRing(context);
    }

    /**
     * 全网环路重新分析
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/discoverallring")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String discoverAllRing(HttpContext context) throws ServiceException {
        // This takes no parameters. Its progress is read separately through /discoverstatus.
        return this.delegate.discoverAllRing(context);
    }

    /**
     * 获取进度
     *
     * @param context ROA request context
     * @return DiscoverStatusResponse
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/discoverstatus")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public DiscoverStatusResponse getDiscoverStatus(HttpContext context) throws ServiceException {
        return this.delegate.getDiscoverStatus(context);
    }

    /**
     * orm计算节点接口
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/l2link/calculate")
    @Produces({"application/json"})
    public String doL2LinkRingAlgo(HttpContext context) throws ServiceException {
        // init, calculate and finalize are three separate POSTs. This class enforces no order
        // among them.
        return this.delegate.doL2LinkRingAlgo(context);
    }

    /**
     * orm扫描后置接口
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/l2link/finalize")
    @Produces({"application/json"})
    public String finalizeL2LinkRingAlgo(HttpContext context) throws ServiceException {
        return this.delegate.finalizeL2LinkRingAlgo(context);
    }

    /**
     * orm扫描前置接口
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/l2link/init")
    @Produces({"application/json"})
    public String initL2LinkRingAlgo(HttpContext context) throws ServiceException {
        return this.delegate.initL2LinkRingAlgo(context);
    }

    /**
     * 查询所有网元信息
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/ne/level")
    @Produces({"application/json"})
    public String queryNeInfo(HttpContext context) throws ServiceException {
        // GET, PUT and POST share /ne/level and differ only by HTTP method.
        return this.delegate.queryNeInfo(context);
    }

    /**
     * 修改网元级别接口
     *
     * @param context ROA request context
     * @param req     {"devices":[{"neuuid":"232","neName":"aa","neLevel":"1"}]}
     * @return result
     * @throws ServiceException 自定义异常
     */
    @PUT
    @Path("/ne/level")
    @Produces({"application/json"})
    public String modifyNeLevel(HttpContext context, @QueryParam("req")
    @Size(min = 0, max = 256000) String req) throws ServiceException {
        // req arrives as a query parameter, not a body, and may be up to 256000 characters. There
        // is no @NotNull, so a missing req reaches the delegate as null, and an empty string also
        // passes.
        return this.delegate.modifyNeLevel(context, req);
    }

    /**
     * 网元接入，汇聚级别计算接口，请求体为环id列表，返回节点及每个节点的级别
     *
     * @param context ROA request context
     * @param req     {"ringIds":[]}
     * @return ring 节点级别列表
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/ne/level")
    @Produces({"application/json"})
    public String generateNeLevel(HttpContext context, @QueryParam("req")
    @Size(min = 0, max = 256000) String req) throws ServiceException {
        // req follows the same rules as modifyNeLevel: a query parameter, 0 to 256000 characters,
        // and null is allowed.
        return this.delegate.generateNeLevel(context, req);
    }

    /**
     * 同步旧版本物理端口信息
     *
     * @param context            ROA request context
     * @param modifyRingPortList info
     * @return MdyPortResponse
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/port")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public MdyPortResponse mdyPort2RingInfo(HttpContext context,
                                            @Valid @NotNull PortInfo modifyRingPortList) throws ServiceException {
        // The body must be present, and the nested constraints of PortInfo are checked.
        return this.delegate.mdyPort2RingInfo(context, modifyRingPortList);
    }

    /**
     * 通过长id查询端口信息
     *
     * @param context  ROA request context
     * @param ringuuid 长环id
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/port/{ringuuid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryPortByRingId(HttpContext context,
                                    @Size(max = 128, min = 1) @NotNull @PathParam("ringuuid") String ringuuid)
            throws ServiceException {
        // ringuuid is 1 to 128 characters with no pattern. The same kind of id on
        // /ringinfo/{ringuuid} allows 512, so a longer id works there but not here.
        return this.delegate.queryPortByRingId(context, ringuuid);
    }

    /**
     * 查询 环分析 结果
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/ring")
    @Produces({"application/json"})
    public String queryRinginfo(HttpContext context) throws ServiceException {
        // GET, PUT and POST share /ring. GET reads results, PUT renames, and POST triggers
        // analysis.
        return this.delegate.queryRinginfo(context);
    }

    /**
     * 修改环名称接口
     *
     * @param context ROA request context
     * @param req     {"ringid":"232","ringName":"aa"}
     * @return result
     * @throws ServiceException 自定义异常
     */
    @PUT
    @Path("/ring")
    @Produces({"application/json"})
    public String modifyRingInfo(HttpContext context, @QueryParam("req")
    @Size(min = 0, max = 256000) String req) throws ServiceException {
        // req follows the same rules as the other req endpoints: a query parameter, 0 to 256000
        // characters, and it may be null or empty.
        return this.delegate.modifyRingInfo(context, req);
    }

    /**
     * 触发环分析接口
     *
     * @param context ROA request context
     * @param req     {"ringchain":[],"dryrun":true}
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/ring")
    @Produces({"application/json"})
    public String discoverRing(HttpContext context, @QueryParam("req")
    @Size(min = 0, max = 256000) String req) throws ServiceException {
        // req again: a query parameter, 0 to 256000 characters, and it may be null or empty.
        return this.delegate.discoverRing(context, req);
    }

    /**
     * 清空缓存数据接口
     *
     * @param context ROA request context
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/ring/cache")
    @Produces({"application/json"})
    public void clearCache(HttpContext context) throws ServiceException {
        // Nothing is returned. A failure surfaces only as a ServiceException.
        this.delegate.clearCache(context);
    }

    /**
     * 保存环分析结果
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/ring/commit")
    @Produces({"application/json"})
    public String saveRingInfo(HttpContext context) throws ServiceException {
        // This takes no input, so what gets committed is decided entirely by the delegate.
        return this.delegate.saveRingInfo(context);
    }

    /**
     * 查询 单个环 信息
     *
     * @param context  ROA request context
     * @param ringuuid 长环id
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/ringinfo/{ringuuid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryRingInfoByUuid(HttpContext context,
                                      @Size(max = 512, min = 1) @NotNull @PathParam("ringuuid") String ringuuid)
            throws ServiceException {
        // This limit is 512 characters, wider than the 128 allowed on /port/{ringuuid}.
        return this.delegate.queryRingInfoByUuid(context, ringuuid);
    }

    /**
     * 升级环数据
     *
     * @param context     ROA request context
     * @param inputStream request body
     * @return String
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/upgrade/ring")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String upgradeRing(HttpContext context, @Valid @NotNull String inputStream) throws ServiceException {
        // The whole body is passed on as one string, either JSON or XML. It must be non-null and
        // is not parsed here.
        return this.delegate.upgradeRing(context, inputStream);
    }

    /**
     * 验证人工指定的环起始点的链路是否存在
     *
     * @param context ROA request context
     * @return result
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/validate")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String validateRinginfo(HttpContext context) throws ServiceException {
        return this.delegate.validateRinginfo(context);
    }
}
