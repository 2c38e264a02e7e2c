/*
 * Exposes one JSON POST endpoint for a test-path collector sync action. The SyncParam body,
 * declared valid and non-null, is forwarded with the HTTP context to an injected
 * TestPathInventorySyncDelegate, whose CollectResParam is returned as is. Unlike the other
 * resources here, its path has no otnsubhealth segment.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TestPathInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 测试路径采集器同步的接口
 */
@Service
@Path("/mbbtransperfanlyservice/v1/testpath/collectors/action/sync")
@Target(value = "TestPathInventorySync")
public class TestPathInventorySync
{
    /**
     * Injected by Spring and the only state the class holds.
     */
    @Autowired
    private TestPathInventorySyncDelegate delegate;
    
    @POST
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public CollectResParam syncTestPath(HttpContext context,
        @Valid @NotNull SyncParam body)
        throws ServiceException
    {
        return delegate.syncTestPath(context, body);
    }
}
