/*
 * Reads and writes configuration through the injected delegate at a single path,
 * /analyzerleasedlinewebsite/v1/kafkaip/config. GET returns one page of entries, and PUT replaces
 * or applies a list of KafkaConfig entries. The HTTP method alone decides which handler runs,
 * because neither method adds a sub-path.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.KafkaIpConfigServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaIpConfigRsp;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/kafkaip/config")
@Target("KafkaIpConfigServiceWeb")
public class KafkaIpConfigServiceWeb {
    /**
     * Both handlers forward to this injected delegate.
     */
    @Autowired
    private KafkaIpConfigServiceWebDelegate delegate;
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public KafkaIpConfigRsp getKafkaConfig(HttpContext context, @QueryParam("pageNum") @Max(Integer.MAX_VALUE) @Min(1) @NotNull int pageNum, @QueryParam("pageSize") @Max(Integer.MAX_VALUE) @Min(1) int pageSize)
        throws ServiceException {
        return this.delegate.getKafkaConfig(context, pageNum, pageSize);
    }
    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void configKafkaIp(HttpContext context, @NotNull@Valid List<KafkaConfig> kafkaConfigs)
        throws ServiceException {
        this.delegate.configKafkaIp(context, kafkaConfigs);
    }
}
