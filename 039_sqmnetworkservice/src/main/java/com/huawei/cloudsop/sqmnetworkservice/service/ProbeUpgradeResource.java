/*
 * Exposes probe upgrade and rollback operations on a service-to-service path. Each handler passes
 * its context and query strings to ProbeUpgradeResourceDelegate and returns its result. Image
 * files are listed, saved, checked and deleted under /upgrade/ghoFiles, and probes are listed and
 * upgraded under /upgrade/probes. Probes that can be rolled back are listed and rolled back under
 * /rollback. The upgrade and rollback actions also carry a userName, and every id list travels as
 * one unsplit string.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeUpgradeResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 探针升级相关
 */
@Service
@Path("/svc/sqm_probemgr/v1")
@Target("ProbeUpgradeResource")
public class ProbeUpgradeResource {
    /**
     * Injected by Spring; every handler calls through it.
     */
    @Autowired
    private ProbeUpgradeResourceDelegate delegate;

    /**
     * 分页查询可回滚的探针列表
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/rollback")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public Page rebackProbeList(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // GET on /rollback lists rollback candidates a page at a time, while POST on the same path
        // performs the rollback.
        return delegate.rebackProbeList(context, page);
    }

    /**
     * 根据探针id列表给探针回滚
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @POST
    @Path("/rollback")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void rebackProbe(HttpContext context, @NotNull @QueryParam("idsStr") String idsStr,
        @NotNull @QueryParam("userName") String userName) throws ServiceException {
        // idsStr names the probes to roll back in one string, and userName is passed along with
        // it. Nothing is returned, so a failure surfaces only as a ServiceException.
        delegate.rebackProbe(context, idsStr, userName);
    }

    /**
     * 提供镜像文件绝对路径
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/ftpcanonicalpath")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String getFtpPath(HttpContext context) throws ServiceException {
        // Takes no parameters beyond the context and returns the path as a string.
        return delegate.getFtpPath(context);
    }

    /**
     * 获取FTP用户信息
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/ftpuser")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String getFtpuser(HttpContext context) throws ServiceException {
        // Returns the FTP user information as a string, straight from the delegate.
        return delegate.getFtpuser(context);
    }

    /**
     * 升级版本详细列表
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/ghoFiles")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String imageFileInfoList(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // The page string is forwarded as is, and the listing comes back as a string rather than a
        // Page, unlike rebackProbeList.
        return delegate.imageFileInfoList(context, page);
    }

    /**
     * 保存升级版本信息
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @POST
    @Path("/upgrade/ghoFiles")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void saveImageFileInfo(HttpContext context, @NotNull @QueryParam("entity") String entity)
        throws ServiceException {
        // The image record arrives in the entity query parameter, not in the request body, so it
        // must be encoded into the URL.
        delegate.saveImageFileInfo(context, entity);
    }

    /**
     * 删除镜像文件
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @DEL
    @Path("/upgrade/ghoFiles")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void batchdeleteGhost(HttpContext context, @NotNull @QueryParam("ghoFileIds") String ghoFileIds)
        throws ServiceException {
        // ghoFileIds can name several image files in one string, forwarded without splitting.
        delegate.batchdeleteGhost(context, ghoFileIds);
    }

    /**
     * 判断镜像数据是否已存在的
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/ghoFiles/existence")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public Integer existsImage(HttpContext context, @NotNull @QueryParam("name") String name,
        @NotNull @QueryParam("version") String version) throws ServiceException {
        // Needs both name and version; the Integer from the delegate is returned unchanged, and
        // its meaning is set there.
        return delegate.existsImage(context, name, version);
    }

    /**
     * 探针升级记录日志披露
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/logs")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String logList(HttpContext context, @NotNull @QueryParam("page") String page) throws ServiceException {
        // Paged upgrade log listing, returned as a string.
        return delegate.logList(context, page);
    }

    /**
     * 分页查询探针列表信息
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @GET
    @Path("/upgrade/probes")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public String probeList(HttpContext context, @NotNull @QueryParam("page") String page,
        @NotNull @QueryParam("ghoFileId") String ghoFileId) throws ServiceException {
        // Lists probes a page at a time against the image identified by ghoFileId.
        return delegate.probeList(context, page, ghoFileId);
    }

    /**
     * 一键升级探针
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @POST
    @Path("/upgrade/probes")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void upgradeAllProbes(HttpContext context, @NotNull @QueryParam("ghoFileId") String ghoFileId,
        @NotNull @QueryParam("userName") String userName) throws ServiceException {
        // POST on /upgrade/probes upgrades with the given image and takes no probe id list, while
        // /upgrade/probes/section takes idsStr to upgrade only chosen probes.
        delegate.upgradeAllProbes(context, ghoFileId, userName);
    }

    /**
     * 升级选中的探针
     *
     * @param context 访问上下文信息
     * @throws com.huawei.bsp.remoteservice.exception.ServiceException
     */
    @POST
    @Path("/upgrade/probes/section")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void upgradeProbes(HttpContext context, @NotNull @QueryParam("ghoFileId") String ghoFileId,
        @NotNull @QueryParam("idsStr") String idsStr, @NotNull @QueryParam("userName") String userName)
        throws ServiceException {
        // Takes the same image id and userName as upgradeAllProbes, plus idsStr to select which
        // probes to upgrade.
        delegate.upgradeProbes(context, ghoFileId, idsStr, userName);
    }
}
