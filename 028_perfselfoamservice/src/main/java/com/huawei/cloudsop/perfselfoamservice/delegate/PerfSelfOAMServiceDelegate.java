package com.huawei.cloudsop.perfselfoamservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptFilter;

import java.util.List;

/**
 * 性能自管理OAM协议委托类
 *
 */
public interface PerfSelfOAMServiceDelegate {

    /**
     * 查询服务信息
     *
     * @param context HttpContext
     * @return 服务信息
     */
    String getServiceInfo(HttpContext context) throws ServiceException;

    /**
     * 获取异常数量
     *
     * @param context HttpContext
     * @param req     过滤信息
     * @return 异常数量
     */
    List<ExceptAmout> getExceptAmout(HttpContext context, ExceptFilter req) throws ServiceException;
}
