package com.huawei.cloudsop.servicecommunication.api.customoperation;

import java.util.List;
import java.util.Map;

/**
 * Both defaults turn custom routing off: no route is enabled, and an empty instance string is
 * returned.
 */
public interface ICustomRestOperation {
    /**
     * 判断是否启用指定路由
     * @param headers 请求头
     * @return 是否启用指定路由
     */
    default boolean enableSpecifiedRoute(Map<String, String> headers) {
        return false;
    }

    /**
     * 指定路由的方式
     * @param routeList 被指定路由的服务实例列表
     * @param headers 请求头
     * @return 需要路由的实例
     */
    default String getSpecifiedRouteInstanceInfo(List<String> routeList, Map<String, String> headers) {
        return "";
    }
}
