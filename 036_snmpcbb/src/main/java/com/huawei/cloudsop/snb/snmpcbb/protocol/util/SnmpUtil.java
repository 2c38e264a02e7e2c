/*
 * Builds snmp4j requests from a method name and a string map, sets up the UDP session and the
 * v1/v2c community target, and sends requests. Sending is either synchronous, returning a status
 * string built by CommUtil, or asynchronous through a ResListenDelegate. A caller typically calls
 * createSnmp, then createTarget with the same method name used for createPdu, then sendRequest or
 * sendAsyncRequest. The method name decides both the PDU type and whether the read or the write
 * community goes on the target. All members are static, and the class keeps no state besides its
 * logger.
 */
package com.huawei.cloudsop.snb.snmpcbb.protocol.util;

import com.huawei.clouddragon.testsouthcbbservice.log.SouthLog;
import com.huawei.clouddragon.testsouthcbbservice.log.SouthLogFactory;
import com.huawei.clouddragon.testsouthcbbservice.util.JsonUtil;
import com.huawei.cloudsop.snb.snmpcbb.model.ICommunicationParam;
import com.huawei.cloudsop.snb.snmpcbb.protocol.listen.ResListenDelegate;
import com.huawei.cloudsop.snb.southcbb.util.CommUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * SNMP设备通信协议帮助类
 */
public final class SnmpUtil {
    private static final SouthLog LOGGER = SouthLogFactory.getLogger(SnmpUtil.class);

    private SnmpUtil() {
    }

    /**
     * 创建PDU
     */
    public static PDU createPdu(String method, Map<String, String> body) {
        LOGGER.warn("begin createPdu method=" + method + ", body=" + body);
        PDU pdu = null;
        // A null or empty method returns null before the body is parsed; an unrecognised method
        // also yields null after an error log, so callers must check the result.
        if ((method == null) || method.isEmpty()) {
            return pdu;
        }

        // Matching ignores case, so "getbulk" selects the GETBULK builder; GET, GETNEXT and
        // GETBULK take OIDs from JsonUtil.parse2Array(body), while SET uses the map keys as OIDs
        // and the map values as data.
        if ("GET".equalsIgnoreCase(method)) {
            pdu = createGetPdu(JsonUtil.parse2Array(body));
        } else if ("SET".equalsIgnoreCase(method)) {
            pdu = createSetPdu(body);
        } else if ("GETNEXT".equalsIgnoreCase(method)) {
            pdu = createGetNextPdu(JsonUtil.parse2Array(body));
        } else if ("GETBULK".equalsIgnoreCase(method)) {
            pdu = createGetBulkPdu(JsonUtil.parse2Array(body));
        } else {
            pdu = null;
            LOGGER.error("Invaid method type. " + method);
        }
        LOGGER.warn("end createPdu ");
        return pdu;
    }

    /**
     * 创建Snmp实例
     */
    public static Snmp createSnmp() throws IOException {
        LOGGER.info("begin createSnmp()");
        // listen() starts the UDP transport so that replies can be received for both sendRequest
        // and sendAsyncRequest.
        DefaultUdpTransportMapping transportMapping = new DefaultUdpTransportMapping();
        Snmp snmp = new Snmp(transportMapping);
        snmp.listen();// 启动snmp监听
        return snmp;
    }

