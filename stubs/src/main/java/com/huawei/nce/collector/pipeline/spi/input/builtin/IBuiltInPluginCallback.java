// Stand-in for the collector pipeline's callback of async built-in plug-ins (a type only: no member is used).
package com.huawei.nce.collector.pipeline.spi.input.builtin;

public interface IBuiltInPluginCallback {
}
