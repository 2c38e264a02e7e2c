package com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler;

/**
 * 错误状态处理抽象类
 */
public abstract class AbstractErrorStatusHandler {

}
