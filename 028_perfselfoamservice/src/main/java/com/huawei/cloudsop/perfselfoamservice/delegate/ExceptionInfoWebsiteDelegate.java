package com.huawei.cloudsop.perfselfoamservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.model.CommonType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptRespose;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticResponse;
import com.huawei.cloudsop.perfselfoamservice.model.IndiFilter;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;

import java.util.List;

/**
 * 异常实例、异常指标、异常统计接口委托类
 *
 */
public interface ExceptionInfoWebsiteDelegate {

    /**
     * 获取异常实例详情
     *
     * @param context HttpContext
     * @param req     实例的条件过滤类
     * @return 实例详情
     */
    ExceptRespose getExceptInfoByFilter(HttpContext context, InstanceFilter req) throws ServiceException;

    /**
     * 获取异常的指标
     *
     * @param context HttpContext
     * @param req     指标的ID
     * @return 异常指标
     */
    List<IndicatorInfo> getIndicatorsById(HttpContext context, IndiFilter req) throws ServiceException;

    /**
     * 查询资源类型、异常类型和采集状态
     *
     * @param context HttpContext
     * @return 资源类型、异常类型和采集状态
     */
    CommonType queryDataType(HttpContext context) throws ServiceException;

    /**
     * 获取异常实例的统计
     *
     * @param context HttpContext
     * @param req     异常实例的过滤条件
     * @return 异常实例的统计
     */
    ExceptionStaticResponse getExceptStaticsInfo(HttpContext context, InstanceFilter req) throws ServiceException;
}
