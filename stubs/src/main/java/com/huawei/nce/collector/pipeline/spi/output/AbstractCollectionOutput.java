// Stand-in for the collector pipeline's base of outputs: the host initializes and starts one, then hands it each event.
package com.huawei.nce.collector.pipeline.spi.output;

import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCollectionOutput {
    public abstract void initialize(Map<String, Object> initParam) throws PipelineTaskRunException;

    public abstract void start();

    public abstract void stop();

    public abstract void process(PipelinePluginContext pluginContext, DataEvent data) throws PipelineTaskRunException;

    public abstract void update(String param) throws PipelineTaskRunException;

    public abstract Set<String> getSupportedObjectTypes();

    public abstract Set<String> getSupportedMetricGroups(String objectType);

    public abstract List<PluginConfigurableParam> getDesigningParamItems();

    public abstract List<PluginConfigurableParam> getRunningParamItems();
}
