// Stand-in for the EM VPN driver service and the devices behind it. A run gives each device's data by NE id:
// {"bindings": {serviceFdn: [{"fdn": tunnelFdn, "signalType": 1|7}]}, "tunnels": {tunnelFdn: {"ping": {"isSuccess",
// "retCode", "txNum", "rxNum", ...delays}, "trace": {"isSuccess", "retCode", "hops": [{"midIp", "minDelay", ...}]}}},
// "reachable": [addresses answering VRF pings], "ports": {portFdn: {optical powers}}}. It answers the QAsn commands
// EMDriverProxy forwards and the optical power query (a power the device does not give reads 65535, unsupported), and
// reports each started test after emdriver.testDuration ms to the program's MRB message servlet (mrb.servlet.path).
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingStatistic;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnGetVrfBindingTunnel;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All state is held in static fields, so devices set through setDevice are seen by the static
 * forward, and they stay until they are replaced. forward casts the request to the type its
 * command code selects, so a request of another type throws ClassCastException. LSP tests fill the
 * start response at once and queue a report only when the tunnel exists. A VRF ping always starts
 * and always queues a report, which succeeds only when the destination text is in the device's
 * reachable list. Test case ids come from one counter shared by all three tests, starting at 1.
 */
@Component
@Path("/emvpndriverservice/DF855F20-5487-CA08-AFE5-BA09A06C24E9/v1")
public class EmDriverService {
    /** Return code of a test on a tunnel the device does not hold. */
    public static final int NO_SUCH_TUNNEL = 2;

    private static final Logger LOG = LoggerFactory.getLogger(EmDriverService.class);

    private static final String[] POWERS = {"inPower", "stdInPow", "minRefInPow", "maxRefInPow", "minInPower",
        "maxInPower", "outPower", "stdOutPower", "minOutPower", "maxOutPower", "maxInPowerHigh", "maxInPowerLow",
        "minInPowerHigh", "minInPowerLow"};

    private static final double UNSUPPORTED = 65535;

    private static final Map<Integer, JSONObject> DEVICES = new ConcurrentHashMap<>();

    private static final AtomicInteger TEST_CASES = new AtomicInteger();

