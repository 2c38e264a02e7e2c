package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveRequest;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveResp;
import com.huawei.cloudsop.performancemonitorservice.model.PageParam;
import com.huawei.cloudsop.performancemonitorservice.model.TemplatePage;

/**
 * Backs the template pages: starting or stopping a task, and paging through the current template
 * configuration. Both return typed models. Failures surface as ServiceException.
 */
public interface AutoMonitorWebsiteDelegate {

    /**
     * 开启/停止任务
     *
     * @param httpContext httpContext
     * @param active active
     * @return ActiveResp object (JSONpath:$)
     * @throws ServiceException 异常
     */
    ActiveResp alterTemplateState(HttpContext httpContext, ActiveRequest active) throws ServiceException;

    /**
     * 查看当前模板配置
     *
     * @param httpContext httpContext
     * @param pageParam 页面参数
     * @return TemplatePage Page (JSONpath:$)
     * @throws ServiceException 异常
     */
    TemplatePage queryTemplate(HttpContext httpContext, PageParam pageParam) throws ServiceException;

}
