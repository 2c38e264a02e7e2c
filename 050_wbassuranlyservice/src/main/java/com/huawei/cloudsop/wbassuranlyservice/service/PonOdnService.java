/*
 * Returns the basic PON/ODN topology for a condition posted as JSON to the odnbase topo data path.
 * The TopoCondition body must be present and meet its own bean constraints. The request context
 * and the condition then go to the injected PonOdnServiceDelegate, and its Topo is returned with
 * nothing added.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonOdnServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.Topo;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoCondition;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * PON基础拓扑
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.PonOdnService")
@Path("/wbassuranlyservice/v1/odnbase/topo/data")
@Target("PonOdnService")
public class PonOdnService {

    /**
     * 操作处理器
     */
    @Autowired
    private PonOdnServiceDelegate delegate;

    /**
     * <获取PON基础拓扑>. <功能详细描述>
     * 
     * @param httpContext
     *            参数
     * @param req
     *            查询条件
     * @return 返回值
     * @throws ServiceException
     *             异常
     */
    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public Topo getOdnBasicTopo(HttpContext httpContext, @NotNull() @Valid TopoCondition req) throws ServiceException {
        // The @NotNull and @Valid markers declare that req is non-null and valid. This method
        // itself makes no further check before handing it over.
        return delegate.getOdnBasicTopo(httpContext, req);
    }

}
