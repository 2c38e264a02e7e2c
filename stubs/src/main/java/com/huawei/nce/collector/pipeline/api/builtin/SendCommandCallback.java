// Stand-in for the collector pipeline's callback of an async command; getMillisTimeout is its deadline (epoch ms).
package com.huawei.nce.collector.pipeline.api.builtin;

public interface SendCommandCallback {
    void onSuccess(String cmd, CmdResponse response);

    void onFailed(String cmd, CmdResponse response, String errorCode, String errorMsg);

    long getMillisTimeout();
}
