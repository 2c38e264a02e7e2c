package com.huawei.cloudsop.nce.pipeline.input.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.app.TestTopic;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;

import huawei_dialout.HuaweiGrpcDialout.serviceArgs;
import huawei_dialout.gRPCDataserviceGrpc;

import com.google.protobuf.ByteString;

import io.grpc.Attributes;
import io.grpc.ManagedChannel;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.StreamObserver;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * A device (dialling out from 127.0.0.2) streams samples to the gRPC input of the running pipeline.
 */
class GRPCInputTest {
    @Test
    void samplesOfADeviceStreamReachTheDatasetTopicWithItsIp() throws Exception {
        // Starts the shared program first, because the port read on the next line comes from a
        // system property that is then available.
        TestServer.get();
        ManagedChannel channel = NettyChannelBuilder
            .forAddress("127.0.0.1", Integer.parseInt(System.getProperty("pipeline.input.grpc.port")))
            .usePlaintext()
            .localSocketPicker(new NettyChannelBuilder.LocalSocketPicker() {
                @Override
                public SocketAddress createSocketAddress(SocketAddress remote, Attributes attrs) {
                    return new InetSocketAddress("127.0.0.2", 0);
                }
            })
            .build();
        // The random tag makes the values unique, so TestTopic.await can pick out this run's
        // records among others in the topic.
        String sample = "grpc-" + UUID.randomUUID();
        try {
            StreamObserver<serviceArgs> stream = gRPCDataserviceGrpc.newStub(channel).dataPublish(new Ignored());
            for (int i = 1; i <= 2; i++) {
                // Two messages with reqId 1 and 2 carry "sample-1" and "sample-2".
                stream.onNext(serviceArgs.newBuilder().setReqId(i).setData(ByteString.copyFromUtf8(sample + "-" + i)).build());
            }
            List<ConsumerRecord<String, byte[]>> sent = TestTopic.await("collector_grpc", sample, 2);
            // The values must arrive in the order they were sent.
            assertEquals(List.of(sample + "-1", sample + "-2"), sent.stream()
                .map(record -> new String(record.value(), StandardCharsets.UTF_8)).collect(Collectors.toList()));
            assertEquals(List.of("127.0.0.2", "127.0.0.2"), sent.stream().map(ConsumerRecord::key).collect(Collectors.toList()));
            // The stream is completed while the channel is still open; the finally block then
            // shuts the channel down even if an assertion failed.
            stream.onCompleted();
        } finally {
            channel.shutdownNow();
        }
    }

    @Test
    void startFailsWhenTheServerCannotBeBuilt() {
        GRPCInput input = new GRPCInput();
        // 70000 is above the highest TCP port, 65535, so the server cannot be built.
        input.initialize(Map.of("ip", "127.0.0.1", "port", "70000"));
        // The 30-second limit turns a hanging start into a failure, and the exception from start
        // is rethrown to assertThrows.
        assertThrows(PipelineTaskRunException.class,
            () -> assertTimeoutPreemptively(Duration.ofSeconds(30), input::start));
    }

    /**
     * No-op observer for server replies.
     */
    private static final class Ignored implements StreamObserver<serviceArgs> {
        @Override
        public void onNext(serviceArgs value) {
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
        }
    }
}
