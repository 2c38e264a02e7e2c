/*
 * Maps HTTP response status codes to the handler that turns a response into a result or an
 * exception. Handlers for codes that have a JAX-RS Response.Status constant go in one static map,
 * and other codes go in an extension map keyed by the integer code. Both maps are static and
 * concurrent, so registrations made through the static methods are visible through the shared
 * instance from getInstance.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.core.Response;

/**
 * 组件侧异常状态处理类的工厂方法
 * 注册自定义的统一错误处理方式
 */
public final class ResponseStatusHandlerFactory {
  private static final ResponseStatusHandlerFactory INSTANCE =
      new ResponseStatusHandlerFactory();
  private static final Logger LOG = OssLogFactory
      .getLogger(ResponseStatusHandlerFactory.class);
  /**
   * 标准的http状态码集合
   */
  private static final Map<Response.Status, ResponseStatusHandler> HANDLESTORAGE = new ConcurrentHashMap<>();
  /**
   * http状态码拓展集合
   **/
  private static final Map<Integer, ResponseStatusHandler> HANDLESTORAGEEXTEND = new ConcurrentHashMap<>();

  private ResponseStatusHandlerFactory() {

  }

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static ResponseStatusHandlerFactory getInstance() {
    return INSTANCE;
  }

  /**
   * 注册map当中的所有的元素
   *
   * @param handler the handler
   * @return the boolean
   */
  public static boolean register(Map<Response.Status, ResponseStatusHandler> handler) {
    for (Map.Entry<Response.Status, ResponseStatusHandler> entry : handler.entrySet()) {
      LOG.info("Begin to Register response status {} {}", entry.getKey(), entry.getValue());
    }
    // A later registration for the same status replaces the earlier handler; the two log loops
    // bracket the insert.
    HANDLESTORAGE.putAll(handler);
    for (Map.Entry<Response.Status, ResponseStatusHandler> entry : handler.entrySet()) {
      LOG.info("Register response status handler {} {} success", entry.getKey(),
          entry.getValue());
    }
    return true;
  }
  /**
   * 注册map当中的所有的元素
   *错误代码扩展，用于标准状态码之外的状态码
   * @param handler the handler
   * @return the boolean
   */
  public static boolean registerExtend(Map<Integer, ResponseStatusHandler> handler) {

    // Integer keys let codes with no Response.Status constant get a handler; registering a code
    // again replaces the previous handler.
    HANDLESTORAGEEXTEND.putAll(handler);
    for (Map.Entry<Integer, ResponseStatusHandler> entry : handler.entrySet()) {
      LOG.info("Register extend response status handler {} {} success", entry.getKey(),
          entry.getValue());
    }
    return true;
  }
  /**
   * 根据错误的代码获取处理对象
   *
   * @param response the response
   * @return response status handler
   */
  public ResponseStatusHandler getResponseStatusHandler(
      RestfulClientResponse response) {
    // 先按标准状态码查找，找不到再按扩展状态码查找
    ResponseStatusHandler rsh = null;
    // fromStatusCode gives null for a code with no enum constant, such as 599, so such a code
    // skips the standard map.
    Response.Status status = Response.Status.fromStatusCode(response.getStatus());
    if (status != null) {
      rsh = HANDLESTORAGE.get(status);
    }
    // The extension map is also tried when a standard code has no standard handler, so a 404 with
    // only an extension entry for 404 still finds it; null comes back when neither map has one.
    if(null==rsh){
      rsh = HANDLESTORAGEEXTEND.get(response.getStatus());
    }
    return rsh;
  }
}
