/*
 * Checks each incoming SNMPv3 message through the standard MPv3 processing and, when that
 * processing rejects it, logs the sender and a readable reason. The override calls the superclass
 * first, and the status it returns decides everything that follows. Only UDP senders whose status
 * is a key of ERROR_MAP are logged. The status is returned unchanged, so message dispatching
 * behaves exactly as it would with plain MPv3.
 */
package com.huawei.cloudsop.snb.snmpcbb.protocol.notify;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MutablePDU;
import org.snmp4j.TransportStateReference;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MutableStateReference;
import org.snmp4j.mp.PduHandle;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;

/**
 * SNMPV3 版本错误日志记录类
 */
public class SnmpMPv3 extends MPv3 {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnmpMPv3.class);

    /**
     * Status codes that the superclass processing can return and that get a log message; the
     * twelve values are all distinct, so each put in the static block adds its own entry.
     */
    private static final int USM_STATS_MESSAGE_DOES_NOT_MATCH = -1410;

    private static final int USM_STATS_CACHED_COULD_NOT_FOUND = -1409;

    private static final int USM_STATS_ASN_PARSE_ERROR = -1408;

    private static final int USM_STATS_ENGINEID_DOES_NOT_MATCH = -1406;

    private static final int USM_STATS_INVALID_MESSAGE = -1405;

    private static final int USM_STATS_UNSUPPORTED_SECURITY_MODEL = -1402;

    private static final int USM_STATS_UNSUPPORTED_SECLEVELS = 1403;

    private static final int USM_STATS_UNKNOWN_USER_NAMES = 1404;

    private static final int USM_STATS_DECRYPTION_ERROR = 1406;

    private static final int USM_STATS_WRONG_DIGESTS = 1408;

    private static final int USM_STATS_UNKNOWN_ENGINEIDS = 1410;

    private static final int USM_STATS_NOT_IN_TIME_WINDOWS = 1411;

    /**
     * Filled once in the static initializer and only read afterwards; a status without a key here
     * is returned without any log entry.
     */
    private static final Map<Integer, String> ERROR_MAP = new HashMap<>();

    static {
        ERROR_MAP.put(USM_STATS_MESSAGE_DOES_NOT_MATCH,
                "RFC3412 §7.2.11 - Received report message does not match sent message.");
        ERROR_MAP.put(USM_STATS_CACHED_COULD_NOT_FOUND,
                "RFC3412 §7.2.10 - Received PDU is a response or internal class message, but cached information for " +
                        "the msgID could not be found.");
        ERROR_MAP.put(USM_STATS_ASN_PARSE_ERROR, "ASN.1 parse error.");
        ERROR_MAP
                .put(USM_STATS_ENGINEID_DOES_NOT_MATCH, "RFC3412 §7.2.13.a - Security engine ID does not match local " +
                        "engine ID.");
        ERROR_MAP.put(USM_STATS_INVALID_MESSAGE, "RFC3412 §7.2.5 - Invalid message (illegal msgFlags).");
        ERROR_MAP.put(USM_STATS_UNSUPPORTED_SECURITY_MODEL, "RFC3412 §7.2.4 - Unsupported security model.");
        ERROR_MAP.put(USM_STATS_UNSUPPORTED_SECLEVELS, "RFC3414 §3.2.5 - Unsupported security level.");
        ERROR_MAP.put(USM_STATS_UNKNOWN_USER_NAMES, "RFC3414 §3.2.4 Unknown security name.");
        ERROR_MAP.put(USM_STATS_DECRYPTION_ERROR, "RFC3414 §3.2.8 Decryption error.");
        ERROR_MAP.put(USM_STATS_WRONG_DIGESTS, "RFC3414 §3.2.6 Wrong digest -> authentication failure.");
        ERROR_MAP.put(USM_STATS_UNKNOWN_ENGINEIDS, "RFC3414 §3.2.3 Unknown engine ID.");
        ERROR_MAP.put(USM_STATS_NOT_IN_TIME_WINDOWS, "RFC3414 §3.2.7.a Not in time window.");
    }

    @Override
    public int prepareDataElements(MessageDispatcher messageDispatcher, Address transportAddress, BERInputStream wholeMsg, TransportStateReference tmStateReference, Integer32 messageProcessingModel, Integer32 securityModel, OctetString securityName, Integer32 securityLevel, MutablePDU pdu, PduHandle sendPduHandle, Integer32 maxSizeResponseScopedPDU, StatusInformation statusInformation, MutableStateReference mutableStateReference) {
        // Parsing, security checks and state updates all happen in the superclass; this override
        // only observes the returned status and never changes it.
        int status = super.prepareDataElements(messageDispatcher, transportAddress, wholeMsg, tmStateReference,
                messageProcessingModel, securityModel, securityName, securityLevel, pdu, sendPduHandle,
                maxSizeResponseScopedPDU, statusInformation, mutableStateReference);
        // Zero means the message was accepted, so nothing is logged.
        if (0 == status) {
            return status;
        }

        UdpAddress ipAddress = null;
        // Only UDP senders are logged; for any other address type the status goes back without a
        // log entry.
        if (transportAddress instanceof UdpAddress) {
            ipAddress = (UdpAddress) transportAddress;
        }

        if (null == ipAddress) {
            return status;
        }

        InetAddress address = ipAddress.getInetAddress();
        // Stays empty when the UDP address has no InetAddress, so the log line still prints, with
        // a blank ip.
        String strIpAddress = "";
        if (null != address) {
            strIpAddress = address.getHostAddress();
        }

        String strPort = ipAddress.getPort() + "";

        // For example, a status of 1411 logs the time-window text with the sender's ip and port,
        // while an unmapped status such as 1400 is passed through without a log.
        if (ERROR_MAP.containsKey(status)) {
            // 如果错误状态值在错误发现中包含该值 记录错误日志
            LOGGER.error("ip={}, port={} : errorCode={}, errorMsg={}", strIpAddress, strPort, status,
                    ERROR_MAP.get(status));
        }
        return status;
    }
}
