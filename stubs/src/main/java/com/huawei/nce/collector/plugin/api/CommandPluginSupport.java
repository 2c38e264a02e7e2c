// Stand-in for the collector's description of what a command plug-in supports.
package com.huawei.nce.collector.plugin.api;

public interface CommandPluginSupport {
    CollectProtocol getSupportedCollectProtocol();
}
