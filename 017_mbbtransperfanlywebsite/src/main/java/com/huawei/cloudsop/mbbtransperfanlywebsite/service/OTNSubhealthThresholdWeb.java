/*
 * Offers threshold-parameter endpoints: a GET that queries thresholds by optional filters, a POST
 * that updates a list of thresholds, and a POST under /history that returns past settings. Each
 * method passes its HTTP context and arguments straight to one injected delegate and returns its
 * result untouched. Persistence, ordering and error handling therefore belong to the delegate.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.OTNSubhealthThresholdWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdVO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/threshold")
@Target(value = "OTNSubhealthThresholdWeb")
public class OTNSubhealthThresholdWeb {
    /**
     * OTN提供各特性对外接口
     */
    @Autowired
    private OTNSubhealthThresholdWebDelegate delegate;

    /**
     * 查询告警参数表接口
     * 
     * @param httpContext 请求上下文
     * @param resType 业务类型
     * @param thresholdId 阈值Id
     * @param useType 阈值用途
     * @return 告警参数信息
     * @throws ServiceException 业务异常
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public Map<String, ThresholdVO> query(final HttpContext httpContext,
            @QueryParam("resType") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") String resType,
            @QueryParam("thresholdId") @Pattern(regexp = "[0-9]{0,64}") String thresholdId,
            @QueryParam("useType") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")String useType)
            throws ServiceException {
        // Each filter is optional, because Bean Validation treats a null value as valid for
        // @Pattern, so an omitted parameter reaches the delegate as null. @Pattern must match the
        // whole value, so thresholdId accepts only digits, such as "123" or an empty string.
        // resType and useType accept letters, digits, hyphen and underscore, up to 64 characters.
        return this.delegate.query(httpContext, resType, thresholdId, useType);
    }

    /**
     * 更新参数表接口
     * 
     * @param httpContext 请求上下文
     * @param data 修改信息
     * @throws ServiceException 业务异常
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public void update(final HttpContext httpContext, @Valid final List<ThresholdVO> data)
            throws ServiceException {
        // @Valid on the list cascades validation to each ThresholdVO element. Nothing is returned,
        // so the only sign of failure is a ServiceException.
        this.delegate.update(httpContext, data);
    }

    /**
     * 查询阈值参数历史设置信息
     * 
     * @param httpContext 请求头
     * @param condition 查询条件
     * @param isOnlyLatest 是否只查询最新记录
     * @return 告警历史信息
     * @throws ServiceException 业务异常
     */
    @Path("/history")
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public Map<String, List<ThresholdVO>> queryHistory(final HttpContext httpContext,
            @Valid final ThresholdVO condition, @QueryParam("isOnlyLatest") boolean isOnlyLatest)
            throws ServiceException {
        // The ThresholdVO body serves as the filter, and isOnlyLatest tells the delegate whether
        // to keep only the latest record. Results come back as lists of history entries grouped
        // under string keys.
        return this.delegate.queryHistory(httpContext, condition, isOnlyLatest);
    }
}
