/*
 * Callbacks that ThreadContext runs after it stores a thread's request context and after it clears
 * it; both defaults do nothing.
 */
package com.huawei.cloudsop.topo.context;

public interface IThreadContextListener {
    /**
     * 初始化线程上下文
     */
    default void threadContextInitialized() {
    };

    /**
     * 销毁线程上下文
     */
    default void threadContextDestroyed() {
    };
}
