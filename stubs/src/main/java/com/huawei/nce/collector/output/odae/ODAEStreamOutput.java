// Stand-in for the ODAE data stream client: sends each event to the Kafka topic named by its dataset (extend data
// datasetName), keyed by its extend data key, with its headers, on the broker of setting mq.bootstrap.servers.
package com.huawei.nce.collector.output.odae;

import com.huawei.nce.collector.BasicEvent;
import com.huawei.nce.collector.constants.exception.TaskRunException;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.apache.kafka.common.serialization.StringSerializer;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class ODAEStreamOutput {
    private String clientId;

    private Producer<String, byte[]> producer;

    public void initialize(Map<String, String> params) throws TaskRunException {
        clientId = params.get("pipelineId");
    }

    public void start() {
        producer = new KafkaProducer<>(Map.of(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG,
            System.getProperty("mq.bootstrap.servers"), ProducerConfig.CLIENT_ID_CONFIG, clientId),
            new StringSerializer(), new ByteArraySerializer());
    }

    public void stop() {
        producer.close();
    }

    /** Sends the event and waits until the broker has it. */
    public void process(BasicEvent<?> event) throws TaskRunException {
        RecordHeaders headers = new RecordHeaders();
        if (event.getHeaders() != null) {
            event.getHeaders().forEach((name, value) ->
                headers.add(name, value == null ? null : value.getBytes(StandardCharsets.UTF_8)));
        }
        String dataset = event.getExtendDataMap().get("datasetName");
        try {
            producer.send(new ProducerRecord<>(dataset, null, event.getExtendDataMap().get("key"), event.getBody(),
                headers)).get();
        } catch (ExecutionException | KafkaException | IllegalArgumentException e) {
            throw new TaskRunException("cannot send to the dataset " + dataset, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new TaskRunException("interrupted sending to the dataset " + dataset, e);
        }
    }
}
