/*
 * Drives SendSNMPRequest against the local SNMP agent, whose host and port come from system
 * properties. The communication and message parameters are supplied as proxies that answer their
 * getters from maps. The calls answer a JSON status whose body, for a 200, is itself JSON text
 * mapping each OID to its value, which body unpacks. Two tests put a UDP relay between the program
 * and the agent that holds back each answer by 300 ms, so an asynchronous answer is still on its
 * way while the test goes on. That answer is then read from the queue that SnmpCallbackFront
 * fills.
 */
package com.huawei.cloudsop.snb.snmpcbb.protocol.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.snb.snmpcbb.model.ICommunicationParam;
import com.huawei.cloudsop.snb.snmpcbb.model.IRestfulMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.snmp4j.security.SecurityLevel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The SNMP requests against the local agent of stubs/snmp (settings snmpcbb.agent.host/port).
 */
class SendSNMPRequestTest {
    private static final String SYSTEM = "1.3.6.1.2.1.1";

    private static final String SYS_DESCR = "1.3.6.1.2.1.1.1.0";

    private static final String SYS_CONTACT = "1.3.6.1.2.1.1.4.0";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @BeforeAll
    static void start() throws Exception {
        // Brings up the shared test server, which also serves the callback URL of the async tests.
        TestServer.get();
    }

    @Test
    void v2cGetReturnsTheValue() throws Exception {
        JsonNode answer = body(SendSNMPRequest.sendSnmpRequest(v2c(), message("GET", SYS_DESCR, "")));
        assertEquals("snmpcbb test agent", answer.get(SYS_DESCR).asText());
    }

    @Test
    void getNextAndGetBulkWalk() throws Exception {
        // GETNEXT from the group OID SYSTEM returns the first object after it, which is SYS_DESCR.
        JsonNode next = body(SendSNMPRequest.sendSnmpRequest(v2c(), message("GETNEXT", SYSTEM, "")));
        assertEquals("snmpcbb test agent", next.get(SYS_DESCR).asText());
        JsonNode bulk = body(SendSNMPRequest.sendSnmpRequest(v2c(), message("GETBULK", SYSTEM, "")));
        // The body map is expected to hold ten entries, starting with SYS_DESCR.
        assertEquals(10, bulk.size());
        assertEquals("snmpcbb test agent", bulk.get(SYS_DESCR).asText());
        assertTrue(bulk.has("1.3.6.1.2.1.1.3.0"));
    }

    @Test
    void setThenGetShowsTheValue() throws Exception {
        // A value unique to this run, so a contact left by an earlier SET cannot pass the check.
        String contact = "noc-" + System.nanoTime();
        SendSNMPRequest.sendSnmpRequest(v2c(), message("SET", SYS_CONTACT, contact));
        JsonNode answer = body(SendSNMPRequest.sendSnmpRequest(v2c(), message("GET", SYS_CONTACT, "")));
        assertEquals(contact, answer.get(SYS_CONTACT).asText());
    }

    @Test
    void v3AuthPrivGetWorksAndAWrongPasswordFails() throws Exception {
        JsonNode answer = body(SendSNMPRequest.sendSnmpV3Request(v3("cbbauthpass"), message("GET", SYS_DESCR, "")));
        assertEquals("snmpcbb test agent", answer.get(SYS_DESCR).asText());
        // Parsed directly instead of through body, since a failed authentication answers a status
        // other than 200.
        JsonNode wrong = MAPPER.readTree(SendSNMPRequest.sendSnmpV3Request(v3("wrongpass1"),
            message("GET", SYS_DESCR, "")));
        assertNotEquals(200, wrong.get("status").asInt());
    }

