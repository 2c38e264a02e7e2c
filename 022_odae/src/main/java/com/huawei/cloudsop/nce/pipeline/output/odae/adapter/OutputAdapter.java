package com.huawei.cloudsop.nce.pipeline.output.odae.adapter;

import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;

import java.util.Map;

/**
 * adapter
 *
 */
public interface OutputAdapter {
    /**
     * 初始化
     *
     * @param initParam
     * @throws PipelineTaskRunException
     */
    void initialize(Map<String, Object> initParam) throws PipelineTaskRunException;

    /**
     * start
     */
    void start();

    /**
     * stop
     */
    void stop();

    /**
     * process
     *
     * @param data
     * @throws PipelineTaskRunException
     */
    void process(DataEvent data) throws PipelineTaskRunException;
}
