/*
 * Contract for handling one message and for stopping or querying that handling.
 */
package com.huawei.cloudsop.topo.graphicsservice.api.event;

/**
 * 事件处理接口
 *
 */
public interface IEventHandler {
    void handle(String msg);

    void stopHandle();

    boolean needWait();

    boolean isRunning();
}
