package com.huawei.cloudsop.snb.snmpcbb.protocol.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.snb.snmpcbb.constant.SNMPContant;
import com.huawei.cloudsop.snb.snmpcbb.model.ICommunicationParam;
import com.huawei.cloudsop.snb.snmpcbb.model.IRestfulMessage;
import com.huawei.cloudsop.snb.snmpcbb.protocol.notify.SnmpMPv3;
import com.huawei.cloudsop.snb.snmpcbb.protocol.util.SnmpUtil;
import com.huawei.cloudsop.snb.snmpcbb.protocol.util.SnmpUtilV3;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.security.UsmUserTable;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The type Send snmp request.
 *
 */
public final class SendSNMPRequest {
    /**
     * Logger shared by all static entry points; the class keeps no other state.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SendSNMPRequest.class);

    /**
     * Static-only utility; never instantiated.
     */
    private SendSNMPRequest() {
    }

    /**
     * 发送snmpv3请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpV3Request(ICommunicationParam communicationParam, IRestfulMessage message)
        throws ServiceException {
        return sendSnmpV3Request(communicationParam, message, false, null);
    }

    /**
     * 发送带有vip参数的snmpv3请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @param vipAddress         vip地址
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpV3Request(ICommunicationParam communicationParam, IRestfulMessage message,
        String vipAddress) throws ServiceException {
        return sendSnmpV3Request(communicationParam, message, true, vipAddress);
    }

    /**
     * 发送带有vip参数的snmpv3请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @param isLvsFloat         是否为lvs浮动
     * @param vipAddress         vip地址
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpV3Request(ICommunicationParam communicationParam, IRestfulMessage message,
        boolean isLvsFloat, String vipAddress) throws ServiceException {
        // Declared outside the try so the finally block can close whatever was opened; close()
        // skips nulls.
        DefaultUdpTransportMapping transportMapping = null;
        Snmp snmp = null;
        try {
            // With a VIP, the socket is bound to that address so requests leave from it and
            // replies return to it; otherwise any local address and port is used.
            if (isLvsFloat) {
                Address listenAddress = getAddress(vipAddress);
                transportMapping = new DefaultUdpTransportMapping((UdpAddress) listenAddress);
            } else {
                transportMapping = new DefaultUdpTransportMapping();
            }
            snmp = new Snmp(transportMapping);
            // Must run before sending so the transport receives responses.
            snmp.listen();

            // 添加认证信息
            UsmUser user = SnmpUtilV3.getUsmUser(communicationParam);
            OctetString v3User = new OctetString(communicationParam.getV3User());
            // A USM of this Snmp's own, with a fresh local engine ID and engine boots 0, in place of
            // the process-wide SecurityModels singleton, so concurrent requests keep their users and
            // engine times apart.
            USM usmSnmp = new USM(SecurityProtocols.getInstance(), new OctetString(SnmpMPv3.createLocalEngineID()), 0);
            ((MPv3) snmp.getMessageProcessingModel(MPv3.ID))
                .setSecurityModels(SecurityModels.getCollection(new SecurityModel[] {usmSnmp}));
            // Registered under the configured user name; close() later strips this Snmp's entries
            // not under SNMPContant.ENGINE_ID.
            usmSnmp.addUser(v3User, user);

            long timeOut = message.getTimeOut();
            int retries = message.getRetries();
            // Upper-cased with the default locale, so method names match case-insensitively;
            // unlike the v2 path, surrounding whitespace is not trimmed.
            String method = message.getMethod().toUpperCase(Locale.getDefault());
            UserTarget target = SnmpUtilV3.createTarget(communicationParam, method, timeOut, retries);
            ScopedPDU pdu = SnmpUtilV3.createPdu(method, message.getPayload());

            return sendSnmpV3Request2(snmp, pdu, target, message);
        } catch (IOException e) {
            LOGGER.error("responseResult = SendSNMPRequest.sendSnmpV3Request() ERROR");
            throw new ServiceException("ies.snmpconnector.http.client.request.error", 500);
        } finally {
            // Runs on success and on every failure, including ServiceException from validation or
            // dispatch.
            close(communicationParam, transportMapping, snmp);
        }
    }

    /**
     * Rejects a null target or PDU with 500, then dispatches on invoke mode: "SYNC" or "ASYNC" in
     * any case; any other mode gives input.para.error with 500.
     */
    private static String sendSnmpV3Request2(Snmp snmp, ScopedPDU pdu, UserTarget target, IRestfulMessage message)
        throws ServiceException, IOException {
        String result = null;
        if ((target == null) || (pdu == null)) {
            LOGGER.error("sendSnmpV3Request() get snmp or target or pdu is null!");
            throw new ServiceException("ies.snmpconnector.http.client.request.exception", 500);
        }
        Locale defloc = Locale.getDefault();
        if ("SYNC".equals(message.getInvokeMode().toUpperCase(defloc))) {
            result = SnmpUtilV3.sendRequest(snmp, pdu, target);
        } else if ("ASYNC".equals(message.getInvokeMode().toUpperCase(defloc))) {
            // Returns without waiting for the reply; the response is delivered to the callback
            // URL.
            result = SnmpUtilV3.sendAsyncRequest(snmp, pdu, target, message.getCallbackPostUrl());
        } else {
            LOGGER.error(
                MessageFormat.format("function=dispatchMessage,msg=InvokeMode: {0} is not support",
                    message.getInvokeMode()));
            throw new ServiceException("ies.snmpconnector.input.para.error", 500);
        }
        return result;
    }

