/*
 * Builds the SNMPv3 parts a request needs and sends the request. createPdu turns a method name and
 * body map into a typed ScopedPDU. createSnmp opens a listening UDP session whose own USM holds
 * the user that getUsmUser derives from the protocol names, passwords and level. createTarget
 * addresses the device under the same user name and level, and caps the timeout and retry count.
 * sendRequest and sendAsyncRequest then send the PDU over that session to that target. The class
 * keeps no state, so each call works only from its arguments.
 */
package com.huawei.cloudsop.snb.snmpcbb.protocol.util;

import com.huawei.clouddragon.testsouthcbbservice.util.JsonUtil;
import com.huawei.cloudsop.snb.snmpcbb.constant.SNMPContant;
import com.huawei.cloudsop.snb.snmpcbb.model.ICommunicationParam;
import com.huawei.cloudsop.snb.snmpcbb.protocol.listen.ResListenDelegate;
import com.huawei.cloudsop.snb.snmpcbb.protocol.notify.SnmpMPv3;
import com.huawei.cloudsop.snb.southcbb.util.CommUtil;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthHMAC128SHA224;
import org.snmp4j.security.AuthHMAC192SHA256;
import org.snmp4j.security.AuthHMAC256SHA384;
import org.snmp4j.security.AuthHMAC384SHA512;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public final class SnmpUtilV3 {
    private static final Logger LOGGER = LoggerFactory.getLogger(SnmpUtilV3.class);

    /**
     * Private so the class, which has only static members, is never instantiated.
     */
    private SnmpUtilV3() {
    }

    /**
     * 功能描述: 创建PDU<br>
     *
     * @param method 请求方法
     * @param body 请求消息体
     * @return PDU
     */

    public static ScopedPDU createPdu(String method, Map<String, String> body) {
        LOGGER.warn("begin createPdu method=" + method + ", body=" + body);
        ScopedPDU scopedPDU = null;
        // A null or empty method returns null before the body is read, so callers must handle a
        // null PDU.
        if (null == method || method.isEmpty()) {
            return scopedPDU;
        }

        // Method names match without regard to case. GET, GETNEXT and GETBULK turn the body into
        // an array whose entries each become an OID; SET hands the whole map on.
        if ("GET".equalsIgnoreCase(method)) {
            scopedPDU = createGetPdu(JsonUtil.parse2Array(body));
        } else if ("SET".equalsIgnoreCase(method)) {
            scopedPDU = createSetPdu(body);
        } else if ("GETNEXT".equalsIgnoreCase(method)) {
            scopedPDU = createGetNextPdu(JsonUtil.parse2Array(body));
        } else if ("GETBULK".equalsIgnoreCase(method)) {
            scopedPDU = createGetBulkPdu(JsonUtil.parse2Array(body));
        } else {
            // An unknown name such as "WALK" yields null after logging an error, just like a
            // missing method.
            scopedPDU = null;
            LOGGER.error("Invaid method type. " + method);
        }
        LOGGER.warn("end createPdu! ");
        return scopedPDU;
    }

    /**
     * 功能描述: 构建完引擎后,就创建通往目标主机的Snmp对象<br>
     *
     * @param communicationParam 通信参数
     * @return snmp
     * @throws IOException IO异常
     */
    public static Snmp createSnmp(ICommunicationParam communicationParam) throws IOException {
        LOGGER.info("begin createSnmp()");

        // 创建Snmp对象，将DefaultUdpTransportMapping实例传入，开始交换。其中地址为0.0.0.0/0，表示本地主机为源传输地址
        // snmp对象拿来与远程主机交换数据的。
        DefaultUdpTransportMapping transportMapping = new DefaultUdpTransportMapping();

        Snmp snmp = new Snmp(transportMapping);

        // 监听发向本地的请求响应
        snmp.listen();

        // getUsmUser clears the password arrays it reads once the user is built, so the returned
        // UsmUser holds the only usable form of the credentials.
        UsmUser user = getUsmUser(communicationParam);

        // 设置Usm,它用于为agent生成和验证Snmp消息.设置用户信息,加入到USM的安全策略中
        OctetString v3User = new OctetString(communicationParam.getV3User());

        // USM用于v3，否则抛出"unknown security model: 3"
        // The USM is this Snmp's own, not the process-wide SecurityModels singleton, so another
        // Snmp's users with the same name do not replace or remove its user.
        USM usmSnmp = new USM(SecurityProtocols.getInstance(), new OctetString(SnmpMPv3.createLocalEngineID()), 0);
        ((MPv3) snmp.getMessageProcessingModel(MPv3.ID))
                .setSecurityModels(SecurityModels.getCollection(new SecurityModel[] {usmSnmp}));

        // 查看是否存在对应的v3用户
        UsmUserEntry usmUserEntry = usmSnmp.getUserTable().getUser(SNMPContant.LOCAL_ENGINE_ID, v3User);
        // Removing any entry first leaves exactly one user for this name and engine-ID pair after
        // addUser.
        if (null != usmUserEntry) {
            usmSnmp.removeAllUsers(v3User, SNMPContant.LOCAL_ENGINE_ID);
        }
        // The user is keyed by SNMPContant.LOCAL_ENGINE_ID, not by the engine ID passed to the USM
        // constructor.
        usmSnmp.addUser(v3User, SNMPContant.LOCAL_ENGINE_ID, user);

        LOGGER.info("end createSnmp()");
        // The session is already listening, and nothing here closes it, so closing is left to the
        // caller.
        return snmp;
    }

    /**
     * 功能描述: 获取用户身份信息<br>
     *
     * @param communicationParam 通信参数
     * @return UsmUser
     */
    public static UsmUser getUsmUser(ICommunicationParam communicationParam) {
        LOGGER.warn("enter getUsmUser()..");
        OctetString v3User = new OctetString(communicationParam.getV3User());
        UsmUser usmUser;

        LOGGER.warn("v3User==" + v3User);
        LOGGER.warn("authProtocol==" + communicationParam.getAuthProtocol());
        LOGGER.warn("privProtocol==" + communicationParam.getPrivProtocol());
        // 验证协议
        OID authOid = null;
        // Names must match exactly, with case. "SHA" and "SHA1" both select AuthSHA, and an
        // unknown name such as "sha" leaves authOid null.
        if ("SHA".equals(communicationParam.getAuthProtocol())
                || "SHA1".equals(communicationParam.getAuthProtocol())) {
            authOid = AuthSHA.ID;
        } else if ("MD5".equals(communicationParam.getAuthProtocol())) {
            authOid = AuthMD5.ID;
        } else if ("SHA2-224".equals(communicationParam.getAuthProtocol())) {
            // snmp4j中对应HMAC128 SHA 224
            authOid = AuthHMAC128SHA224.ID;
        } else if ("SHA2-256".equals(communicationParam.getAuthProtocol())) {
            // snmp4j中对应HMAC192 SHA 256
            authOid = AuthHMAC192SHA256.ID;
        } else if ("SHA2-384".equals(communicationParam.getAuthProtocol())) {
            // snmp4j中对应HMAC256 SHA 384
            authOid = AuthHMAC256SHA384.ID;
        } else if ("SHA2-512".equals(communicationParam.getAuthProtocol())) {
            // snmp4j中对应HMAC384 SHA 512
            authOid = AuthHMAC384SHA512.ID;
        }

        // 加密协议
        OID privOid = null;
        // The privacy name works the same way, so an unlisted value such as "3DES" leaves privOid
        // null.
        if ("AES-128".equals(communicationParam.getPrivProtocol())) {
            privOid = PrivAES128.ID;
        } else if ("AES-192".equals(communicationParam.getPrivProtocol())) {
            privOid = PrivAES192.ID;
        } else if ("AES-256".equals(communicationParam.getPrivProtocol())) {
            privOid = PrivAES256.ID;

            // DES加密
        } else if ("DES".equals(communicationParam.getPrivProtocol())) {
            privOid = PrivDES.ID;
        }

        LOGGER.warn("authOid:{}", authOid);
        LOGGER.warn("privOid:{}", privOid);

        // 用户的密码
        char[] authPassword = communicationParam.getAuthPassword();
        char[] privPassword = communicationParam.getPrivPassword();
        // The passwords are converted to bytes because OctetString is built from a byte array.
        // Both the char and byte forms are wiped after genUsmUser returns.
        byte[] authPwd = CommUtil.char2Byte(authPassword);
        byte[] privPwd = CommUtil.char2Byte(privPassword);

        // The level decides which of the protocols and passwords the user actually carries.
        usmUser = genUsmUser(communicationParam.getLevel(), v3User, authOid, authPwd, privOid, privPwd);

        // 清理数组中的敏感信息
        CommUtil.cleanCharArray(new char[][] {
                authPassword, privPassword
        });
        CommUtil.cleanByteArray(new byte[][] {
                authPwd, privPwd
        });

        LOGGER.warn("exit getUsmUser()..");

        return usmUser;
    }

    /**
     * Any level other than NOAUTH_NOPRIV or AUTH_NOPRIV takes the last branch. An unexpected value
     * such as 0 therefore builds an auth-and-priv user, with a null OID wherever the protocol name
     * was not recognised.
     */
    private static UsmUser genUsmUser(int securityLevel, OctetString v3User, OID authOid, byte[] authPwd, OID privOid,
            byte[] privPwd) {
        UsmUser usmUser;
        // 安全等级
        if (securityLevel == SecurityLevel.NOAUTH_NOPRIV) {
            LOGGER.warn("SNMPV3 genUsmUser() SecurityLevel:NOAUTH_NOPRIV is used");
            // Without authentication, both protocols are null and both passphrases are empty
            // OctetStrings.
            usmUser = new UsmUser(v3User, null, new OctetString(), null, new OctetString());
        } else if (securityLevel == SecurityLevel.AUTH_NOPRIV) {
            LOGGER.warn("SNMPV3 genUsmUser() SecurityLevel:AUTH_NOPRIV is used");
            usmUser = new UsmUser(v3User, authOid, new OctetString(authPwd), null, new OctetString());
        } else {
            LOGGER.info("SNMPV3 getUsmUser() SecurityLevel: AUTH_PRIV is used");
            usmUser = new UsmUser(v3User, authOid, new OctetString(authPwd), privOid, new OctetString(privPwd));
        }
        return usmUser;
    }

    /**
     * 功能描述: 设置消息的目标地址<br>
     *
     * @param communicationParam 通信参数
     * @param method 请求方法
     * @param timeOut 超时时间
     * @param retries 重试次数
     * @return UserTarget 消息的目标地址
     * @throws IOException IO异常
     */

    public static UserTarget createTarget(ICommunicationParam communicationParam, String method, long timeOut,
            int retries) throws IOException {
        LOGGER.warn("begin createTarget()");

        UserTarget target = new UserTarget();
        // 设置target的Snmp版本
        target.setVersion(SnmpConstants.version3);
        // 创建目标节点的地址对象

        String ipAddress = communicationParam.getNeIPAddress();
        int port = communicationParam.getNePort();
        String address = ipAddress + "/" + port;
        target.setAddress(new UdpAddress(address));

        // 设置Target安全等级
        target.setSecurityLevel(communicationParam.getLevel());

        // 设置用户信息 userSec
        target.setSecurityName(new OctetString(communicationParam.getV3User()));

        // 设置Target的超时时间和重试次数，分别不超过60000毫秒和10次
        long timeOutTemp = timeOut > 60000L ? 60000L : timeOut;
        int retriesTemp = retries > 10 ? 10 : retries;

        LOGGER.warn("SnmpUtilV3 createTarget() : timeOut={}, retries={}", timeOutTemp, retriesTemp);

        target.setTimeout(timeOutTemp);
        target.setRetries(retriesTemp);
        LOGGER.warn("end createTarget()");

        return target;

    }

    /**
     * Each string becomes a binding without a value, because a GET only names the OIDs it asks
     * for.
     */
    private static ScopedPDU createGetPdu(String[] oidArray) {
        ScopedPDU pdu;
        pdu = new ScopedPDU();
        pdu.setType(PDU.GET);
        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        return pdu;
    }

    private static ScopedPDU createSetPdu(Map<String, String> param) {
        ScopedPDU pdu;
        pdu = new ScopedPDU();
        pdu.setType(PDU.SET);
        // 遍历参数，设置oid,type和value
        SnmpUtil.createPdu(param, pdu);
        return pdu;
    }

    /**
     * This matches createGetPdu apart from the PDU type, so the agent returns the successor of
     * each OID.
     */
    private static ScopedPDU createGetNextPdu(String[] oidArray) {
        ScopedPDU pdu;
        pdu = new ScopedPDU();
        pdu.setType(PDU.GETNEXT);
        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        return pdu;
    }

    private static ScopedPDU createGetBulkPdu(String[] oidArray) {
        ScopedPDU pdu;
        pdu = new ScopedPDU();
        pdu.setType(PDU.GETBULK);
        // 重复值
        pdu.setMaxRepetitions(10);
        // 非重复值个数 <键> <键的值>的形式表现，都是根据节点顺序依次获得数据。当每次使用Getnext命令的时候，不可能总是获取所有节点的值,
        // 所以就是设置非重复数的
        // 值。然后剩下的全都是重复的
        pdu.setNonRepeaters(0);
        for (String element : oidArray) {
            pdu.add(new VariableBinding(new OID(element)));
        }
        return pdu;
    }

    /**
     * 功能描述: 发送同步报文<br>
     *
     * @param snmp 会话
     * @param pdu 协议数据单元
     * @param target 消息的目标地址
     * @return 操作结果
     * @throws IOException IO异常
     */
    public static String sendRequest(Snmp snmp, PDU pdu, UserTarget target) throws IOException {

        // ScopedPDU extends PDU, so the v3 PDU and UserTarget go through the shared SnmpUtil send
        // logic.
        return SnmpUtil.sendRequest(snmp, pdu, target);

    }

    public static String sendAsyncRequest(Snmp snmp, PDU pdu, UserTarget target, String url) throws IOException {
        // The random label identifies the listener for this request in the log line and inside
        // ResListenDelegate.
        String threadLabel = UUID.randomUUID().toString();
        LOGGER.warn("begin sendAsyncRequest() threadLabel=" + threadLabel + "url=" + url);
        ResListenDelegate resListenDelegate = new ResListenDelegate(threadLabel, url);
        // Passing null as the user handle means the only context the delegate has is the label and
        // url it was created with.
        snmp.send(pdu, target, null, resListenDelegate);
        // Returns at once, before any reply arrives, a CommUtil status response with code 200 and
        // this message key. The real reply is handled only by ResListenDelegate.
        return CommUtil.createStatusResponse(200, null,
                "ies.snmpconnector.south.system.response.timeout");
    }

}
