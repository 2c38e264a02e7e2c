/*
 * Starts LSP ping diagnostics for a list of tunnels and tracks their progress in a Redis record
 * keyed by session ID. Both entry points first store a result record holding the creation time and
 * the tunnel count. They then send one request per tunnel: dynamic tunnels go through a REST POST,
 * and static tunnels through a QAsn LSP ping command forwarded by QasnService. A failed tunnel is
 * appended to the cached record by addFailed, while an accepted one hands its test case ID to
 * QasnUtil for caching.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PingInstance;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PingResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QasnUtil;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.ResultsHandler;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.AddressModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PingService {

    private static final Logger LOGGER = LoggerFactory.getLogger(PingService.class);

    private PingService() {
    }

    /**
     * 动态Ping诊断
     *
     * @param diagnoseParam diagnoseParam
     * @param instances instances
     */
    public static void pingForDynamicTunnel(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        LOGGER.info("Start SR-TP Ping Diagnose");

        // The diagnosis timestamp, as a decimal string, is the serial number passed into every
        // tunnel's request parameters.
        String sn = String.valueOf(diagnoseParam.getTimeStamp());
        PingResultModel pingResultModel = new PingResultModel();
        pingResultModel.setCreateTime(System.currentTimeMillis());
        pingResultModel.setTotal(instances.size());
        pingResultModel.judge();
        // Stored before any request is sent, so addFailed can load and extend this record instead
        // of falling back to an empty model.
        RedisUtil.addValueToRedis("ping_cache", diagnoseParam.getSessionId(), pingResultModel, 300, PingResultModel.class);

        for (TunnelInstance instance : instances) {
            // 封装诊断参数
            String paramJson = QasnUtil.packagingParamForDynamicTunnel(instance, sn, "/external/LSPPingPram.json");
            RestfulResponse response = RestFulUtil.post("/rest/vpndiagnoseservice/v1/runner/startping-orders", paramJson);
            DiagnoseResult result = ResultsHandler.handlerDynamicDiagnoseResponse(response.getResponseContent());
            // A non-zero error code marks only this tunnel as failed, and the loop moves on to the
            // next tunnel, so one failure does not stop the rest.
            if (result.getErrorInfo().getErrorCode().intValue() != 0) {
                addFailed(diagnoseParam.getSessionId(), instance);
                continue;
            }
            // Only tunnels whose request was accepted reach this point, with the test case ID
            // taken from the parsed response.
            QasnUtil.packageTestCaseAndToCache(diagnoseParam, instance, result.getTestCaseId());
            LOGGER.info("ping current testCaseId is :{}", result.getTestCaseId());
        }
    }

    /**
     * 静态Ping诊断
     *
     * @param diagnoseParam diagnoseParam
     * @param instances instances
     */
    public static void pingForStaticTunnel(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        LOGGER.info("Start Static Ping Diagnose");
        // One request object is built once and reused for every tunnel. Its session ID and user ID
        // stay the same for all tunnels, while packagingParamForStaticTunnel overwrites the
        // tunnel-specific fields on each pass.
        QAsnStartLspPingReq req = getStaticLspPingReq();
        PingResultModel pingResultModel = new PingResultModel();
        pingResultModel.setCreateTime(System.currentTimeMillis());
        pingResultModel.setTotal(instances.size());
        pingResultModel.judge();
        RedisUtil.addValueToRedis("ping_cache", diagnoseParam.getSessionId(), pingResultModel, 300, PingResultModel.class);

        for (TunnelInstance instance : instances) {
            packagingParamForStaticTunnel(req, instance);
            // 11536053: LSP ping start request command code
            Collection<QAsnStartLspPingRsp> responses =
                QasnService.forwordQasnStartLspPingReq(11536053, req, null,
                    "oTunnelKey.neID");
            // The device ID expression names oTunnelKey.neID, the field
            // packagingParamForStaticTunnel has just set from this tunnel's FDN; colField is
            // passed as null.
            DiagnoseResult result = ResultsHandler.dealLspPingResult(responses);

            // Here a null error code counts as failure, and so does any non-zero code.
            if (result.getErrorInfo().getErrorCode() == null || result.getErrorInfo().getErrorCode().intValue() != 0) {
                addFailed(diagnoseParam.getSessionId(), instance);
                continue;
            }
            QasnUtil.packageTestCaseAndToCache(diagnoseParam, instance, result.getTestCaseId());
            LOGGER.info("ping current testCaseId is :{}", result.getTestCaseId());
        }
    }

    /**
     * Builds the shared static ping request from the JSON template on the classpath, then sets a
     * new ping session ID and the caller's user ID. The user ID is read from the servlet request
     * of HttpContextContainer's current context, and the x-user-id header must hold an integer or
     * Integer.parseInt throws NumberFormatException.
     */
    private static QAsnStartLspPingReq getStaticLspPingReq() {
        HttpContext context = HttpContextContainer.getContext();
        HttpServletRequest request = context.getHttpServletRequest();

        String pingSessionID = QasnUtil.getPwe3PingSessionID();
        String jsonData = LoadFileUtil.getJson(PingService.class.getResource("/qasn/diagnose_pwe3lspping.json").getFile());
        QAsnStartLspPingReq req = JSONObject.parseObject(jsonData, QAsnStartLspPingReq.class);
        req.sessionID = QStringTransform.getByte(pingSessionID);
        req.userID = Integer.parseInt(request.getHeader("x-user-id"));
        return req;
    }

    /**
     * Copies one tunnel's FDN, node ID, source and sink LSR IDs and the destination mask into the
     * shared request, replacing the values left by the previous tunnel.
     */
    private static void packagingParamForStaticTunnel(QAsnStartLspPingReq req, TunnelInstance instance) {
        String strFdn = instance.getStrFdn();
        req.oTunnelKey.strFDN = QStringTransform.getByte(strFdn);
        // The node ID is the text from index 3 up to the first comma of the FDN. For example,
        // NE=123,TNL=5 gives substring(3, 6), which is 123. An FDN with no comma makes indexOf
        // return -1, so substring throws.
        req.oTunnelKey.neID = Integer.parseInt(strFdn.substring(3, strFdn.indexOf(',')));
        req.param.sourceIp = QStringTransform.getByte(instance.getSrcLsrId());
        req.param.destination = QStringTransform.getByte(instance.getSnkLsrId());

        // The destination mask comes from the local address file, which is read and parsed again
        // for every tunnel.
        String address = LoadFileUtil.getJson(PingService.class.getResource("/address/LocalAddress.json").getFile());
        AddressModel addressModel = JSONObject.parseObject(address, AddressModel.class);
        req.param.destMask = QStringTransform.getByte(addressModel.getMask());

        // The match ignores case; any other direction, including null, gives reply type 1.
        if ("bidirectional".equalsIgnoreCase(instance.getTunnelDirection())) {
            req.param.replyType = 4;
        } else {
            req.param.replyType = 1;
        }
    }

    /**
     * Marks the session's cached record as errored and appends an entry for the failed tunnel,
     * named after the source and sink network elements looked up by native ID. If Redis has no
     * record, a new empty model is used, so the failure is still stored.
     */
    private static void addFailed(String sessionId, TunnelInstance instance) {
        RedisSimpleOper<PingResultModel> redis = new RedisSimpleOper<>("ping_cache", "xbotrdb", PingResultModel.class);
        PingResultModel pingResultModel = redis.getValue(sessionId).orElse(new PingResultModel());
        pingResultModel.setStatus("error");
        PingInstance pingInstance = new PingInstance();
        String srcNativeId = instance.getSrcNeId();
        String snkNativeId = instance.getSnkNeId();
        NetworkElement srcElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", srcNativeId);
        NetworkElement snkElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", snkNativeId);

        pingInstance.setErrorCode(1);
        pingInstance.setSourceName(srcElement.getName());
        pingInstance.setDesName(snkElement.getName());
        pingInstance.setDirection(instance.getTunnelDirection());
        pingInstance.setRole(instance.getRole());
        // The list is extended and then set back on the model, so earlier entries are kept whether
        // the getter returns the live list or a copy.
        List<PingInstance> list = pingResultModel.getPingList();
        list.add(pingInstance);

        pingResultModel.setPingList(list);
        // judge runs again after the list grows, just as the entry points call it after setting
        // the total.
        pingResultModel.judge();
        redis.setValue(sessionId, pingResultModel);
        // The expiry is reset after every write, using the same 300 applied when the record was
        // first stored.
        redis.setExpire(sessionId, 300);
    }
}
