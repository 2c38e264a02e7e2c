/*
 * Exposes device-lookup and template-generation endpoints under /app/sqm_network/v1/device. Each
 * method passes the request context, plus any bound query values, to an injected delegate and
 * returns whatever the delegate gives back. The seven lookup endpoints declare no query
 * parameters, so nothing is bound or checked here and the delegate receives only the raw context.
 * The three template endpoints instead declare Bean Validation constraints: progress and download
 * are keyed by a 36-character uuid, and startDownloadTask limits its three type strings to fixed
 * lists.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.SrvDstDeviceServiceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/device")
@Lazy(false)
@Target("SrvDstDeviceService")
public class SrvDstDeviceService {

    @Autowired
    @Lazy
    private SrvDstDeviceServiceDelegate delegate;

    /**
     * 根据目的IP，查询相关的网元
     */
    @GET
    @Path("/dstIPRelatedNE")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getNEForDstIP(HttpContext context) throws ServiceException {
        // The delegate's String is returned as-is, and this method does no conversion of its own.
        // A ServiceException from the delegate propagates unchanged to the caller.
        return delegate.getNEForDstIP(context);
    }

    /**
     * 查询二层VPN
     */
    @GET
    @Path("/dstL2VPN")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getDstL2VPN(HttpContext context) throws ServiceException {
        return delegate.getDstL2VPN(context);
    }

    /**
     * 查询三层PTN TMPLS
     */
    @GET
    @Path("/dstL3PTN_TMPLS")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getDstL3PTNTMPLS(HttpContext context) throws ServiceException {
        // This path differs from getDstL3PTNTMPLSMPLSTP only by the _MPLS_TP suffix. Both forms
        // also appear as separate values in startDownloadTask's targetDevType list.
        return delegate.getDstL3PTNTMPLS(context);
    }

    /**
     * 查询三层PTN TMPLS MPLS TP
     */
    @GET
    @Path("/dstL3PTN_TMPLS_MPLS_TP")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getDstL3PTNTMPLSMPLSTP(HttpContext context) throws ServiceException {
        return delegate.getDstL3PTNTMPLSMPLSTP(context);
    }

    /**
     * 查询目的NQA服务器
     */
    @GET
    @Path("/dstNQAServer")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getDstNQAServer(HttpContext context) throws ServiceException {
        return delegate.getDstNQAServer(context);
    }

    /**
     * 查询目的Nodeb
     */
    @GET
    @Path("/dstNodeb")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getDstNodeb(HttpContext context) throws ServiceException {
        return delegate.getDstNodeb(context);
    }

    /**
     * 获取探针端口
     */
    @GET
    @Path("/srcProbeInterface")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getSrcProbeInterface(HttpContext context) throws ServiceException {
        // This is the only lookup path with a src prefix rather than dst, yet it still passes
        // nothing but the context.
        return delegate.getSrcProbeInterface(context);
    }

    /**
     * 下载模板
     *
     * @param context 请求上下文
     * @param uuid    待下载文件的uuid
     * @throws ServiceException 业务异常
     */
    @GET
    @Path("/template/download")
    @Consumes("application/json")
    @Produces("application/json")
    public void download(HttpContext context, @Size(min = 36, max = 36) @NotNull @QueryParam("uuid") String uuid) throws ServiceException {
        // uuid must be non-null and exactly 36 characters, which is the length of the hyphenated
        // textual UUID form. Only the length is constrained, so any 36-character string meets it.
        // The method returns void, so it contributes no response body itself.
        delegate.download(context, uuid);
    }

    /**
     * 查询下载模板准备的进度
     *
     * @param context 请求上下文
     * @param uuid    待下载文件的uuid
     * @throws ServiceException 业务异常
     */
    @GET
    @Path("/template/progress")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer progress(HttpContext context, @Size(min = 36, max = 36) @NotNull @QueryParam("uuid") String uuid) throws ServiceException {
        // The delegate's Integer is returned unchanged, and its range is not checked here.
        return delegate.progress(context, uuid);
    }

    /**
     * 开始生成模板
     *
     * @param context       请求上下文
     * @param testType      测试类型
     * @param srcDevType    源设备类型
     * @param targetDevType 目的设备类型
     * @throws ServiceException 业务异常
     */
    @GET
    @Path("/template/start")
    @Consumes("application/json")
    @Produces("application/json")
    public String startDownloadTask(HttpContext context,
        @Pattern(regexp = "ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @QueryParam("testType") String testType,
        @Pattern(regexp = "NEU100|NEU200|NEU10S|NEU20|RAU2000|NEU20S|NEU1000|NEU2000|NE|RNC|NODEB|PTN|Unknown|ATOMROUTER|NEU8000")
        @NotNull @QueryParam("srcDevType") String srcDevType,
        @Pattern(regexp = "ATOMROUTER|PTN79|L2PTN|L3PTN_TMPLS|L3PTN_TMPLS_MPLS_TP|NEU|RAWIP|NODEB|NE|ATN|ATOMROUTER_CROSS|PTN79_CROSS|L2PTN_CROSS|"
            + "L3PTN_TMPLS_CROSS|L3PTN_TMPLS_MPLS_TP_CROSS|ATN_CROSS|NE_CROSS|Reflector|PTN99|RTN|RAWMAC|PTN69|NODEB_IEM|PTN6900|NEIF")
        @NotNull @QueryParam("targetDevType") String targetDevType) throws ServiceException {
        // @Pattern must match the whole value and is case-sensitive, so testType must equal
        // exactly one alternative: TWAMP passes, while twamp or TWAMP2 fail. For srcDevType, NE
        // passes but NEU does not, even though NEU100 does. @Pattern treats null as valid, which
        // is why each parameter also carries @NotNull.
        return delegate.startDownloadTask(context, testType, srcDevType, targetDevType);
    }
}