    /**
     * Removes every user of this Snmp's USM whose engine ID differs from SNMPContant.ENGINE_ID,
     * together with that engine's cached time values. Users under that engine ID are kept.
     */
    public static void removeUsmuser(Snmp snmp) {
        USM usmSnmp = snmp.getUSM();
        if (null != usmSnmp) {
            UsmUserTable usmUserTable = usmSnmp.getUserTable();
            List<UsmUserEntry> usmUserlist = usmUserTable.getUserEntries();
            LOGGER.info("before remove Usmuser : usmUserlist size is={}", usmUserlist.size());
            for (UsmUserEntry usmUser : usmUserlist) {
                if (!SNMPContant.ENGINE_ID.equals(usmUser.getEngineID())) {
                    OctetString engineId = usmUser.getEngineID();
                    OctetString securityName = usmUser.getUsmUser().getSecurityName();
                    usmUserTable.removeUser(engineId, securityName);
                    // Dropping the engine time as well makes the next request to that engine start
                    // from fresh boots/time values.
                    usmSnmp.removeEngineTime(engineId);
                    LOGGER.info("remove Usmuser : engineId={}, userName={}", engineId, securityName);
                }
            }
            LOGGER.info("after remove Usmuser : usmUserlist size is={}", usmUserTable.getUserEntries().size());
        }
    }

