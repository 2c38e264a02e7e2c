// Stand-in for the collector's device command plug-in (dynamic collection): enters a task's context, then prepares
// the commands to send and parses their answers.
package com.huawei.nce.collector.plugin.api;

public interface CommandPlugin {
    void start();

    void stop();

    CommandPluginSupport getSupport();

    void enterContext(CollectionContext context);

    CommandModel prepareSendingCommand();
}
