/*
 * Northbound GET query for ODN weak-light records under v1/pon-odn/odn-weak-light-infos, with
 * paging and optional filters. start-time, limit and page are required. end-time, OLT name, OLT IP
 * and PON port name may be omitted and then reach the delegate as null. Each value is only format-
 * and range-checked through constraint annotations, then all are forwarded in order to the
 * injected WeakLightServiceDelegate.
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
import com.huawei.cloudsop.wbassuranlyservice.delegate.WeakLightServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.WeakPowerDetailRet;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * [北向]查询ODN弱光
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.WeakLightService")
@Path("/v1/pon-odn/odn-weak-light-infos")
@Target("WeakLightService")
public class WeakLightService {
    
    /**
     * 查询结果
     */
    @Autowired
    private WeakLightServiceDelegate delegate;
    
    /**
     * 查询弱光
     * 
     * @param httpContext    HTTP请求对象
     * @param startTime    发生时间
     * @param limit    每页记录数
     * @param page    页号
     * @param endTime    结束时间
     * @param oltNeName    OLT名称
     * @param oltNeIp    OLT IP地址
     * @param ponPortName    PON框槽信息
     * @return  CM_RESULT 执行结果
     * @exception ServiceException 抛出异常
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public WeakPowerDetailRet queryWeakPowerInfos(HttpContext httpContext,
                @QueryParam("start-time") @Pattern(regexp = "^[0-9:% -]{19,21}$") @NotNull @Size(min = 19, max = 21) String startTime,
                @QueryParam("limit") @Min(1) @Max(2000) @NotNull int limit,
                @QueryParam("page") @Min(1) @Max(2147483647) @NotNull int page,
                @QueryParam("end-time") @Pattern(regexp = "^[0-9:% -]{19,21}$") @Size(min = 19, max = 21) String endTime,
                @QueryParam("olt-ne-name") @Pattern(regexp = "^[~!@#$%^&amp;()_+=-|\\{}&quot;:;,./0-9A-Za-z\\u4E00-\\u9FA5 -]{1,255}$") @Size(min = 1, max = 255) String oltNeName,
                @QueryParam("olt-ne-ip") @Pattern(regexp = "^[0-9.]{7,15}$") @Size(min = 4, max = 16) String oltNeIp,
                @QueryParam("pon-port-name") @Pattern(regexp = "^\\d+(/\\d+){2}$") @Size(min = 1, max = 16) String ponPortName)
            throws ServiceException {
        // limit runs from 1 to 2000 records per page, and page from 1 up to Integer.MAX_VALUE.
        // Both times must be 19 to 21 characters drawn from digits, colon, percent, space and
        // hyphen. pon-port-name follows the same three-number pattern as the ONU power query, so
        // "0/1/2" is accepted. The argument order must match the delegate's signature: startTime,
        // endTime and the name fields are all Strings, so the compiler would not catch a swap.
        return delegate.queryWeakPowerInfos(httpContext, startTime, limit, page, endTime, oltNeName, oltNeIp,
                ponPortName);
    }
}
