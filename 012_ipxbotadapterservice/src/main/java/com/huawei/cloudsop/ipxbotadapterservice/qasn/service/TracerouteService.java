/*
 * Starts LSP traceroute diagnoses for a list of tunnel instances and records their progress in the
 * Redis "tracer_cache" entry keyed by session id. Both public methods first store a
 * TracertResultModel holding the create time and the instance count as total. They then send one
 * request per instance: static tunnels through a QAsn request built from a JSON template and
 * forwarded by QasnService, dynamic tunnels as JSON posted to a REST endpoint. A zero error code
 * hands the returned test case id to QasnUtil for caching; any other outcome appends an error
 * entry to the shared session model through addFailed.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertInstance;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QasnUtil;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.ResultsHandler;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.AddressModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TracerouteService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TracerouteService.class);

    private TracerouteService() {
    }

    /**
     * 静态trace
     *
     * @param diagnoseParam 相关参数
     * @param instances list trail
     */
    public static void tracerouteForStaticTunnel(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        LOGGER.info("Start Static Traceroute Diagnose");
        // The template, session id and user id are fetched once and the same request object serves
        // every instance; packagingParamForStaticTunnel overwrites the per-tunnel fields before
        // each send.
        QAsnStartLspTracertReq req = getStaticTracerouteReq();
        TracertResultModel tracertResultModel = new TracertResultModel();
        tracertResultModel.setCreateTime(System.currentTimeMillis());
        tracertResultModel.setTotal(instances.size());
        // The session entry is stored before the loop because addFailed reads it back by session
        // id; 300 is passed as its expiry.
        RedisUtil.addValueToRedis("tracer_cache", diagnoseParam.getSessionId(),
                tracertResultModel, 300, TracertResultModel.class);
        for (TunnelInstance instance : instances) {
            packagingParamForStaticTunnel(req, instance);
            // The last argument names the request field oTunnelKey.neID, which
            // packagingParamForStaticTunnel fills from the tunnel FDN.
            Collection<QAsnStartLspTracertRsp> responses =
                    QasnService.forwordQasnStartLspTracertReq(
                                    11536055, req, null, "oTunnelKey.neID");
            DiagnoseResult result = ResultsHandler.dealLspTracerResult(responses);
            // The null check comes first because the code is an Integer and unboxing a null for
            // the comparison with 0 would throw NullPointerException; null and nonzero codes both
            // count as failures.
            if (result.getErrorInfo().getErrorCode() != null && result.getErrorInfo().getErrorCode() == 0) {
                QasnUtil.packageTestCaseAndToCache(diagnoseParam, instance, result.getTestCaseId());
                LOGGER.info("Traceroute current testCaseId is :{}", result.getTestCaseId());
            } else {
                addFailed(diagnoseParam.getSessionId(), instance);
            }
        }
    }

    /**
     * sr-tp tunnel
     *
     * @param diagnoseParam 相关参数
     * @param instances List Trail
     */
    public static void tracerouteForDynamicTunnel(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        LOGGER.info("Start SR-TP Traceroute Diagnose");
        // The diagnose timestamp, as text, goes into every instance's parameter JSON, so all
        // requests from one call share it.
        String sn = String.valueOf(diagnoseParam.getTimeStamp());
        TracertResultModel tracertResultModel = new TracertResultModel();
        tracertResultModel.setCreateTime(System.currentTimeMillis());
        tracertResultModel.setTotal(instances.size());
        tracertResultModel.judge();
        RedisUtil.addValueToRedis("tracer_cache", diagnoseParam.getSessionId(),
                tracertResultModel, 300, TracertResultModel.class);
        for (TunnelInstance instance : instances) {
            String paramJson =
                    QasnUtil.packagingParamForDynamicTunnel(instance, sn, "/external/LSPTracerouteParam.json");
            // Each instance is posted on its own; ResultsHandler parses the response body into a
            // DiagnoseResult carrying the error code and test case id.
            RestfulResponse response = RestFulUtil.post("/rest/vpndiagnoseservice/v1/runner/starttracert-orders",
                    paramJson);
            DiagnoseResult result = ResultsHandler.handlerDynamicDiagnoseResponse(response.getResponseContent());
            if (result.getErrorInfo().getErrorCode() != null && result.getErrorInfo().getErrorCode() == 0) {
                QasnUtil.packageTestCaseAndToCache(diagnoseParam, instance, result.getTestCaseId());
                LOGGER.info("Traceroute current testCaseId is :{}", result.getTestCaseId());
            } else {
                addFailed(diagnoseParam.getSessionId(), instance);
            }
        }
    }

    /**
     * get请求
     *
     * @return QAsnStartLspTracertReq
     */
    private static QAsnStartLspTracertReq getStaticTracerouteReq() {
        // The user id comes from the x-user-id header of the request held in the current
        // HttpContext; a missing or non-numeric header makes Integer.parseInt throw
        // NumberFormatException before any session entry is stored.
        HttpContext context = HttpContextContainer.getContext();
        HttpServletRequest request = context.getHttpServletRequest();
        String pingSessionID = QasnUtil.getPwe3PingSessionID();
        String jsonData = LoadFileUtil.getJson(
                PingService.class.getResource("/qasn/diagnose_pwe3lsptracer.json").getFile());
        // The template JSON fills the fixed request fields; only the session id and user id are
        // set here.
        QAsnStartLspTracertReq req = JSONObject.parseObject(jsonData, QAsnStartLspTracertReq.class);
        req.sessionID = QStringTransform.getByte(pingSessionID);
        req.userID = Integer.parseInt(request.getHeader("x-user-id"));
        return req;
    }

    /**
     * 静态trace
     *
     * @param req QAsnStartLspTracertReq
     * @param instance trail
     */
    private static void packagingParamForStaticTunnel(QAsnStartLspTracertReq req, TunnelInstance instance) {
        String strFdn = instance.getStrFdn();
        req.oTunnelKey.strFDN = QStringTransform.getByte(strFdn);
        // The NE id string from CommonService must parse as an int, otherwise
        // NumberFormatException leaves the loop and no later instance is sent.
        req.oTunnelKey.neID = Integer.parseInt(CommonService.getNeId(strFdn));
        req.param.sourceIp = QStringTransform.getByte(instance.getSrcLsrId());
        req.param.destination = QStringTransform.getByte(instance.getSnkLsrId());
        // The mask comes from the local address file, which is read and parsed again on every
        // call.
        String address = LoadFileUtil.getJson(
                TracerouteService.class.getResource("/address/LocalAddress.json").getFile());
        AddressModel addressModel = JSONObject.parseObject(address, AddressModel.class);
        req.param.destMask = QStringTransform.getByte(addressModel.getMask());
        // The match ignores case, so "Bidirectional" selects reply type 4; any other direction,
        // including null, selects 1.
        if ("bidirectional".equalsIgnoreCase(instance.getTunnelDirection())) {
            req.param.replyType = 4;
        } else {
            req.param.replyType = 1;
        }
    }

    /**
     * 失败操作
     *
     * @param sessionId sessionId
     * @param instance Trail
     */
    private static void addFailed(String sessionId, TunnelInstance instance) {
        // Reads the session model back from Redis, falling back to an empty model if the entry is
        // absent, marks the whole session as error and appends one failed entry with error code 1.
        RedisSimpleOper<TracertResultModel> redis = new RedisSimpleOper<>(
                "tracer_cache", "xbotrdb",
                TracertResultModel.class);
        TracertResultModel tracertResultModel = redis.getValue(sessionId).orElse(new TracertResultModel());
        tracertResultModel.setStatus("error");
        TracertInstance tracertInstance = new TracertInstance();
        String srcNativeId = instance.getSrcNeId();
        String snkNativeId = instance.getSnkNeId();
        // Source and sink names are looked up by native id and then read directly from the
        // returned elements.
        NetworkElement srcElement = TrailEntityUtil
                .getNetworkElementByAttribute("nativeId", srcNativeId);
        NetworkElement snkElement = TrailEntityUtil
                .getNetworkElementByAttribute("nativeId", snkNativeId);
        tracertInstance.setErrorCode(1);
        tracertInstance.setSourceName(srcElement.getName());
        tracertInstance.setDesName(snkElement.getName());
        tracertInstance.setDirection(instance.getTunnelDirection());
        tracertInstance.setRole(instance.getRole());
        // The list returned by the model is appended to and set back, so the stored list grows by
        // one entry per failed instance.
        List<TracertInstance> list = tracertResultModel.getTracertList();
        list.add(tracertInstance);
        tracertResultModel.setTracertList(list);
        tracertResultModel.judge();
        redis.setValue(sessionId, tracertResultModel);
        // The expiry is reset to 300 on each failure, so the entry stays alive as long as failures
        // keep arriving.
        redis.setExpire(sessionId, 300);
    }

}
