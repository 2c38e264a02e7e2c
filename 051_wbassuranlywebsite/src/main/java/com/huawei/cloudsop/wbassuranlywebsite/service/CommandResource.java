package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.CommandResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.CommandFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConditionFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAndNeInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service interface class
 *
 */
@Service
@Path("/wbassuranlywebsite/v1/commands")
@Target("CommandResource")
public class CommandResource {
    @Autowired
    private CommandResourceDelegate delegate;

    /**
     * Execute command.
     *
     * @param condition Filter conditions
     * @return Return command to execute the result.
     * @throws ServiceException When an exception occurs to handle command
     */
    @POST
    @Path("/execute")
    @Consumes("application/json")
    @Produces("application/json")
    public String executeCommand(HttpContext context, @Valid @NotNull CommandFilter condition)
        throws ServiceException {
        // @Valid checks the constraints declared in CommandFilter before the command reaches the
        // delegate. A missing body fails @NotNull.
        return delegate.executeCommand(context, condition);
    }

    /**
     * Query device user information
     *
     * @param condition Query condition
     * @return Return the query results
     * @throws ServiceException When a query exception occurs
     */
    @POST
    @Path("/inventory-infos")
    @Consumes("application/json")
    @Produces("application/json")
    public List<UserAndNeInfo> getData(HttpContext context, @Valid @NotNull ConditionFilter condition)
        throws ServiceException {
        // This lookup takes POST with a ConditionFilter body, and @Valid cascades into its fields.
        return delegate.getData(context, condition);
    }

    /**
     * 查询命令白名单
     *
     * @param type 查询类型
     * @param hide 是否隐藏
     * @return 查询到的信息以json格式字符串返回
     * @throws ServiceException
     */
    @GET
    @Path("/whitelist")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryCommandWhiteList(HttpContext context, @Size(max = 2, min = 1)
    @Pattern(regexp = "^[0-9]+$") @NotNull @QueryParam("type") String type, @QueryParam("hide") String hide)
        throws ServiceException {
        // type is one or two digits, "0" through "99", and "07" is accepted. Three digits match
        // the pattern but fail @Size. hide has no constraint and goes to the delegate as received,
        // present or not.
        return delegate.queryCommandWhiteList(context, type, hide);
    }
}