    /**
     * 创建CommunityTarget
     */
    public static CommunityTarget createTarget(ICommunicationParam communicationParam, String method, long timeOut,
            int retries) throws IOException {
        LOGGER.warn("begin createTarget()");
        CommunityTarget target = new CommunityTarget();
        String ipAddress = communicationParam.getNeIPAddress();
        int port = communicationParam.getNePort();
        String address = ipAddress + "/" + port;
        target.setAddress(new UdpAddress(address));
        // SET picks the write community and the read methods pick the read one; the bytes are
        // copied into the OctetString before both temporary arrays are wiped.
        char[] readWriteChars = getReadOwrite(communicationParam, method);
        if (readWriteChars != null && readWriteChars.length != 0) {
            byte[] readWriteBytes = CommUtil.char2Byte(readWriteChars);
            if (readWriteBytes != null) {
                target.setCommunity(new OctetString(readWriteBytes));
                CommUtil.cleanByteArray(readWriteBytes);
            }
            CommUtil.cleanCharArray(readWriteChars);
        }

        //使用完毕后毁密
        CommUtil.cleanCharArray(communicationParam.getRead(), communicationParam.getWrite());

        // Only "SNMPv2C" and "SNMPv1" are mapped, matched exactly and case-sensitively; any other
        // value, including null, is logged and the target keeps the version it was created with.
        int version = adapterVersion(communicationParam.getVersion());
        if (-1 != version) {
            target.setVersion(version);
        } else {
            LOGGER.error("version error");
        }

        // Non-positive values take defaults and larger values are capped: a timeOut of 0 becomes
        // 5000 ms and 90000 becomes 60000, while retries of -1 become 3 and 15 become 10; defaults
        // are applied before caps, and both defaults lie under their caps.
        timeOut = timeOut <= 0 ? CommUtil.stringToInt("5000") : timeOut; // 默认超时时长 5s
        retries = retries <= 0 ? CommUtil.stringToInt("3") : retries; // 默认重试次数 3次

        timeOut = timeOut > 60000 ? 60000 : timeOut; // 超时时长最大60s
        retries = retries > 10 ? 10 : retries; // 重试次数最大10次

        LOGGER.warn("SnmpUtil createTarget() : timeOut={}, retries={}", timeOut, retries);

        target.setTimeout(timeOut);
        target.setRetries(retries);

        LOGGER.warn("end createTarget()");

        return target;
    }

    private static int adapterVersion(String version) {
        int result = -1;
        if ("SNMPv2C".equals(version)) {
            result = SnmpConstants.version2c;
        } else if ("SNMPv1".equals(version)) {
            result = SnmpConstants.version1;
        }

        return result;
    }

    private static PDU createGetPdu(String[] oidArray) {
        LOGGER.warn("begin createGetPdu()");
        // Each OID string becomes a binding with no value, since a GET request carries only names.
        PDU pdu = new PDU();
        pdu.setType(PDU.GET);
        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        LOGGER.warn("end createGetPdu()");
        return pdu;
    }

    private static PDU createSetPdu(Map<String, String> param) {
        if (param == null) {
            return null;
        }
        PDU pdu = new PDU();
        pdu.setType(PDU.SET);

        // Fills the SET PDU from the map; createPdu(Map, PDU) decides how each value is typed.
        createPdu(param, pdu);

        return pdu;
    }

