/*
 * Diagnoses the ports around the place where an LSP tracert along a tunnel stopped answering. The
 * public entry first counts the leading tracert hops that replied in time. A static tunnel is then
 * matched against its stored TunnelHop records, and a dynamic tunnel's LSP hops are fetched with a
 * REST query. Each port found goes to GeneralDiagnose together with the numeric user id taken from
 * the context. It returns an empty list when the tunnel, its trail id, the looked-up hops or a
 * numeric user id is missing, and the class holds no state.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.baize.resource.jpath.JPathDocument;
import com.huawei.baize.resource.jpath.JPathHelper;
import com.huawei.baize.resource.jpath.Predicate;
import com.huawei.baize.resource.json.node.JsonNode;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortDiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.ContextInfo;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.AddressModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PortModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelHop;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.GeneralDiagnose;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.TrailBindingPortService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取中间节点信息.
 *
 */
public final class DiagnoseIntermediateNode {
    // 日志.
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagnoseIntermediateNode.class);

    /**
     * Private constructor so this static-only helper is never instantiated.
     */
    private DiagnoseIntermediateNode() {

    }

    /**
     * 获取中间节点信息.
     *
     * @param rpt  隧道信息对象
     * @param tunnelInstance  隧道信息
     * @param contextInfo context
     * @return 端口诊断结果列表
     */
    public static List<PortDiagnoseResult> diagnoseMediateNode(
            QAsnLspTracertRpt rpt, TunnelInstance tunnelInstance, ContextInfo contextInfo) {
        // Both checks run before the tracert report is read, so a missing tunnel or an empty trail
        // id returns an empty list even when rpt is null.
        if (null == tunnelInstance) {
            return Collections.emptyList();
        }
        if (StringUtils.isEmpty(tunnelInstance.getRefTunnelTrailNativeId())) {
            return Collections.emptyList();
        }

        // 返回实际的hop
        int count = getHopNum(rpt);
        // count is the number of tracert hops that answered before the first timeout or invalid
        // address. Signal type 1 marks a static tunnel, whose hops are stored records; any other
        // value is handled as dynamic and queried over REST.
        if (1 == tunnelInstance.getSignalType()) {
            // 静态tunnel
            return staticHopLocation(tunnelInstance, count, contextInfo);
        }

        // 动态tunnel，下发查询
        return dynamicLspLocation(tunnelInstance, count, contextInfo);
    }

    /**
     * 本端设备上的动态tunnel隧道跳数、下一跳 表示待查询跳.
     *
     * @param tunnelInstance tunnelInstance
     * @param count 跳数
     * @param contextInfo context
     */
    private static List<PortDiagnoseResult> dynamicLspLocation(TunnelInstance tunnelInstance,
                                                               int count, ContextInfo contextInfo) {
        // 下发接口查询LSP.
        String lspQueryData = StringFormatUtils.format("{\"input\": {\"tunnel-trail\": [{\"id\": \"{}\"}]}}",
                tunnelInstance.getRefTunnelTrailNativeId());
        // Posts the tunnel trail id to the LSP query operation; a null response or an empty body
        // ends the diagnosis with an empty list.
        RestfulResponse lspResponse = RestFulUtil.post(
                "/restconf/operations/huawei-nce-tunnel-trail:query-tetunnel-trail-lsp", lspQueryData);

        // 返回结果处理.
        if (null == lspResponse || StringUtils.isEmpty(lspResponse.getResponseContent())) {
            LOGGER.info("diagnoseMediateNode while LSP is null refTunnelTrailNativeId is： {}",
                    tunnelInstance.getRefTunnelTrailNativeId());
            return Collections.emptyList();
        }
        // Within the first returned trail, selects the tunnel interface whose id equals the
        // tunnel's resId, then its first LSP, then the hops whose hop-index is count or count+1;
        // with count 2 that is hop-index 2 and 3.
        String lspJsonFilter =
                StringFormatUtils.format("$.output.tunnel-trails.tunnel-trail[0].tunnel-interfaces.tunnel-interface"
                        + "[?(@.id=='{}')].lsp-infos.lsp-info[0].hops.hop[?(@.hop-index in [{},{}])]",
                tunnelInstance.getResId(), count, count + 1);

        // The JPath result is serialized and parsed again with fastjson so that each matched hop
        // can be read as a JSONObject.
        JPathDocument document = JPathHelper.parse(lspResponse.getResponseContent());
        JsonNode lspHopNode = document.read(lspJsonFilter, new Predicate[0]);
        String jsonStr = lspHopNode.toString();
        JSONArray hopInfo = JSONObject.parseArray(jsonStr);
        // The user id is parsed as an int just below, so a null, empty or non-digit id returns an
        // empty list here, as does a filter with no match.
        if (hopInfo.isEmpty() || !StringUtils.isNumeric(contextInfo.getUserId())) {
            return Collections.emptyList();
        }
        int userId = Integer.parseInt(contextInfo.getUserId());
        List<PortDiagnoseResult> list = new ArrayList<>();
        // Each matched hop's ltp-id is resolved to its physical port and diagnosed, giving one
        // result per matched hop in match order.
        for (Object object : hopInfo) {
            JSONObject hopInstance = (JSONObject) object;
            String ltpId = hopInstance.getString("ltp-id");
            PortModel portModel = TrailBindingPortService.getPhysicalPort(ltpId, "resId");
            list.add(GeneralDiagnose.generalDiagnosis(portModel.getNativeId(), portModel.getNeNativeId(), userId));
        }
        return list;
    }

    /**
     * 本端设备上的静态tunnel隧道跳数、下一跳 表示待查询跳.
     *
     * @param tunnelInstance tunnelInstance
     * @param count 跳数
     * @param contextInfo context
     */
    private static List<PortDiagnoseResult> staticHopLocation(TunnelInstance tunnelInstance,
                                                              int count, ContextInfo contextInfo) {
        // 构造查询条件
        TrailOutput tunnelHopTrail = TrailEntityUtil.getTrailBySimpleFilter("TunnelHop",
                "refTunnelTrailNativeId", tunnelInstance.getRefTunnelTrailNativeId(),
                "{\"filter\": {\"logOp\": \"and\","
                        + "\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}"
        );
        // TunnelHop records are looked up by the tunnel's refTunnelTrailNativeId; when no record
        // is found there is nothing to locate.
        if (tunnelHopTrail == null || tunnelHopTrail.getObjList().size() == 0) {
            LOGGER.error("diagnoseMediateNode while Hop is null refTunnelTrailNativeId is： {}",
                    tunnelInstance.getRefTunnelTrailNativeId());
            return Collections.emptyList();
        }
        // hopNum, the number of stored hops, both bounds count and is used to mirror it for
        // tunnels not marked forward.
        List<TunnelHop> hopList = TrailEntityUtil.genericModel(tunnelHopTrail.getObjList(), TunnelHop.class);
        int hopNum = hopList.size();
        // A count equal to or above hopNum, or a non-numeric user id, returns an empty list before
        // anything is parsed.
        int num = count;
        // count 超出hopNum范围，返回
        if (num >= hopNum || !StringUtils.isNumeric(contextInfo.getUserId())) {
            return Collections.emptyList();
        }

        // 考虑隧道反向，需要处理count跳数
        num = "forward".equals(tunnelInstance.getTunnelDirection()) ? num : hopNum - num + 1;

        // For a tunnel not marked forward, num has just been mirrored to hopNum - count + 1; for
        // example, 5 hops and count 2 give num 4. These ids stay empty strings if no hop matches,
        // and they are still passed to the diagnosis.
        String outNeNativeId = "";
        String inNeNativeId = "";
        String refZEndPortNativeId = "";
        String refAEndPortNativeId = "";
        // Hops whose sequence id is one away from num, on either side, supply the outgoing NE and
        // its Z-end port, and hops two away supply the incoming NE and its A-end port. With num 4,
        // sequences 3 and 5 match the first rule and 2 and 6 the second; when several hops match,
        // the last one in list order wins.
        for (TunnelHop tunnelHop : hopList) {
            int sequence = tunnelHop.getStaticHopSequenceId();
            // 当前节点和上一个节点是同一个设备
            if (Math.abs(num - sequence) == 1) {
                outNeNativeId = tunnelHop.getNeNativeId();
                refZEndPortNativeId = tunnelHop.getRefZEndPortNativeId();
                LOGGER.info("getInterMiddleNode source while neNativeId is:{} and refZEndPortNativeId is :{}",
                        outNeNativeId, refZEndPortNativeId);
                continue;
            }

            // 当前节点和下一个节点是同一个设备
            if (Math.abs(num - sequence) == 2) {
                inNeNativeId = tunnelHop.getNeNativeId();
                refAEndPortNativeId = tunnelHop.getRefAEndPortNativeId();
                LOGGER.info("getInterMiddleNode next while neNativeId is:{} and refAEndPortNativeId is :{}",
                        inNeNativeId, refAEndPortNativeId);
            }
        }

        // This branch always returns exactly two results, the source side (outgoing NE, Z-end
        // port) first and the sink side (incoming NE, A-end port) second.
        List<PortDiagnoseResult> list = new ArrayList<>();
        int userId = Integer.parseInt(contextInfo.getUserId());
        PortDiagnoseResult srcPortResult = GeneralDiagnose.generalDiagnosis(
                refZEndPortNativeId, outNeNativeId, userId);
        PortDiagnoseResult snkPortResult = GeneralDiagnose.generalDiagnosis(
                refAEndPortNativeId, inNeNativeId, userId);
        list.add(srcPortResult);
        list.add(snkPortResult);
        return list;
    }

    /**
     * 表示待查询跳.
     *
     * @param rpt 隧道回复信息
     * @return 有效跳数
     */
    private static int getHopNum(QAsnLspTracertRpt rpt) {
        // The report and its tracert list are read directly, so a null rpt or list throws here.
        QAsnTracertList tracertList = rpt.tracertList;
        int size = tracertList.size();
        // An empty tracert list returns 0 without loading either classpath resource.
        if (0 == size) {
            return size;
        }

        int count = 0;
        // The LSP tracert request template is read from the classpath only to take its reply
        // timeout; a hop whose minDelay reaches this value counts as unanswered.
        String jsonData = LoadFileUtil.getJson(DiagnoseIntermediateNode.class.getResource(
                "/qasn/diagnose_pwe3lsptracer.json").getFile());
        QAsnStartLspTracertReq req = JSONObject.parseObject(jsonData, QAsnStartLspTracertReq.class);
        int timeOutParam = req.param.replyTimeOut;
        // The local address file supplies the invalid address that each hop's midIp is compared
        // against.
        String address = LoadFileUtil.getJson(DiagnoseIntermediateNode.class.getResource(
                "/address/LocalAddress.json").getFile());
        AddressModel addressModel = JSONObject.parseObject(address, AddressModel.class);

        // Counts only the leading run of answered hops, because the loop stops at the first hop
        // with the invalid address or a timed-out delay. With timeout 5 and delays 1, 2, 5, 1 the
        // result is 2, and the later good hop is not counted.
        for (int i = 0; i < size; i++) {
            QAsnTracert tracert = tracertList.get(i);
            // 中间有没回的
            String ip = QStringTransform.toString(tracert.midIp);
            int minDelay = tracert.minDelay;
            if (addressModel.getInvalidAddress().equals(ip) || minDelay >= timeOutParam) {
                break;
            }
            count++;
        }
        return count;
    }
}
