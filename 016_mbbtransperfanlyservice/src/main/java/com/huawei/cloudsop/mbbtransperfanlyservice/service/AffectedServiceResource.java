/*
 * Exposes one REST endpoint that lists the services affected by a resource. A POST to
 * {id}/affectedservice/list under the class path carries a JSON OLAP request body. The method
 * passes the path id and the body unchanged to an injected delegate and returns its OlapResponse.
 * The class keeps no state besides that delegate, so routing and the parameter constraints are its
 * only logic.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.AffectedServiceResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 受影响业务管理接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/resinsid")
@Target("AffectedServiceResource")
public class AffectedServiceResource {
    /**
     * Spring injects this field after construction. It is the only collaborator, and the endpoint
     * returns or throws whatever the delegate does.
     */
    @Autowired
    private AffectedServiceResourceDelegate delegate;


    /**
     * 根据资源ID查询受影响业务列表
     *
     * @param context HttpContext
     * @param id 资源ID
     * @param olapRequest OLAP请求参数
     * @return 受影响业务列表
     * @throws ServiceException 服务异常
     */
    @Path("/{id}/affectedservice/list")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public OlapResponse list(
            HttpContext context,
            @PathParam("id") @Size(
                    max = 64,
                    min = 1
            ) @Pattern(
                    regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull String id,

            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // The id must be 1 to 64 letters, digits, hyphens or underscores, so "R-01_a" passes while
        // "a.b" or a 65-character id fails validation. The OLAP body must be non-null and is
        // cascaded through @Valid.
        return delegate.list(context,id,olapRequest);

    }

}
