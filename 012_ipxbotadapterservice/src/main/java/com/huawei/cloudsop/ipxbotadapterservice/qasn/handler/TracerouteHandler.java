/*
 * Records the outcome of an LSP traceroute report, received as event 65731, in the session's
 * cached traceroute result. The test case is looked up in Redis by the report's test case ID to
 * get the session ID and tunnel details. One TracertInstance is built holding the per-hop
 * addresses and delays. On failure the handler also runs port diagnosis on the intermediate nodes
 * and sets the session status to error. The instance is appended to the session's
 * TracertResultModel in tracer_cache. judge then marks the session finished when the list size
 * reaches total, and the model is written back with an expiry of 300.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.handler;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortDiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertInfo;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertInstance;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TunnelTestCaseModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.DiagnoseIntermediateNode;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.commextend.eventmgr.EventTask;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.u2020.u2020ipcommon.emdriverframe.NoReliableEventHandler;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 传送隧道 Traceroute 诊断
 */
@NoReliableEventHandler
public class TracerouteHandler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(TracerouteHandler.class);

    /**
     * 处理Traceroute 测试结果
     *
     * @param rpt Traceroute 测试结果
     * @return 处理结果
     */
    @EventTask(eventID = 65731, handlerID = 1)
    public int process(QAsnLspTracertRpt rpt)
    {
        // Logs the whole report as JSON. process always returns 0, whether or not the report could
        // be matched to a test case.
        LOGGER.info("receive QAsnLspTracertRpt. eventID is {},rpt:{}", 65731, JSONObject.toJSONString(rpt));
        judgeTraceroute(rpt);
        return 0;
    }

    private void judgeTraceroute(QAsnLspTracertRpt rpt)
    {
        // 根据testCaseID从redis中取出对应记录
        TunnelTestCaseModel tunnelTestCaseModel = RedisUtil.getValueFromRedis("tunnel_test_case", String.valueOf(rpt.testCaseID),
                TunnelTestCaseModel.class).orElse(null);
        // With no stored test case the session cannot be found, so the report is logged and
        // ignored.
        if (tunnelTestCaseModel == null)
        {
            LOGGER.error("Traceroute has no testCaseId");
            return;
        }
        String sessionId = tunnelTestCaseModel.getSessionId();
        RedisSimpleOper<TracertResultModel> redisSimpleOper = new RedisSimpleOper<>("tracer_cache", "xbotrdb",
                TracertResultModel.class);
        // 从redis中取出当前会话结果的对象
        TracertResultModel tracertResultModel = redisSimpleOper.getValue(sessionId).orElse(new TracertResultModel());
        // 如果结果回填判断为false 状态置为error,同时对中间节点进行端口诊断获取相关信息
        boolean tracertStatus = rpt.result.isSuccess;
        // The instance is created before the status check so that the failure branch can attach
        // the diagnosis results to it.
        TracertInstance tracertInstance = new TracertInstance();
        // Once set to error, the status is never set back to ok, so a later successful path report
        // does not clear it.
        if (!tracertStatus)
        {
            tracertResultModel.setStatus("error");
            // Diagnosis takes the raw report together with the tunnel instance and context info
            // from the test case. Its result replaces the instance's default empty diagnosis list.
            List<PortDiagnoseResult> portDiagnoseResultList = DiagnoseIntermediateNode.diagnoseMediateNode(rpt,
                    tunnelTestCaseModel.getTunnelInstance(), tunnelTestCaseModel.getContextInfo());
            tracertInstance.setNodeDiagnoseInfo(portDiagnoseResultList);
        }
        tracertInstance.setErrorCode(rpt.result.retCode);
        tracertInstance.setSourceName(tunnelTestCaseModel.getSrcNeName());
        tracertInstance.setDesName(tunnelTestCaseModel.getSnkNeName());
        tracertInstance.setDirection(tunnelTestCaseModel.getTunnelInstance().getTunnelDirection());
        tracertInstance.setRole(tunnelTestCaseModel.getTunnelInstance().getRole());
        // The instance's hop list starts as an empty list, so hops can be added straight through
        // the getter. The later setTracertHop call stores that same list.
        List<TracertInfo> tracertInfoList = tracertInstance.getTracertHop();
        // tracertList is iterated as plain Objects, and any entry that is not a QAsnTracert is
        // skipped. The hop list can therefore be shorter than the report's list, and it stays
        // empty if the report has none.
        for (Object obj : rpt.tracertList)
        {
            if (!(obj instanceof QAsnTracert))
            {
                continue;
            }
            QAsnTracert asnTracert = (QAsnTracert) obj;
            TracertInfo tracertInfo = new TracertInfo();
            // The hop address is converted from the report's form to a String by QStringTransform.
            // The delays are copied unchanged.
            tracertInfo.setMidIp(QStringTransform.toString(asnTracert.midIp));
            tracertInfo.setMinDelay(asnTracert.minDelay);
            tracertInfo.setMaxDelay(asnTracert.maxDelay);
            tracertInfo.setAvgDelay(asnTracert.avgDelay);
            tracertInfoList.add(tracertInfo);
        }
        tracertInstance.setTracertHop(tracertInfoList);
        List<TracertInstance> tracertList = tracertResultModel.getTracertList();
        tracertList.add(tracertInstance);
        tracertResultModel.setTracertList(tracertList);
        // judge sees the list after the append. With total 3, the third appended path is the one
        // that sets finish.
        tracertResultModel.judge();
        redisSimpleOper.setValue(sessionId, tracertResultModel);
        // The expiry is reset after every write, so each report extends the session entry by 300.
        redisSimpleOper.setExpire(sessionId, 300);
    }
}
