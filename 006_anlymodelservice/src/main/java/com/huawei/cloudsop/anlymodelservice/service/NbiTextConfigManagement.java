/*
 * Reads a northbound text configuration result by id through GET
 * /anlymodelservice/v1/nbi/text/config, passing the id to NbiTextConfigManagementDelegate and
 * returning its NbiTextConfigRsp for the framework to serialize as JSON.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.NbiTextConfigManagementDelegate;
import com.huawei.cloudsop.anlymodelservice.model.NbiTextConfigRsp;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 北向文本配置 Service层
 **/
@Service
@Path("/anlymodelservice/v1/nbi/text/config")
@Target("NbiTextConfigManagement")
public class NbiTextConfigManagement {
    @Autowired
    private NbiTextConfigManagementDelegate delegate;

    /**
     * 根据id查询配置结果
     *
     * @param context
     * @param id
     * @return
     * @throws ServiceException
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public NbiTextConfigRsp getNbiTextConfigResultById(HttpContext context,
            @Size(max=32, min=0) @NotNull @QueryParam("id") String id)
            throws ServiceException {
        // id is a required query parameter of up to 32 characters with no pattern, so any text of
        // that length, including an empty string, passes the annotations and is looked up by the
        // delegate.
        return delegate.getNbiTextConfigResultById(context, id);
    }
}
