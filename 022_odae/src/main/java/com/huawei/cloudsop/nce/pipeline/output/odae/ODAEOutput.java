/*
 * Pipeline output plugin that hands each incoming data event to an adapter and then records an
 * output count for the pipeline. initialize must run first: it builds the adapter, requires a
 * non-empty pipelineId, and passes the full parameter map on to the adapter. start, stop and
 * process all call through that adapter. The query methods for object types, metric groups and
 * parameter items return null.
 */
package com.huawei.cloudsop.nce.pipeline.output.odae;

import com.huawei.cloudsop.nce.pipeline.output.odae.adapter.ODAEOutputAdapter;
import com.huawei.cloudsop.nce.pipeline.output.odae.adapter.OutputAdapter;
import com.huawei.nce.collector.common.util.CommonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.output.AbstractCollectionOutput;
import com.huawei.nce.collector.pipeline.statistics.StatisticDataEventUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * ODAE OUTPUT plugin of the pipeline
 *
 */
public class ODAEOutput extends AbstractCollectionOutput {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(ODAEOutput.class);

    /**
     * Assigned in initialize and null until then, so start, stop and process depend on initialize
     * having run.
     */
    private OutputAdapter outputAdapter;

    private String pipelineId;

    @SuppressWarnings("unchecked")
    @Override
    public void initialize(Map<String, Object> initParam) throws PipelineTaskRunException {
        String pipelineIdKey = "pipelineId";
        outputAdapter = new ODAEOutputAdapter();
        String pplId = CommonUtils.cast(initParam.get(pipelineIdKey), String.class);
        // Checked after the adapter is built but before it is initialized, so a missing or empty
        // id leaves the adapter created and never initialized.
        if (StringUtils.isEmpty(pplId)) {
            throw new PipelineTaskRunException("get pipelineId failed");
        }
        this.pipelineId = pplId;
        outputAdapter.initialize(initParam);
    }

    @Override
    public synchronized void start() {
        LOGGER.info("ODAEStreamOutput start");
        outputAdapter.start();
    }

    @Override
    public synchronized void stop() {
        LOGGER.info("ODAEStreamOutput stop");
        outputAdapter.stop();
    }

    @Override
    public void process(PipelinePluginContext pluginContext, DataEvent data) throws PipelineTaskRunException {
        // Null events are skipped with no send and no count.
        if (data != null) {
            outputAdapter.process(data);
            // Counted only after the adapter returns normally; if it throws, the event is not
            // counted.
            StatisticDataEventUtil.statisticsOutputCount(data, this.pipelineId);
        }
    }

    @Override
    public void update(String param) throws PipelineTaskRunException {
        // Only logs the parameter; no setting is changed.
        LOGGER.info("config is {}", param);
    }

    @Override
    public Set<String> getSupportedObjectTypes() {
        return null;
    }

    @Override
    public Set<String> getSupportedMetricGroups(String objectType) {
        return null;
    }

    @Override
    public List<PluginConfigurableParam> getDesigningParamItems() {
        return null;
    }

    @Override
    public List<PluginConfigurableParam> getRunningParamItems() {
        return null;
    }
}
