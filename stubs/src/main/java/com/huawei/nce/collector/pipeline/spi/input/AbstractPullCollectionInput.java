// Stand-in for the collector pipeline's base of pull inputs: the host initializes and starts one, then runs it once
// per collection task.
package com.huawei.nce.collector.pipeline.spi.input;

import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;

import java.util.List;
import java.util.Map;

public abstract class AbstractPullCollectionInput {
    public abstract void initialize(Map<String, Object> params) throws PipelineTaskRunException;

    public abstract void start() throws PipelineTaskRunException;

    public abstract void stop() throws PipelineTaskRunException;

    public abstract DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException;

    public abstract List<PluginConfigurableParam> getDesigningParamItems();

    public abstract List<PluginConfigurableParam> getRunningParamItems();

    /** An async input reports through a callback instead of returning its event. */
    public boolean isAsyncPlugin() {
        return false;
    }
}