    @Test
    void anUnansweringAgentGivesTheTimeoutStatus() throws Exception {
        // A bound socket that never reads or answers, so the request can only time out.
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Map<String, Object> param = v2cValues();
            param.put("NePort", silent.getLocalPort());
            JsonNode status = MAPPER.readTree(SendSNMPRequest.sendSnmpRequest(
                of(ICommunicationParam.class, param), message("GET", SYS_DESCR, "")));
            // Once the 1000 ms timeout and the single retry from messageValues pass unanswered,
            // the program reports status 500 with this error code.
            assertEquals(500, status.get("status").asInt());
            assertEquals("peersystem.response.timeout", status.get("errorCode").asText());
        }
    }

    @Test
    void asyncModePostsTheAnswerToTheCallback() throws Exception {
        try (DatagramSocket relay = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // The relay thread forwards to the real agent; its socket is closed when the try block
            // ends, and that stops the thread.
            new Thread(() -> relaySlowly(relay)).start();
            Map<String, Object> param = v2cValues();
            param.put("NePort", relay.getLocalPort());
            SendSNMPRequest.sendSnmpRequest(of(ICommunicationParam.class, param), asyncGet());
            // Waits up to 10 seconds for the program to post the answer to the callback URL.
            String posted = SnmpCallbackFront.BODIES.poll(10, TimeUnit.SECONDS);
            assertTrue(posted.contains("snmpcbb test agent"), posted);
        }
    }

    /** An answer on its way is read with its own user's keys after a request of that user name, other keys, ends. */
    @Test
    void aV3RequestKeepsItsUserWhileAnotherOfTheSameNameEnds() throws Exception {
        try (DatagramSocket relay = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            new Thread(() -> relaySlowly(relay)).start();
            Map<String, Object> param = v3Values("cbbauthpass");
            param.put("NePort", relay.getLocalPort());
            SendSNMPRequest.sendSnmpV3Request(of(ICommunicationParam.class, param), asyncGet());
            // While the first answer is held back by the relay, a request under the same user name
            // but with a wrong password is sent and fails.
            JsonNode wrong = MAPPER.readTree(SendSNMPRequest.sendSnmpV3Request(v3("wrongpass1"),
                message("GET", SYS_DESCR, "")));
            assertNotEquals(200, wrong.get("status").asInt());
            String posted = SnmpCallbackFront.BODIES.poll(10, TimeUnit.SECONDS);
            assertTrue(posted.contains("snmpcbb test agent"), posted);
        }
    }

    /** Hands each request on to the agent and its answer back 300 ms later, as a slower device would, until closed. */
    private static void relaySlowly(DatagramSocket relay) {
        // Large enough for any UDP datagram; the one buffer serves both request and answer,
        // because each is sent before the next is read.
        byte[] buffer = new byte[65535];
        // A socket of its own on a free port, so the agent's answers come back to the relay and
        // not to the program.
        try (DatagramSocket agentSide = new DatagramSocket()) {
            while (true) {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                relay.receive(request);
                agentSide.send(new DatagramPacket(buffer, request.getLength(), InetAddress.getByName(
                    System.getProperty("snmpcbb.agent.host")), Integer.getInteger("snmpcbb.agent.port")));
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                agentSide.receive(answer);
                Thread.sleep(300);
                // Sent back to the address the request came from, so the program sees the answer
                // coming from the relay port it called.
                relay.send(new DatagramPacket(buffer, answer.getLength(), request.getSocketAddress()));
            }
        } catch (IOException | InterruptedException e) {
            // Closing relay ends the blocking receive with an exception, which is the normal way
            // out; any other error fails the thread with IllegalStateException.
            if (!relay.isClosed()) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The device's answer in a status of 200. */
    private static JsonNode body(String status) throws Exception {
        JsonNode node = MAPPER.readTree(status);
        assertEquals(200, node.get("status").asInt(), status);
        // The body field is a JSON string, so it is parsed a second time into the OID-to-value
        // object.
        return MAPPER.readTree(node.get("body").asText());
    }

    /**
     * Keys are getter names without their "get", as of looks them up.
     */
    private static Map<String, Object> v2cValues() {
        Map<String, Object> values = new HashMap<>();
        values.put("NeIPAddress", System.getProperty("snmpcbb.agent.host"));
        values.put("NePort", Integer.getInteger("snmpcbb.agent.port"));
        values.put("Version", "SNMPv2C");
        values.put("Read", "cbbtest");
        values.put("Write", "cbbtest");
        return values;
    }

    private static ICommunicationParam v2c() {
        return of(ICommunicationParam.class, v2cValues());
    }

    private static ICommunicationParam v3(String authPassword) {
        return of(ICommunicationParam.class, v3Values(authPassword));
    }

    private static Map<String, Object> v3Values(String authPassword) {
        Map<String, Object> values = v2cValues();
        values.put("Version", "SNMPv3");
        values.put("Level", SecurityLevel.AUTH_PRIV);
        values.put("V3User", "cbbuser");
        values.put("AuthProtocol", "SHA");
        values.put("AuthPassword", authPassword);
        values.put("PrivProtocol", "AES-128");
        values.put("PrivPassword", "cbbprivpass");
        return values;
    }

    private static Map<String, Object> messageValues(String method, String oid, String value) {
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put(oid, value);
        Map<String, Object> values = new HashMap<>();
        values.put("Method", method);
        values.put("InvokeMode", "SYNC");
        // A 1000 ms timeout with one retry leaves room for the relay's 300 ms delay.
        values.put("TimeOut", 1000L);
        values.put("Retries", 1);
        values.put("Payload", payload);
        return values;
    }

    private static IRestfulMessage message(String method, String oid, String value) {
        return of(IRestfulMessage.class, messageValues(method, oid, value));
    }

    /** An asynchronous GET of sysDescr whose answer is posted to the callback, emptied here. */
    private static IRestfulMessage asyncGet() throws Exception {
        Map<String, Object> message = messageValues("GET", SYS_DESCR, "");
        message.put("InvokeMode", "ASYNC");
        message.put("CallbackPostUrl",
            "http://127.0.0.1:" + TestServer.get().getPort() + "/rest/snmpcbbtest/callback");
        // Emptied before the request so that a posting left from an earlier test is not taken as
        // this one's answer.
        SnmpCallbackFront.BODIES.clear();
        return of(IRestfulMessage.class, message);
    }

    /** The caller's side of an interface: each getter answers its value (char[] getters a fresh copy). */
    private static <T> T of(Class<T> type, Map<String, Object> values) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Drops the first three letters of the method name, so getNePort reads the key
            // "NePort"; a getter with no key answers null.
            Object value = values.get(method.getName().substring(3));
            // char[] getters, such as the passwords, get a new array on each call, so code that
            // wipes what it received leaves the map's String intact.
            return method.getReturnType() == char[].class && value != null ? ((String) value).toCharArray() : value;
        }));
    }
}
