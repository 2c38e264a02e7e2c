package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.NewModelRequest;
import com.huawei.cloudsop.perfolapservice.model.NewModelResponse;
import com.huawei.cloudsop.perfolapservice.model.Request;
import com.huawei.cloudsop.perfolapservice.model.Response;

/**
 * 性能OLAP服务抽象接口
 *
 */
public interface PerfOLAPHpServiceDelegate {

    /**
     * The request is passed as a raw string, so parsing it and reporting a bad format fall to the
     * implementation, through ServiceException.
     */
    public Response doGetDatas(HttpContext requestContext, String request) throws ServiceException;

    /**
     * PM上层应用查询分析周期数据
     * @param requestContext 请求上下文
     * @param request 周期查询请求
     * @return 周期明细数据
     * @throws ServiceException 查询异常则抛出提示信息
     */
    public Response doGetAnalyzeReport(HttpContext requestContext, String request) throws ServiceException;

    /**
     * PM上层应用查询周期数据
     * @param requestContext 请求上下文
     * @param request 周期查询请求
     * @return 周期明细数据
     * @throws ServiceException 查询异常则抛出提示信息
     */
    public Response doGetDatasDetail(HttpContext requestContext, String request) throws ServiceException;

    /**
     * 查询历史周期数据
     * @param requestContext 请求上下文
     * @param request 周期查询请求
     * @return 周期明细数据
     * @throws ServiceException 查询异常则抛出提示信息
     */
    public Response getHistoryDatas(HttpContext requestContext, String request) throws ServiceException;

    /**
     * Unlike the string-based queries, this takes an already built Request model.
     */
    public Response getDatas(HttpContext requestContext, Request request) throws ServiceException;

    public Response getLimitDatas(HttpContext requestContext, String request) throws ServiceException;

    public Response doGetDatasByOlap(HttpContext requestContext, String request) throws ServiceException;

    public Response doGetReport(HttpContext requestContext, String request) throws ServiceException;

    /**
     * Returns the report as CSV text rather than a Response, and is the only query here that also
     * takes a user ID.
     */
    public String doGetReportCSV(HttpContext requestContext, String request, String userId) throws ServiceException;

    /**
     * Takes a Request model, as getDatas does, rather than a raw string.
     */
    public Response getTopNDatas(HttpContext requestContext, Request request) throws ServiceException;

    /**
     * 功能说明：在Olap中查询新的历史性能监控数据
     *
     * @param requestContext 请求上下文环境
     * @param request 历史性能监控数据查询请求
     * @return 历史性能监控数据查询结果
     * @throws ServiceException 查询异常则抛出提示信息
     */
    public NewModelResponse doGetNewModelDatasByOlap(HttpContext requestContext, NewModelRequest request)
            throws ServiceException;

    /**
     * 查询自定义报表。<br/>
     * 自定义报表中，上一个周期的counter需要与本周期进行合并，采集周期需要与时间段比较，因此需要加入必要的逻辑。
     * @param requestContext 请求上下文
     * @param request 查询条件
     * @return 查询结果的json字符串
     * @throws ServiceException 自定义格式异常
     */
    public String doGetUserDefineReport(HttpContext requestContext, String request) throws ServiceException;

}
