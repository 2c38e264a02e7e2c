/*
 * Two TCP paths into Kafka topics are checked. A plain socket bound to a chosen loopback address
 * sends bytes, and the record must be keyed by that address. A TLS socket sends bytes to a second
 * pipeline, built from the copied system properties plus a "tls" input, and trusts a key store
 * that keytool makes for the run. Each payload carries a random UUID, so TestTopic.await can pick
 * out this run's record.
 */
package com.huawei.cloudsop.nce.pipeline.input.tcp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.app.TestTopic;
import com.huawei.nce.collector.pipeline.PipelineHost;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Bytes sent to the TCP input of the running pipeline, and over TLS to a TLS TCP input of a pipeline started as the
 * program starts its own.
 */
class TCPInputTest {
    /**
     * The connection stays open while the topic is awaited, and try-with-resources closes it
     * afterwards.
     */
    @Test
    void bytesReachTheDatasetTopicWithTheSendersIp() throws Exception {
        // Called before pipeline.input.tcp.port is read from the system properties.
        TestServer.get();
        // A random UUID keeps the payload unique, so a match in collector_tcp can come only from
        // this write.
        String payload = "tcp-" + UUID.randomUUID();
        try (Socket socket = new Socket(InetAddress.getByName("127.0.0.1"),
            Integer.parseInt(System.getProperty("pipeline.input.tcp.port")), InetAddress.getByName("127.0.0.4"), 0)) {
            socket.getOutputStream().write(payload.getBytes(StandardCharsets.UTF_8));
            List<ConsumerRecord<String, byte[]>> sent = TestTopic.await("collector_tcp", payload, 1);
            assertEquals(1, sent.size());
            assertEquals("127.0.0.4", sent.get(0).key());
        }
    }

    /**
     * The pipeline started here is stopped in the finally block even when an assertion fails.
     */
    @Test
    void bytesSentOverTlsReachTheDatasetTopic(@TempDir Path dir) throws Exception {
        TestServer.get();
        File keyStore = dir.resolve("collector.p12").toFile();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "collector", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", keyStore.getPath(), "-storepass", "collector").inheritIO().start();
        // A non-zero exit code means no key store was made, so the test stops here.
        assertEquals(0, keytool.waitFor());
        // Both properties are set before they are copied into settings, so the new pipeline sees
        // them too.
        System.setProperty("collector.ssl.keyStore", keyStore.getPath());
        System.setProperty("collector.ssl.password", "collector");
        Properties settings = new Properties();
        settings.putAll(System.getProperties());
        settings.setProperty("pipeline.inputs", "tls");
        settings.setProperty("pipeline.input.tls.class", TCPInput.class.getName());
        settings.setProperty("pipeline.input.tls.ip", "127.0.0.1");
        // Port 0 asks for any free port; the client below reads the port back from the same
        // settings after the start.
        settings.setProperty("pipeline.input.tls.port", "0");
        settings.setProperty("pipeline.input.tls.authenType", "ONE_WAY_AUTHEN");
        settings.setProperty("pipeline.input.tls.datasetName", "collector_tls");
        PipelineHost host = PipelineHost.start(settings);
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust store is the generated key store itself, so the client trusts exactly the
            // server's self-signed certificate.
            trust.init(KeyStore.getInstance(keyStore, "collector".toCharArray()));
            SSLContext tls = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate, which matches
            // ONE_WAY_AUTHEN.
            tls.init(null, trust.getTrustManagers(), null);
            String payload = "tls-" + UUID.randomUUID();
            try (SSLSocket socket = (SSLSocket) tls.getSocketFactory()
                .createSocket("127.0.0.1", Integer.parseInt(settings.getProperty("pipeline.input.tls.port")))) {
                OutputStream out = socket.getOutputStream();
                out.write(payload.getBytes(StandardCharsets.UTF_8));
                // The write is flushed before waiting, so the payload is not left in a buffer.
                out.flush();
                assertEquals(1, TestTopic.await("collector_tls", payload, 1).size());
            }
        } finally {
            host.stop();
        }
    }
}
