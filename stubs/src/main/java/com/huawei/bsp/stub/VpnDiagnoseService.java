// Stand-in for the platform's VPN diagnose service (vpndiagnoseservice): runs each LSP ping or traceroute order on the
// source device through the device drivers; answers {"results": [{"testCaseId", "type", "errorInfo": {"errorCode"}}]}.
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.u2020.u2020ipcommon.rfsframe.EMDriverProxy;

import net.commustru.fstru.FStruct;

import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@Component
@Path("/vpndiagnoseservice/v1/runner")
public class VpnDiagnoseService {
    /** Orders {"orders": [{"sn", "direction", "source": {"fdn", "neId", "ip"}, "destination": {...}}]}. */
    @POST
    @Path("startping-orders")
    public Map<String, Object> startPing(String orders) throws ServiceException {
        return start(orders, "LSP Ping", 11536053, order -> {
            QAsnStartLspPingReq req = new QAsnStartLspPingReq();
            fill(order, req.oTunnelKey, req.param);
            return req;
        });
    }

    @POST
    @Path("starttracert-orders")
    public Map<String, Object> startTracert(String orders) throws ServiceException {
        return start(orders, "LSP Traceroute", 11536055, order -> {
            QAsnStartLspTracertReq req = new QAsnStartLspTracertReq();
            fill(order, req.oTunnelKey, req.param);
            return req;
        });
    }

    private static Map<String, Object> start(String orders, String type, int cmdCode,
        Function<JSONObject, FStruct> request) throws ServiceException {
        List<Map<String, Object>> results = new ArrayList<>();
        for (JSONObject order : JSON.parseObject(orders).getJSONArray("orders").toJavaList(JSONObject.class)) {
            List<FStruct> answers = new ArrayList<>();
            int code = new EMDriverProxy<>(cmdCode, FStruct.class, null, "oTunnelKey.neID")
                .forwardQAsn(request.apply(order), answers, null);
            JSONObject answer = answers.isEmpty() ? new JSONObject() : (JSONObject) JSON.toJSON(answers.get(0));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("testCaseId", answer.getIntValue("testCaseID"));
            result.put("type", type);
            result.put("errorInfo", Map.of("errorCode", code != 0 ? code
                : answer.getJSONObject("result").getIntValue("retCode")));
            results.add(result);
        }
        return Map.of("results", results);
    }

    private static void fill(JSONObject order, QAsnUniResID tunnel, QAsnPingParam param) {
        JSONObject source = order.getJSONObject("source");
        tunnel.strFDN = source.getString("fdn").getBytes(StandardCharsets.UTF_8);
        tunnel.neID = source.getIntValue("neId");
        param.sourceIp = source.getString("ip").getBytes(StandardCharsets.UTF_8);
        param.destination = order.getJSONObject("destination").getString("ip").getBytes(StandardCharsets.UTF_8);
    }
}
