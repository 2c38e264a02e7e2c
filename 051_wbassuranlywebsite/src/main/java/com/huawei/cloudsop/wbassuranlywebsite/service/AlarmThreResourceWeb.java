/*
 * Exposes REST endpoints under /wbassuranlywebsite/v1/alarmthreshold that read, update and reset
 * alarm thresholds and turn a threshold into a crossing amount. Each endpoint declares its
 * parameter bounds with Bean Validation annotations and passes the HttpContext and parameters
 * unchanged to one shared delegate, returning its result.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.AlarmThreResourceWebDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ThresholdModel;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/alarmthreshold")
@Target("AlarmThreResourceWeb")
public class AlarmThreResourceWeb {

    /**
     * Spring injects this single collaborator, and every endpoint calls it; the class keeps no
     * other state.
     */
    @Autowired
    private AlarmThreResourceWebDelegate delegate;

    /**
     * 根据设置的阈值, 生成对应的重复次数
     *
     * @param context 设置的上下文
     * @param fault 设置的故障ID
     * @param threshold 设置的阈值
     * @return 阈值对应的重复次数
     * @throws ServiceException
     */
    @GET
    @Path("/crossingAmount")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryCrossingAmountByThreshold(HttpContext context, @Pattern(regexp = "[1-9][0-9]{3}") @NotNull
    @QueryParam("faultId") String fault, @Pattern(regexp = "[0-9]{1,3}") @NotNull @QueryParam("threshold")
    String threshold) throws ServiceException {
        // faultId must be exactly four digits with a non-zero first digit, so "1001" matches while
        // "0999" and "10000" do not. threshold allows one to three digits, 0 through 999,
        // including forms such as "007". Both are passed on as strings.
        return delegate.queryCrossingAmountByThreshold(context, fault, threshold);
    }

    /**
     * 获取当前的阈值
     *
     * @param context 设置的上下文
     * @param type 设置的阈值的名称
     * @return 当前阈值的值
     * @throws ServiceException
     */
    @GET
    @Path("/list")
    @Consumes("application/json")
    @Produces("application/json")
    public List<ThresholdModel> getThreshold(HttpContext context, @Size(max = 255) @NotNull @QueryParam("type")
    String type) throws ServiceException {
        // Only presence and a maximum length of 255 are constrained, so an empty string still
        // satisfies the annotations.
        return delegate.getThreshold(context, type);
    }

    /**
     * 将设定的阈值置为默认值
     *
     * @param context 设置的上下文
     * @param type 阈值的类型
     * @return 置为默认值的结果
     * @throws ServiceException
     */
    @PUT
    @Path("/reset")
    @Consumes("application/json")
    @Produces("application/json")
    public String resetThresholdsToDefaultVal(HttpContext context, @Valid @NotNull String type)
        throws ServiceException {
        // type carries no @QueryParam, so it is read from the PUT request body rather than from
        // the query string.
        return delegate.resetThresholdsToDefaultVal(context, type);
    }

    /**
     * 设置阈值
     *
     * @param context 设置的上下文
     * @param module 需要修改的阈值
     * @return 设置的结果
     * @throws ServiceException
     */
    @PUT
    @Path("/update")
    @Consumes("application/json")
    @Produces("application/json")
    public String updateThreshold(HttpContext context, @Valid List<ThresholdModel> module) throws ServiceException {
        // Unlike the reset endpoint, module has no @NotNull, so a null list is not excluded by the
        // declared constraints; @Valid cascades only into the elements.
        return delegate.updateThreshold(context, module);
    }
}
