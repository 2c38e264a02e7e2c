package com.huawei.cloudsop.ipxbotadapterservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.model.PortParam;

/**
 * Contract behind IPXBotAdapterService. Each method receives the request's HttpContext as is and
 * returns the IPX BOT reply as a String, except checkMisInsertPort, which returns nothing. Failure
 * is reported only through ServiceException. getPhysicalPort may receive null arguments.
 */
public interface IPXBotAdapterServiceDelegate {

    /**
     * 功能描述:调用IPX BOT查询空闲端口(含端口状态) 输入参数:[httpContext, nativeId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getIdelPort(HttpContext httpContext, String nativeId) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询错插端口状态 输入参数:[httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getMisInsertPort(HttpContext httpContext, String sessionId) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询トレイル下而对应的物理接口 输入参数:[httpContext, trailNativeId, trailType] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getPhysicalPort(HttpContext httpContext, String trailNativeId, String trailType) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询ping结果 输入参数:[httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getPingResult(HttpContext httpContext, String sessionId) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT校验错插端口纠正 输入参数:[httpContext, portParam] 返回数据:void
     *
     * @throws ServiceException
     */
    public void checkMisInsertPort(HttpContext httpContext, PortParam portParam) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询tracert结果 输入参数:[httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getTracertResult(HttpContext httpContext, String sessionId) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT隧道诊断 输入参数:[httpContext, diagnoseParam] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String tunnelDiagnose(HttpContext httpContext, DiagnoseParam diagnoseParam) throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询PW绑定隧道信息 输入参数:[httpContext, trailNativeId, type] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getPwBindingTunnel(HttpContext httpContext, String trailNativeId, String type)
        throws ServiceException;

    /**
     * 功能描述:调用IPX BOT查询加载业务信息 输入参数:[httpContext, nativeId, signalType, type] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    public String getVrfBindingTunnel(HttpContext httpContext, String nativeId, String signalType, String type)
        throws ServiceException;
}
