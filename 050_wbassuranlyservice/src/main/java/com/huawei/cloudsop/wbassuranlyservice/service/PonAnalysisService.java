/*
 * Exposes a single POST endpoint at the perf-graph PON statistics path that reads a JSON
 * PonPerfDataFilter from the body and returns the delegate's list of PonPerfDataRet. The filter is
 * marked @NotNull and @Valid, so its own field constraints are declared alongside the null check.
 * Nothing else happens here before the call is forwarded to the injected
 * PonAnalysisServiceDelegate.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.PonPerfDataRet;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * PON性能指标获取
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.PonAnalysisService")
@Path("/wbassuranlyservice/v1/perf-graph/pon/statistics")
@Target("PonAnalysisService")
public class PonAnalysisService {

    /**
     * 操作处理器
     */
    @Autowired
    private PonAnalysisServiceDelegate delegate;

    /**
     * <获取PON性能指标>. <功能详细描述>
     *
     * @param httpContext 参数
     * @param ponCondition 查询条件
     * @return 返回值
     * @throws ServiceException 异常
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<PonPerfDataRet> getPonPerfData(HttpContext httpContext, @NotNull() @Valid PonPerfDataFilter ponCondition)
            throws ServiceException {
        // Whatever list the delegate builds, empty or not, goes back unchanged, with no sorting or
        // filtering in this layer.
        return delegate.getPonPerfData(httpContext, ponCondition);
    }

}
