/*
 * Turns diagnosis replies into DiagnoseResult objects. The three collection handlers, for LSP
 * ping, LSP traceroute and VRF ping, copy each reply's test case id and return code and set a
 * fixed type label. The dynamic handler parses a JSON body and binds its first result.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.model.ErrorInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;

import java.util.Collection;

// Class Name: construct diagnose results from responses.
public final class ResultsHandler {

    private ResultsHandler() {
    }

    public static DiagnoseResult dealLspPingResult(Collection<QAsnStartLspPingRsp> diagnoseRsps) {
        DiagnoseResult result = new DiagnoseResult();
        // Each pass overwrites the same result, so only the last reply's id and code survive; an
        // empty collection returns a DiagnoseResult with nothing set.
        for (QAsnStartLspPingRsp qAsnStartLspPingRsp : diagnoseRsps) {
            result.setTestCaseId(qAsnStartLspPingRsp.testCaseID);
            result.setType("LSP Ping");
            ErrorInfo err = new ErrorInfo();
            err.setErrorCode(qAsnStartLspPingRsp.result.retCode);
            result.setErrorInfo(err);
        }
        return result;
    }

    public static DiagnoseResult dealLspTracerResult(Collection<QAsnStartLspTracertRsp> diagnoseRsps) {
        DiagnoseResult result = new DiagnoseResult();
        // As in the LSP ping handler, the last reply wins, and no replies leave the result blank.
        for (QAsnStartLspTracertRsp qAsnStartLspTracerRsp : diagnoseRsps) {
            result.setTestCaseId(qAsnStartLspTracerRsp.testCaseID);
            result.setType("LSP Traceroute");
            ErrorInfo err = new ErrorInfo();
            err.setErrorCode(qAsnStartLspTracerRsp.result.retCode);
            result.setErrorInfo(err);
        }
        return result;
    }

    /**
     * parse the first result of a dynamic diagnose response.
     *
     */
    public static DiagnoseResult handlerDynamicDiagnoseResponse(String content) {
        JSONObject object = JSON.parseObject(content);
        // Only element 0 of the "results" array is read; a null entry there yields an empty
        // DiagnoseResult.
        Object result = object.getJSONArray("results").get(0);
        if (result != null) {
            // The entry is turned back into JSON text and bound by fastjson onto DiagnoseResult's
            // fields.
            return JSONObject.parseObject(result.toString(), DiagnoseResult.class);
        }
        return new DiagnoseResult();
    }

    public static DiagnoseResult handlerVrfPingResult(Collection<QAsnStartL3vpnPingRsp> diagnoseRsps) {
        DiagnoseResult result = new DiagnoseResult();
        for (QAsnStartL3vpnPingRsp qAsnStartL3vpnPingRsp : diagnoseRsps) {
            result.setTestCaseId(qAsnStartL3vpnPingRsp.testCaseID);
            result.setType("VRFPing");
            ErrorInfo err = new ErrorInfo();
            err.setErrorCode(qAsnStartL3vpnPingRsp.result.retCode);
            result.setErrorInfo(err);
        }
        return result;
    }
}
