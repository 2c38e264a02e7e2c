/*
 * Starts an L3VPN ping from a source to a destination address, optionally inside a VRF, and caches
 * the outcome in Redis. invokeVrfPing fills a ping parameter template, forwards the request
 * through QasnService and reads the result with ResultsHandler. A zero error code stores a
 * VrfTestCaseModel under the test case id in "vrf_test_case", tying it to the session and trail
 * name; any other code writes a finished error model under the session id in "port_cache".
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortCheckResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.VrfTestCaseModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.ResultsHandler;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VrfPingService {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrfPingService.class);
    private VrfPingService() {
    }
    
    /**
     * invokeVrfPing
     * @param vrfNativeId vrf native id
     * @param sourceIp sourceIp
     * @param destinationIp destinationIp
     * @param sessionId sessionId
     * @param refInstanceName refInstanceName
     */
    public static void invokeVrfPing(
            String vrfNativeId, String sourceIp, String destinationIp, String sessionId, String refInstanceName) {
        // The template supplies the fixed ping settings; the source, the destination and a mask of
        // "30" are then set on top of it.
        String paramJson =
                LoadFileUtil.getJson(VrfPingService.class.getResource("/qasn/vrfPing.json").getFile());
        QAsnPingParam param = JSONObject.parseObject(paramJson, QAsnPingParam.class);
        param.sourceIp = QStringTransform.getByte(sourceIp);
        param.destination = QStringTransform.getByte(destinationIp);
        param.destMask = QStringTransform.getByte("30");
        QAsnStartL3vpnPingReq req = new QAsnStartL3vpnPingReq();
        // An empty or null vrfNativeId leaves vrfKey unset, so the ping is sent without a VRF key.
        if (StringUtils.isNotEmpty(vrfNativeId)) {
            QAsnUniResID qAsnUniResID = TrailEntityUtil.packagingQAsnResByFdn(vrfNativeId, "VRF");
            req.vrfKey = qAsnUniResID;
        }
        req.param = param;
        // The last argument names the request field vrfKey.neID, which is only filled when a VRF
        // id was given.
        Collection<QAsnStartL3vpnPingRsp> responses = QasnService.forwordQasnStartL3vpnPingReq(
                11536046, req, null, "vrfKey.neID");
        DiagnoseResult result = ResultsHandler.handlerVrfPingResult(responses);
        LOGGER.info("invokeVrfPing result is: {}", result.toString());
        // Any nonzero code is a failure, and in that case nothing is written to vrf_test_case.
        if (result.getErrorInfo().getErrorCode() != 0) {
            addFailed(sessionId);
        } else {
            packageTestCaseByVrf(sessionId, refInstanceName, result.getTestCaseId());
        }
    }

    /**
     * Keys the entry by test case id while the model carries the session id and trail name, so the
     * test case id alone leads back to both.
     */
    private static void packageTestCaseByVrf(String sessionId, String name, int testCaseId) {
        VrfTestCaseModel vrfTestCaseModel = VrfTestCaseModel.builder()
                .testCaseId(testCaseId)
                .sessionId(sessionId)
                .refTrailName(name)
                .createTimeStamp(System.currentTimeMillis())
                .build();
        RedisUtil.addValueToRedis("vrf_test_case", String.valueOf(testCaseId),
                vrfTestCaseModel, 300,
                VrfTestCaseModel.class);
    }

    /**
     * Builds a new model instead of reading the stored one; it is marked finished with status
     * error and written under the session id with an expiry of 300.
     */
    private static void addFailed(String sessionId) {
        PortCheckResultModel portCheckResultModel = new PortCheckResultModel();
        portCheckResultModel.setFinish(true);
        portCheckResultModel.setStatus("error");
        portCheckResultModel.setCreateTime(System.currentTimeMillis());
        RedisUtil.addValueToRedis(
                "port_cache", sessionId, portCheckResultModel,
                300, PortCheckResultModel.class);
    }
}
