package com.huawei.cloudsop.nce.pipeline.input.udp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.app.TestTopic;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * A datagram sent to the UDP input of the running pipeline.
 */
class UDPInputTest {
    @Test
    void datagramReachesTheDatasetTopicWithTheSendersIp() throws Exception {
        TestServer.get();
        // A random UUID makes the payload unique, so records from other runs cannot match the
        // wait.
        byte[] payload = ("udp-" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.3"))) {
            socket.send(new DatagramPacket(payload, payload.length, InetAddress.getByName("127.0.0.1"),
                Integer.parseInt(System.getProperty("pipeline.input.udp.port"))));
        }
        List<ConsumerRecord<String, byte[]>> sent = TestTopic.await("collector_udp", new String(payload, StandardCharsets.UTF_8), 1);
        assertEquals(1, sent.size());
        assertEquals("127.0.0.3", sent.get(0).key());
    }
}