    private static final ScheduledExecutorService REPORTER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "device-reports");
        thread.setDaemon(true);
        return thread;
    });

    @PUT
    @Path("devices/{neId}")
    public void setDevice(@PathParam("neId") int neId, String device) {
        DEVICES.put(neId, JSON.parseObject(device));
    }

    /** {"portPowerInf": [{"portFdn", powers...}]}: the optical powers of the asked ports. */
    @POST
    @Path("te-link/v1/nemgr/optical/query")
    public Map<String, Object> queryOptical(List<String> portFdns) {
        List<Map<String, Object>> powers = new ArrayList<>();
        for (String fdn : portFdns) {
            JSONObject given = DEVICES.values().stream().map(device -> section(device, "ports").getJSONObject(fdn))
                .filter(port -> port != null).findFirst().orElse(new JSONObject());
            Map<String, Object> power = new LinkedHashMap<>();
            power.put("portFdn", fdn);
            for (String name : POWERS) {
                power.put(name, given.getOrDefault(name, UNSUPPORTED));
            }
            powers.add(power);
        }
        return Map.of("portPowerInf", powers);
    }

    /** The answers of device neId to a QAsn command; null when there is no such device or command. */
    public static List<FStruct> forward(int cmdCode, int neId, FStruct request) {
        JSONObject device = DEVICES.get(neId);
        if (device == null) {
            return null;
        }
        switch (cmdCode) {
            case 11535968:
                return List.of(tunnelRelations(device, neId, (QAsnQuerySvrTunnelRelationReq) request));
            case 11536437:
                return List.of(vrfBindings(device, neId, (QAsnGetVrfBindingTunnelReq) request));
            case 11536053:
                return List.of(startLspPing(device, (QAsnStartLspPingReq) request));
            case 11536055:
                return List.of(startLspTracert(device, (QAsnStartLspTracertReq) request));
            case 11536046:
                return List.of(startVrfPing(device, (QAsnStartL3vpnPingReq) request));
            default:
                return null;
        }
    }

    private static QAsnQuerySvrTunnelRelationRsp tunnelRelations(JSONObject device, int neId,
        QAsnQuerySvrTunnelRelationReq request) {
        QAsnQuerySvrTunnelRelationRsp rsp = new QAsnQuerySvrTunnelRelationRsp();
        for (QAsnUniResID service : request.lstServiceKey) {
            for (JSONObject tunnel : bound(device, service)) {
                QAsnTunnelSvrRelationInfo info = new QAsnTunnelSvrRelationInfo();
                info.iSignalType = tunnel.getInteger("signalType");
                info.oTunnelKey = key(tunnel.getString("fdn"), neId);
                rsp.lstTunnelVrfRelationInfo.add(info);
            }
        }
        return rsp;
    }

    private static QAsnGetVrfBindingTunnelRsp vrfBindings(JSONObject device, int neId,
        QAsnGetVrfBindingTunnelReq request) {
        QAsnGetVrfBindingTunnelRsp rsp = new QAsnGetVrfBindingTunnelRsp();
        for (QAsnUniResID vrf : request.vrfKeyList) {
            QAsnGetVrfBindingTunnel binding = new QAsnGetVrfBindingTunnel();
            for (JSONObject tunnel : bound(device, vrf)) {
                QAsnTunnelSelection selection = new QAsnTunnelSelection();
                selection.poTnlKey = key(tunnel.getString("fdn"), neId);
                binding.tnlPolicyList.add(selection);
            }
            rsp.vrfBindingTunnelList.add(binding);
        }
        return rsp;
    }

    private static QAsnStartLspPingRsp startLspPing(JSONObject device, QAsnStartLspPingReq request) {
        QAsnStartLspPingRsp rsp = new QAsnStartLspPingRsp();
        JSONObject ping = test(device, request.oTunnelKey, "ping", rsp.result);
        if (ping != null) {
            QAsnLspPingRpt rpt = new QAsnLspPingRpt();
            rsp.testCaseID = rpt.testCaseID = TEST_CASES.incrementAndGet();
            rpt.result = outcome(ping);
            rpt.statistic = ping.toJavaObject(QAsnPingStatistic.class);
            report(65730, rpt);
        }
        return rsp;
    }

    private static QAsnStartLspTracertRsp startLspTracert(JSONObject device, QAsnStartLspTracertReq request) {
        QAsnStartLspTracertRsp rsp = new QAsnStartLspTracertRsp();
        JSONObject trace = test(device, request.oTunnelKey, "trace", rsp.result);
        if (trace != null) {
            QAsnLspTracertRpt rpt = new QAsnLspTracertRpt();
            rsp.testCaseID = rpt.testCaseID = TEST_CASES.incrementAndGet();
            rpt.result = outcome(trace);
            JSONArray hops = trace.getJSONArray("hops");
            for (int i = 0; hops != null && i < hops.size(); i++) {
                JSONObject given = hops.getJSONObject(i);
                QAsnTracert hop = new QAsnTracert();
                hop.midIp = bytes(given.getString("midIp"));
                hop.minDelay = given.getIntValue("minDelay");
                hop.maxDelay = given.getIntValue("maxDelay");
                hop.avgDelay = given.getIntValue("avgDelay");
                rpt.tracertList.add(hop);
            }
            report(65731, rpt);
        }
        return rsp;
    }

    private static QAsnStartL3vpnPingRsp startVrfPing(JSONObject device, QAsnStartL3vpnPingReq request) {
        QAsnStartL3vpnPingRsp rsp = new QAsnStartL3vpnPingRsp();
        QAsnL3vpnPingRpt rpt = new QAsnL3vpnPingRpt();
        rsp.testCaseID = rpt.testCaseID = TEST_CASES.incrementAndGet();
        rsp.result.isSuccess = true;
        rpt.testCaseOID = bytes(String.valueOf(rpt.testCaseID));
        JSONArray reachable = device.getJSONArray("reachable");
        rpt.result.isSuccess = reachable != null && reachable.contains(text(request.param.destination));
        rpt.result.reason = bytes(rpt.result.isSuccess ? "" : "no reply from " + text(request.param.destination));
        report(65728, rpt);
        return rsp;
    }

    /** The given results of a test of the tunnel ({} if none); null, and code NO_SUCH_TUNNEL, without the tunnel. */
    private static JSONObject test(JSONObject device, QAsnUniResID tunnelKey, String test, QAsnDiagnoseResult start) {
        JSONObject tunnel = section(device, "tunnels").getJSONObject(text(tunnelKey.strFDN));
        start.isSuccess = tunnel != null;
        start.retCode = tunnel != null ? 0 : NO_SUCH_TUNNEL;
        return tunnel == null ? null : orEmpty(tunnel.getJSONObject(test));
    }

    private static QAsnDiagnoseResult outcome(JSONObject test) {
        QAsnDiagnoseResult result = new QAsnDiagnoseResult();
        result.isSuccess = test.getBooleanValue("isSuccess");
        result.retCode = test.getIntValue("retCode");
        return result;
    }

    private static void report(int eventId, FStruct rpt) {
        JSONObject message = new JSONObject();
        message.put("eventID", eventId);
        message.put("event", rpt);
        REPORTER.schedule(() -> {
            RestfulParametes parametes = new RestfulParametes();
            parametes.setRawData(message.toJSONString());
            try {
                RestfulFactory.getRestInstance().post(System.getProperty("mrb.servlet.path"), parametes);
            } catch (ServiceException e) {
                LOG.error("cannot report event {}", eventId, e);
            }
        }, Long.getLong("emdriver.testDuration", 0), TimeUnit.MILLISECONDS);
    }

    private static List<JSONObject> bound(JSONObject device, QAsnUniResID service) {
        JSONArray tunnels = section(device, "bindings").getJSONArray(text(service.strFDN));
        return tunnels == null ? List.of() : tunnels.toJavaList(JSONObject.class);
    }

    private static QAsnUniResID key(String fdn, int neId) {
        QAsnUniResID key = new QAsnUniResID();
        key.strFDN = bytes(fdn);
        key.neID = neId;
        return key;
    }

    private static JSONObject section(JSONObject device, String name) {
        return orEmpty(device.getJSONObject(name));
    }

    private static JSONObject orEmpty(JSONObject object) {
        return object == null ? new JSONObject() : object;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