    /**
     * 发送snmpv2请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpRequest(ICommunicationParam communicationParam, IRestfulMessage message)
        throws ServiceException {
        return sendSnmpRequest(communicationParam, message, false, null);
    }

    /**
     * 发送带有vip参数的snmpv2请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @param vipAddress         vip地址
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpRequest(ICommunicationParam communicationParam, IRestfulMessage message,
        String vipAddress) throws ServiceException {
        return sendSnmpRequest(communicationParam, message, true, vipAddress);
    }

    /**
     * 发送带有vip参数的snmpv2请求
     *
     * @param communicationParam 通信参数
     * @param message            ，请求信息
     * @param isLvsFloat         是否为lvs浮动
     * @param vipAddress         vip地址
     * @return 返回报文 string
     * @throws ServiceException the service exception
     */
    public static String sendSnmpRequest(ICommunicationParam communicationParam, IRestfulMessage message,
        boolean isLvsFloat, String vipAddress) throws ServiceException {
        DefaultUdpTransportMapping transportMapping = null;
        Snmp snmp = null;
        try {
            if (isLvsFloat) {
                Address listenAddress = getAddress(vipAddress);
                UdpAddress udpAddress = null;
                // Only a UDP address binds the transport to the VIP.
                if (listenAddress instanceof UdpAddress) {
                    udpAddress = (UdpAddress) listenAddress;
                    transportMapping = new DefaultUdpTransportMapping(udpAddress);
                }
            } else {
                transportMapping = new DefaultUdpTransportMapping();
            }
            snmp = new Snmp(transportMapping);
            snmp.listen();
            long timeOut = message.getTimeOut();
            int retries = message.getRetries();
            // Trimmed as well as upper-cased, so " get " and "GET" select the same PDU type.
            String method = message.getMethod().toUpperCase(Locale.getDefault()).trim();
            CommunityTarget target = SnmpUtil.createTarget(communicationParam, method, timeOut,
                retries);
            PDU pdu = SnmpUtil.createPdu(method, message.getPayload());
            String result = null;
            if ((target == null) || (pdu == null)) {
                LOGGER.error("SendSNMPRequest() get snmp or target or pdu is null!");
                throw new ServiceException("ies.snmpconnector.http.client.request.exception", 500);
            }
            Locale defloc = Locale.getDefault();
            if ("SYNC".equals(message.getInvokeMode().toUpperCase(defloc))) {
                result = SnmpUtil.sendRequest(snmp, pdu, target);
            } else if ("ASYNC".equals(message.getInvokeMode().toUpperCase(defloc))) {
                result = SnmpUtil.sendAsyncRequest(snmp, pdu, target, message.getCallbackPostUrl());
            } else {
                LOGGER.error(
                    MessageFormat.format("function=dispatchMessage,msg=InvokeMode: {0} is not support",
                        message.getInvokeMode()));
                throw new ServiceException("ies.snmpconnector.input.para.error", 500);
            }
            return result;
        } catch (IOException e) {
            LOGGER.error("responseResult = SendSNMPRequest.SendSnmpRequest() ERROR");
            throw new ServiceException("ies.snmpconnector.http.client.request.error", 500);
        } finally {
            close(communicationParam, transportMapping, snmp);
        }
    }

    /**
     * Transport first, then Snmp. For "SNMPv3" (exact, case-sensitive match) the USM users are
     * stripped before the Snmp is closed. IOExceptions are logged and never rethrown, so cleanup
     * cannot mask the request's result. A session with an asynchronous request sent is left open:
     * ResListenDelegate closes it once the answer or the timeout is in.
     */
    private static void close(ICommunicationParam communicationParam, DefaultUdpTransportMapping transportMapping,
        Snmp snmp) {
        if (null != snmp && snmp.getPendingAsyncRequestCount() > 0) {
            return;
        }
        if (null != transportMapping) {
            try {
                transportMapping.close();
            } catch (IOException e) {
                LOGGER.error("SendSNMPRequest close transportMapping IOException");
            }
        }
        if (null != snmp) {
            try {
                if ("SNMPv3".equals(communicationParam.getVersion())) {
                    removeUsmuser(snmp);
                }
                snmp.close();
            } catch (IOException e) {
                LOGGER.error("SendSNMPRequest close snmp IOException");
            }
        }
    }

    /**
     * A VIP is required even when the snmp4j.listenAddress system property is set, because the
     * empty check comes first.
     */
    private static Address getAddress(String vipAddress) throws ServiceException {
        if (StringUtils.isEmpty(vipAddress)) {
            LOGGER.error("vipAddress is null!");
            throw new ServiceException("ies.snmpconnector.input.para.error", 400);
        }
        String url = MessageFormat.format("udp:{0}/{1}", vipAddress, "0");
        LOGGER.info("url==={}", url);
        // When set, the system property replaces the built address entirely.
        Address listenAddress = GenericAddress.parse(System.getProperty("snmp4j.listenAddress", url));
        // GenericAddress.parse returns null for text it cannot parse; that is reported as a 400
        // input error.
        if (null == listenAddress) {
            LOGGER.error("listenAddress is null!");
            throw new ServiceException("ies.snmpconnector.input.para.error", 400);
        }
        return listenAddress;
    }
}
