package com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler;

import com.huawei.bsp.remoteservice.exception.InnerServiceBusinessException;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;
import com.huawei.cloudsop.servicecommunication.proxy.internal.InnerServiceProxy;
import com.huawei.cloudsop.servicecommunication.proxy.internal.Operation;

import java.lang.reflect.Method;

/**
 * 把调用者的respose进行统一校验==》框架默认进行handle‘ 统一对前端调用者进行返回。
 */
public interface ResponseStatusHandler {
  /**
   * 这里面可以进行token的校验，以及response的自定义封装，
   * 还可以自定义错误信息
   *
   * @param serviceProxy     服务代理
   * @param requestUrl       请求路径
   * @param method           请求方法
   * @param operation        operation参数
   * @param response         响应
   * @return 返回数据对象，否则抛出异常
   * @throws ServiceException          服务异常
   * @throws InnerServiceBusinessException 内在服务业务异常
   */
  Object handleResponse(InnerServiceProxy<?> serviceProxy, String requestUrl,
      Method method, Operation operation, RestfulClientResponse response)
      throws ServiceException, InnerServiceBusinessException;

  /**
   * 注册通知
   */
  default void register() {
  }
}
