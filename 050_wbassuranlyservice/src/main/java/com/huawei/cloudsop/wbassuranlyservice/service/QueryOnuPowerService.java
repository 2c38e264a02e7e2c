/*
 * Northbound GET endpoint at v1/pon-odn/onu-tx-rx-power that looks up one ONU's transmit and
 * receive optical power. It identifies the ONU by the OLT address, the PON port and the ONT id on
 * that port. The query names are hyphenated (olt-ne-ip, pon-port-name, pon-ont-id) and all three
 * are required. The method only declares their format and length, then passes them to the injected
 * QueryOnuPowerServiceDelegate.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuPowerServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuPowerDetail;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * * [北向]查询ONU的收发光信息
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.QueryOnuPowerService")
@Path("/v1/pon-odn/onu-tx-rx-power")
@Target("QueryOnuPowerService")
public class QueryOnuPowerService {
    
    /**
     * 查询结果
     */
    @Autowired
    private QueryOnuPowerServiceDelegate delegate;
    
    /**
     * 查询ONU收发光信息
     * 
     * @param httpContext    HTTP请求对象
     * @param oltNeIp    OLT IP地址
     * @param ponPortName    PON框槽信息
     * @param ponOntId    PonOntId
     * @return  CM_RESULT 执行结果
     * @exception ServiceException 抛出异常
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OnuPowerDetail queryOnuPowerInfos(HttpContext httpContext,
                @QueryParam("olt-ne-ip") @Pattern(regexp = "^[0-9.]{7,15}$") @NotNull @Size(min = 1, max = 128) String oltNeIp,
                @QueryParam("pon-port-name") @Pattern(regexp = "^\\d+(/\\d+){2}$") @NotNull @Size(min = 1, max = 16) String ponPortName,
                @QueryParam("pon-ont-id") @Pattern(regexp = "^[0-9]*$") @NotNull @Size(min = 1, max = 36) String ponOntId)
            throws ServiceException {
        // oltNeIp may be any 7 to 15 characters of digits and dots, so octet values are not
        // range-checked. ponPortName needs three slash-separated numbers: "0/1/2" passes and "0/1"
        // fails. ponOntId is digits only, and the minimum size of 1 rejects an empty value.
        return delegate.queryOnuPowerInfos(httpContext, oltNeIp, ponPortName, ponOntId);
    }
}
