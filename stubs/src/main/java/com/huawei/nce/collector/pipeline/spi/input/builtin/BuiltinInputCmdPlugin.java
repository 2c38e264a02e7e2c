// Stand-in for the collector pipeline's built-in plug-in that collects a task with the senders it is given.
package com.huawei.nce.collector.pipeline.spi.input.builtin;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.api.builtin.CommandSender;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;

import java.util.Map;

public interface BuiltinInputCmdPlugin extends IBuiltIn {
    DataEvent onCollection(PipelinePluginContext context, Map<EnumProtocol, CommandSender> senders)
        throws PipelineTaskRunException;
}
