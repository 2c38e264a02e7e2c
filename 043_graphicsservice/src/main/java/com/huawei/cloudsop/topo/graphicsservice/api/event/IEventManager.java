/*
 * Registers, removes by key or clears all event handlers, each keyed by a string.
 */
package com.huawei.cloudsop.topo.graphicsservice.api.event;

/**
 * 消息事件管理器接口
 *
 */
public interface IEventManager {
    void subscribe(String key, IEventHandler eventHandler);

    void unSubscribe(String key);

    void unSubScribeAll();
}
