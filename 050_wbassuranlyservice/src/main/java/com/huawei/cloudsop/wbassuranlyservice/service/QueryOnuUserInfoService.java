/*
 * Northbound POST operation that looks up a user id from ONU details sent as a JSON OnuInfo body.
 * It is registered under an operations-style path rather than the home or statistics paths used
 * elsewhere. The body must be non-null and meet its own constraints. The injected
 * QueryOnuUserInfoServiceDelegate does the lookup, and its OnuUser is returned unchanged.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuUserInfoServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuUser;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * * [北向]根据ONU信息查询用户id
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.QueryOnuUserInfoService")
@Path("/v1/operations/huawei-nce-resource-inventory-onu-user:query-user-id-by-onu-info")
@Target("QueryOnuUserInfoService")
public class QueryOnuUserInfoService {
    
    /**
     * 查询结果
     */
    @Autowired
    private QueryOnuUserInfoServiceDelegate delegate;
    
    /**
     * 查询用户id
     * 
     * @param httpContext    HTTP请求对象
     * @param queryUserIdByOnuInfo    查询用户参数
     * @return  CM_RESULT 执行结果
     * @exception ServiceException 抛出异常
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OnuUser queryOnuUserInfo(HttpContext httpContext,
                @NotNull @Valid OnuInfo queryUserIdByOnuInfo)
            throws ServiceException {
        // The parameter carries no query name because the whole request body binds to it. Renaming
        // it has no effect on clients, but changing the OnuInfo fields changes the accepted JSON.
        return delegate.queryOnuUserInfo(httpContext, queryUserIdByOnuInfo);
    }
}
