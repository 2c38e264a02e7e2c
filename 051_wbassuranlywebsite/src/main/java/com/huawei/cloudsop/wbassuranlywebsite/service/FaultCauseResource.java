/*
 * Serves root-cause analysis under /wbassuranlywebsite/v1/cause: cause details, fault details by
 * cause frequency, label lists and label-tree links, and marking a root cause. POST endpoints take
 * a required JSON condition object validated through @Valid, and GET endpoints take bounded
 * integer query parameters. Every method forwards its arguments unchanged to the one injected
 * delegate and returns its typed result.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.FaultCauseResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseFrequencyFiter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCauseFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.LabelResponse;
import com.huawei.cloudsop.wbassuranlywebsite.model.RootCauseMark;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/cause")
@Target("FaultCauseResource")
public class FaultCauseResource {
    /**
     * All six endpoints call this Spring-injected delegate; no other state is kept.
     */
    @Autowired
    private FaultCauseResourceDelegate delegate;

    /**
     * 根据条件查询原因详情
     *
     * @param condition 查询条件
     * @return 原因详情
     * @throws ServiceException
     */
    @POST
    @Path("/details")
    @Consumes("application/json")
    @Produces("application/json")
    public CauseDetailRet getCauseDetails(HttpContext context, @Valid @NotNull FaultCauseFilter condition)
        throws ServiceException {
        // The filter is required in the POST body, and @Valid checks its field constraints before
        // the call.
        return delegate.getCauseDetails(context, condition);
    }

    /**
     * 查询故障中提取的原因信息
     *
     * @param typeId 根原因类型
     * @param faultUuid 故障的uuid
     * @param causeId 故障ID
     * @return 查询到的根原因信息列表
     * @throws ServiceException
     */
    @GET
    @Path("/detailsbyfaultuuid")
    @Consumes("application/json")
    @Produces("application/json")
    public List<CauseDetail> getDetailsByFaultUuid(HttpContext context, @Max(100000) @Min(0) @NotNull
    @QueryParam("causeTypeId") int typeId, @Max(2147483647) @Min(0) @NotNull @QueryParam("faultUuid")
    long faultUuid, @Max(100000) @Min(0) @NotNull @QueryParam("faultId") int causeId)
        throws ServiceException {
        // Query names and parameter names differ here: causeTypeId binds typeId, and faultId binds
        // causeId. faultUuid is a long but is capped at 2147483647 (Integer.MAX_VALUE), so
        // 2147483648 is outside the declared range even though it fits in a long.
        return delegate.getDetailsByFaultUuid(context, typeId, faultUuid, causeId);
    }

    /**
     * 根据原因频次条件查询故障详情
     *
     * @param condition 查询条件
     * @return 故障信息列表
     * @throws ServiceException
     */
    @POST
    @Path("/frequencyfaultdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext context,
        @Valid @NotNull CauseFrequencyFiter condition) throws ServiceException {
        // Like the details endpoint, the frequency condition arrives in the POST body, must be
        // present, and has its fields validated by cascading.
        return delegate.getFaultDetailsByCauseFrequency(context, condition);
    }

    /**
     * 查询标签
     *
     * @param context Rest上下文
     * @param labelType 标签类型，1或2
     * @return 包含查询到的标签信息列表的响应
     * @throws ServiceException
     */
    @GET
    @Path("/label")
    @Consumes("application/json")
    @Produces("application/json")
    public LabelResponse queryLabel(HttpContext context, @Max(2) @Min(1) @NotNull @QueryParam("labelType")
    int labelType) throws ServiceException {
        // labelType accepts only 1 or 2; any other value is outside the declared range.
        return delegate.queryLabel(context, labelType);
    }

    /**
     * 标签树型链路查询
     *
     * @param linkType 查询类型，1或2
     * @param upperId 当前节点标签ID
     * @return 链路标签返回信息
     * @throws ServiceException
     */
    @GET
    @Path("/label-link")
    @Consumes("application/json")
    @Produces("application/json")
    public LabelResponse queryLabelLink(HttpContext context, @Max(2) @Min(1) @NotNull @QueryParam("linkType")
    int linkType, @Max(2147483647) @Min(1) @NotNull @QueryParam("upperId") long upperId)
        throws ServiceException {
        // linkType is again limited to 1 or 2. upperId runs from 1 up to Integer.MAX_VALUE even
        // though it is declared as a long, so 0 falls outside the declared range.
        return delegate.queryLabelLink(context, linkType, upperId);
    }

    /**
     * 标记根原因
     *
     * @param context Webservice上下文
     * @param condition 标记信息
     * @return 该标记执行过程的提示信息
     * @throws ServiceException
     */
    @POST
    @Path("/root-cause-mark")
    @Consumes("application/json")
    @Produces("application/json")
    public LabelResponse markRootCause(HttpContext context, @Valid @NotNull RootCauseMark condition)
        throws ServiceException {
        // This is the only write in the class. It returns a LabelResponse, the same type the label
        // queries return, which carries the outcome of the marking.
        return delegate.markRootCause(context, condition);
    }
}
