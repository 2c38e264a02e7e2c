// Stand-in for the maker's MsgProxy: a process's link to the message bus; messages reach only processes linked.
package com.huawei.communicate.proxy;

import com.huawei.communicate.core.info.ProcessInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MsgProxy {
    private static final Map<String, MsgProxy> LINKED = new ConcurrentHashMap<>();

    private final ProcessInfo processInfo;

    private MsgProxy(ProcessInfo processInfo) {
        this.processInfo = processInfo;
    }

    public static MsgProxy getProxyService(ProcessInfo processInfo) {
        return LINKED.computeIfAbsent(processInfo.getProcId(), id -> new MsgProxy(processInfo));
    }

    static boolean isLinked(ProcessInfo processInfo) {
        return processInfo != null && LINKED.containsKey(processInfo.getProcId());
    }

    @Override
    public String toString() {
        return "MsgProxy " + processInfo;
    }
}
