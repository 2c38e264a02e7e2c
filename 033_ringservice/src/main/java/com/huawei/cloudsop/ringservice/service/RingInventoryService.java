/*
 * Offers one GET endpoint at /ringservice/app/v1/ring/ne that returns the NEs of one ring, looked
 * up by ring id. It does so by forwarding to the injected delegate. The result type is
 * RingInfoByHand, the same type BuildRingByHand.getHandRing returns.
 */
package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingInventoryServiceDelegate;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供根据环的ID获取环内节点ID和名称的服务的接口。
 */
@Service
@Path("/ringservice/app/v1/ring/ne")
@Target("RingInventoryService")
public class RingInventoryService {
    @Autowired
    private RingInventoryServiceDelegate delegate;

    /**
     * 根据环ID查询环内网元信息
     *
     * @param context ROA request context
     * @param ringId  ringId
     * @return result
     * @throws ServiceException 自定义异常
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RingInfoByHand queryNeInfoByRingID(HttpContext context,
                                              @Size(max = 20, min = 1) @Pattern(regexp = "\\d+") @NotNull @QueryParam("ringId") String ringId)
            throws ServiceException {
        // ringId allows only 1 to 20 digits here, narrower than the 36 digits BuildRingByHand
        // accepts. A 21-digit id that passes there therefore fails here.
        return this.delegate.queryNeInfoByRingID(context, ringId);
    }
}
