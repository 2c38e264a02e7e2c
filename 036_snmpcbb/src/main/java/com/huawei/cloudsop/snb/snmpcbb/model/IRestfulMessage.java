/*
 * Carries a northbound REST request: target, method, URL, invocation and callback details, retry
 * settings and payload.
 */
package com.huawei.cloudsop.snb.snmpcbb.model;

import java.util.Map;

/**
 * 接收restful北向接口消息
 */
public interface IRestfulMessage{
  String getNativeId();

  String getMethod();

  String getUrl();

  String getInvokeMode();

  String getCallbackPostUrl();

  String getProtocol();

  long getTimeOut();

  int getRetries();

  Map<String, String> getPayload();
}
