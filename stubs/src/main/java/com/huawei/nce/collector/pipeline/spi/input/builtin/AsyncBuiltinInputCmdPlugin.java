// Stand-in for the collector pipeline's built-in plug-in that collects a task asynchronously and reports to a callback.
package com.huawei.nce.collector.pipeline.spi.input.builtin;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.api.builtin.CommandSender;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;

import java.util.Map;

public interface AsyncBuiltinInputCmdPlugin extends IBuiltIn {
    void onCollection(PipelinePluginContext context, Map<EnumProtocol, CommandSender> senders,
        IBuiltInPluginCallback callback) throws PipelineTaskRunException;
}
