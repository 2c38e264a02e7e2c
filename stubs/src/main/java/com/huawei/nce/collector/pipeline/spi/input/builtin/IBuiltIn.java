// Stand-in for the collector pipeline's built-in collection plug-in: says which protocols a task needs.
package com.huawei.nce.collector.pipeline.spi.input.builtin;

import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;

import java.util.Map;

public interface IBuiltIn {
    BuiltInModelSupport getModelSupport(PipelinePluginContext context);

    void initialize(Map<String, Object> params) throws PipelineTaskRunException;

    void start() throws PipelineTaskRunException;

    void stop() throws PipelineTaskRunException;
}