    /**
     * Appends one binding per map entry to the given PDU, in the map's iteration order; the key is
     * the OID string and the value is the data.
     */
    public static void createPdu(Map<String, String> param, PDU pdu) {
        Iterator<Map.Entry<String, String>> it = param.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            String value = entry.getValue();
            // The prefix test lower-cases the value, so "####INTEGER32:42" matches too;
            // substring(14) removes the 14-character prefix, leaving "42", which becomes
            // Integer32(42).
            if ((null != value) && value.toLowerCase(Locale.ENGLISH)
                    .startsWith("####integer32:")) {
                // 去掉 "####integer32:" 前缀后按整数处理
                value = value.substring(14);
                try {
                    // A non-numeric remainder, or one outside the int range, is logged and that
                    // entry is skipped, while the other entries are still added.
                    pdu.add(new VariableBinding(new OID(key), new Integer32(Integer.parseInt(value))));
                } catch (NumberFormatException e) {
                    LOGGER.error("value=" + value);
                    LOGGER.error("NumberFormatException:", e);
                }
            } else {
                // Any value without the prefix is sent as an OctetString of its text.
                pdu.add(new VariableBinding(new OID(key), new OctetString(entry.getValue())));
            }
        }
    }

    private static PDU createGetNextPdu(String[] oidArray) {
        if (oidArray == null) {
            return null;
        }
        PDU pdu = new PDU();
        pdu.setType(PDU.GETNEXT);
        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        return pdu;
    }

    private static PDU createGetBulkPdu(String[] oidArray) {
        if (oidArray == null) {
            return null;
        }
        PDU pdu = new PDU();
        pdu.setType(PDU.GETBULK);

        // With nonRepeaters at 0, every OID in the request is repeated, and the agent may return
        // up to 10 successors per OID, e.g. 3 OIDs can bring back up to 30 bindings.
        pdu.setMaxRepetitions(10);

        pdu.setNonRepeaters(0);

        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        return pdu;
    }

    /**
     * 发送同步报文
     */
    public static String sendRequest(Snmp snmp, PDU pdu, Target target) throws IOException {
        LOGGER.warn("begin sendRequest()");
        Map<String, String> result = new HashMap<>();
        // Blocks until a reply arrives or the target's timeout and retries run out.
        ResponseEvent responseEvent = snmp.send(pdu, target);
        PDU response = responseEvent.getResponse();
        // A null response is how the timeout shows up, so it maps to HTTP 500 with the timeout
        // message keys.
        if (null == response) {
            LOGGER.error("sendRequest() TimeOut!");
            return CommUtil.createStatusResponse(HttpURLConnection.HTTP_INTERNAL_ERROR,
                    "peersystem.response.timeout",
                    "ies.snmpconnector.south.system.response.timeout");
        } else if (response.getErrorStatus() == PDU.noError) {
            Vector<? extends VariableBinding> recVBs = response.getVariableBindings();
            if (CollectionUtils.isNotEmpty(recVBs)) {
                // Each OID and its value become a string pair; because the map is keyed by OID, a
                // repeated OID keeps only its last value, and the JSON entry order follows the
                // HashMap rather than the reply.
                for (int i = 0; i < recVBs.size(); i++) {
                    VariableBinding recVB = recVBs.elementAt(i);
                    result.put(recVB.getOid().toString(), recVB.getVariable().toString());
                }
            }
            LOGGER.warn("end sendRequest()");

            return CommUtil.createStatusResponse(HttpURLConnection.HTTP_OK, null, JsonUtil.parse2JsonStr(result));
        } else {
            // Any non-zero error status from the agent becomes HTTP 500 carrying the agent's error
            // text.
            LOGGER.error("Error:" + (response.getErrorStatusText()));
            return CommUtil.createStatusResponse(HttpURLConnection.HTTP_INTERNAL_ERROR,
                    "peersystem.process.error", response.getErrorStatusText());
        }
    }

    /**
     * 发送异步SNMP报文
     */
    public static String sendAsyncRequest(Snmp snmp, PDU pdu, CommunityTarget target, String url) throws IOException {
        // random(5, false, true) yields five digits, used as a label that ties this log line to
        // the ResListenDelegate handling the reply.
        String label = RandomStringUtils.random(5, false, true);
        LOGGER.warn("begin sendAsyncRequest() threadLabel=" + label + "url=" + url);
        ResListenDelegate resListenDelegate = new ResListenDelegate(label, url);
        // Returns once the request is sent; the reply or timeout is delivered later to
        // resListenDelegate, with a null user handle.
        snmp.send(pdu, target, null, resListenDelegate);
        // The 200 status is built before any reply exists, so it does not reflect the agent's
        // answer.
        return CommUtil.createStatusResponse(HttpURLConnection.HTTP_OK, null,
                "ies.snmpconnector.south.system.response.timeout");
    }

    /**
     * 根据方法类型返回读写团体名称
     */
    private static char[] getReadOwrite(ICommunicationParam communicationParam, String method) {
        // method must be non-null. Names are compared ignoring case, as in createPdu; any other
        // name gets an empty array and the target gets no
        // community.
        if (method.equalsIgnoreCase("SET")) {
            return communicationParam.getWrite();
        } else if (method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("GETNEXT")
                || method.equalsIgnoreCase("GETBULK")) {
            return communicationParam.getRead();
        } else {
            return new char[0];
        }
    }

    /**
     * 处理IPV6类型的HOST名为类型设备
     */
    public static String dealHostNameForIpv6(String hostName) {
        if (StringUtils.isEmpty(hostName)) {
            return hostName;
        }
        if (hostName.contains(":")) {
            hostName = "[" + hostName + "]";
        }
        return hostName;
    }
}
