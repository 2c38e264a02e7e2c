package com.huawei.cloudsop.xbotservice.handler.report;

/**
 * 数据模型接口类
 */
public interface DataModel {
}
