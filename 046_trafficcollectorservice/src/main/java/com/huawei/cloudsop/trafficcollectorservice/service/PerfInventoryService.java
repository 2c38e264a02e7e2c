/*
 * Serves POST requests at /utraffic/trafficcollectorservice/v1/inv/invFilter that ask for filtered
 * performance inventory data, returned as JSON. Every input arrives as a query-string parameter,
 * and all of them, the page size included, come in as raw strings. No parsing or defaulting
 * happens here. The injected PerfInventoryServiceDelegate receives them with the HttpContext and
 * builds the PerfInventoryFilterResp. Only dataRange carries a declared constraint: a length of 1
 * to 10 characters.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.PerfInventoryServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.PerfInventoryFilterResp;

import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供性能数据查询
 */
@Service
@Path("/utraffic/trafficcollectorservice/v1/inv/invFilter")
@Target("PerfInventoryService")
public class PerfInventoryService {
    /**
     * PerfInventoryService delegate方法api
     */
    @Autowired
    private PerfInventoryServiceDelegate delegate;

    /**
     * 根据ifnspec加条件查询性能
     *
     * @param context   HttpContext
     * @param res_spec_id   ID
     * @param sync_time     时间戳
     * @param attrlist  指定返回参数
     * @param itr   性能查询粒度
     * @param size  一页数量
     * @param filter    过滤条件
     * @param invIDList 指定列表
     * @param dataRange 时间范围
     * @return PerfInventoryFilterResp
     * @throws ServiceException ServiceException
     */
    @POST
    @Produces("application/json")
    public PerfInventoryFilterResp getFilteredPerfInventory(HttpContext context,
            @QueryParam("res_spec_id") String res_spec_id, @QueryParam("sync_time") String sync_time,
            @QueryParam("attrlist") String attrlist, @QueryParam("itr") String itr, @QueryParam("size") String size,
            @QueryParam("filter") String filter, @QueryParam("invIDList") String invIDList,
            @Size(min = 1, max = 10) @QueryParam("dataRange") String dataRange) throws ServiceException {
        // Argument order matters here. Eight String parameters follow the context, so swapping two
        // of them, such as itr and size, still compiles but hands the delegate the wrong values.
        // Any ServiceException from the delegate goes straight to the caller.
        return delegate.getFilteredPerfInventory(context, res_spec_id, sync_time, attrlist, itr, size, filter, invIDList,
                dataRange);
    }
}
