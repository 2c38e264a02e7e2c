/*
 * Turns pipeline data events into BasicEvent objects and sends each one through a single
 * ODAEStreamOutput held for the adapter's lifetime. Serialized events are sent as their raw byte
 * arrays, while other events have each body row encoded as JSON in UTF-8. Every BasicEvent gets
 * the event headers, UDP as its transport protocol, and an extend map holding the datasetName and
 * key headers. Failures from the stream output are logged and rethrown as
 * PipelineTaskRunException.
 */
package com.huawei.cloudsop.nce.pipeline.output.odae.adapter;

import com.huawei.bsp.biz.util.JsonUtil;
import com.huawei.cloudsop.nce.pipeline.output.odae.ODAEOutput;
import com.huawei.nce.collector.BasicEvent;
import com.huawei.nce.collector.common.util.CommonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.constants.exception.TaskRunException;
import com.huawei.nce.collector.output.odae.ODAEStreamOutput;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.SerializationDataEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  odae的OUTPUT
 *
 */
public class ODAEOutputAdapter implements OutputAdapter {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(ODAEOutput.class);
    private static final String UTF_8 = "UTF-8";
    private final ODAEStreamOutput odaeStreamOutput = new ODAEStreamOutput();

    /**
     * 初始化
     *
     * @param initParams
     * @throws PipelineTaskRunException
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initialize(Map<String, Object> initParams) throws PipelineTaskRunException {
        try {
            // Each value goes through CommonUtils.cast to String to build the string-valued map
            // the stream output takes, keeping every key as it is.
            Map<String, String> ctxParams = new HashMap<>();
            for (Map.Entry<String, Object> item : initParams.entrySet()) {
                ctxParams.put(item.getKey(), CommonUtils.cast(item.getValue(), String.class));
            }
            {
                odaeStreamOutput.initialize(ctxParams);
            }
        } catch (TaskRunException e) {
            // Wrapped so callers see only the pipeline exception type.
            throw new PipelineTaskRunException(e);
        }
    }

    @Override
    public void start() {
        odaeStreamOutput.start();
    }

    @Override
    public void stop() {
        odaeStreamOutput.stop();
    }

    @Override
    public void process(DataEvent data) throws PipelineTaskRunException {
        if (data instanceof SerializationDataEvent) {
            outputSerializationDataEvent(data);
        } else {
            // One BasicEvent is sent per row, so a body of two maps yields two sends, in list
            // order.
            List<Map<String, String>> allReceiveData = data.getBody();
            try {
                for (Map<String, String> receiveData : allReceiveData) {
                    BasicEvent<?> basicEvent = createBasicEvent(data, receiveData);
                    odaeStreamOutput.process(basicEvent);
                }
            } catch (TaskRunException | IOException e) {
                LOGGER.error("data send filed", e);
                throw new PipelineTaskRunException(e);
            }
        }
    }

    private void outputSerializationDataEvent(DataEvent data) throws PipelineTaskRunException {
        SerializationDataEvent dataEvent = (SerializationDataEvent) data;
        List<byte[]> allOutputData = dataEvent.getSerializationData();
        // As with rows, sending stops at the first failed byte array, and earlier arrays stay
        // sent.
        for (byte[] outputData : allOutputData) {
            try {
                BasicEvent<?> basicEvent = createBasicEvent(data, outputData);
                odaeStreamOutput.process(basicEvent);
            } catch (TaskRunException | IOException e) {
                LOGGER.error("data send filed", e);
                throw new PipelineTaskRunException(e);
            }
        }
    }

    private BasicEvent<?> createBasicEvent(DataEvent data, Map<String, String> receiveData)
            throws IOException {
        BasicEvent<?> basicEvent = new BasicEvent<>();
        basicEvent.setHeaders(data.getHeaders());
        basicEvent.setTransportProtocol(BasicEvent.ProtocolEnum.UDP);
        // The row map is marshalled to JSON text and encoded as UTF-8 bytes to form the body.
        basicEvent.setBody(JsonUtil.marshal(receiveData).getBytes(UTF_8));
        Map<String, String> extendDataMap = new HashMap<>();
        // Both values are read from the headers, and a header that is absent is stored here as
        // null.
        extendDataMap.put("datasetName", data.getHeaders().get("datasetName"));
        extendDataMap.put("key", data.getHeaders().get("key"));
        basicEvent.setExtendDataMap(extendDataMap);
        return basicEvent;
    }

    private BasicEvent<?> createBasicEvent(DataEvent data, byte[] outputData)
            throws IOException {
        // Built from an empty map to reuse the header, protocol and extend map setup, then that
        // JSON body is replaced with the raw bytes.
        BasicEvent<?> basicEvent = createBasicEvent(data, new HashMap<>());
        basicEvent.setBody(outputData);
        return basicEvent;
    }
}
