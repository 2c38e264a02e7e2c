/*
 * Records the outcome of an LSP ping report in the session's cached ping result. The handler
 * receives the report as event 65730. It finds the tunnel test case stored in Redis under the
 * report's test case ID and loads that session's PingResultModel from ping_cache. It appends one
 * PingInstance built from the report and the test case, then writes the model back with a fresh
 * expiry. One failed report sets the whole session to error. The model's judge marks the session
 * finished once the number of collected entries reaches its total.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.handler;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PingInstance;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PingResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TunnelTestCaseModel;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.commextend.eventmgr.EventTask;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.u2020.u2020ipcommon.emdriverframe.NoReliableEventHandler;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LSP PING 连通性测试结果 回填处理器
 */
@NoReliableEventHandler
public class LspPingHandler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(LspPingHandler.class);

    /**
     * 处理LSP PING 测试回填请求
     *
     * @param rpt Ping 响应内容
     * @return 处理结果代码
     */
    @EventTask(eventID = 65730, handlerID = 1)
    public int process(QAsnLspPingRpt rpt)
    {
        // The report is turned into JSON only for this log line. process always returns 0,
        // whatever judgePing did.
        LOGGER.info("receive QAsnLspPingRpt. eventID is {},rpt:{}", 65730, JSONObject.toJSONString(rpt));
        judgePing(rpt);
        return 0;
    }

    /**
     * 根据ping 测试结果,更新到redis,在有结果时更新
     * @param rpt ping 测试结果
     */
    private void judgePing(QAsnLspPingRpt rpt)
    {
        // 根据testCaseID从redis中取出对应记录
        TunnelTestCaseModel tunnelTestCaseModel = RedisUtil.getValueFromRedis("tunnel_test_case",String.valueOf(rpt.testCaseID),
                TunnelTestCaseModel.class).orElse(null);
        // Without the test case record there is no session ID to key the cache by, so the report
        // is logged and dropped.
        if (tunnelTestCaseModel==null)
        {
            LOGGER.error("LSP Ping has no testCaseId");
            return;
        }
        String sessionId = tunnelTestCaseModel.getSessionId();
        RedisSimpleOper<PingResultModel> redis = new RedisSimpleOper<>("ping_cache","xbotrdb",PingResultModel.class);
        // A session with no cached entry yet starts from a new model, whose status defaults to
        // "ok" and whose list is empty.
        PingResultModel pingResultModel = redis.getValue(sessionId).orElse(new PingResultModel());
        boolean pingStatus = rpt.result.isSuccess;
        // Status only ever moves to error here and is never reset to ok, so a success after a
        // failure leaves the session as error.
        if (!pingStatus)
        {
            pingResultModel.setStatus("error");
        }
        PingInstance pingInstance = new PingInstance();
        pingInstance.setErrorCode(rpt.result.retCode);
        pingInstance.setSourceName(tunnelTestCaseModel.getSrcNeName());
        pingInstance.setDesName(tunnelTestCaseModel.getSnkNeName());
        pingInstance.setDirection(tunnelTestCaseModel.getTunnelInstance().getTunnelDirection());
        pingInstance.setRole(tunnelTestCaseModel.getTunnelInstance().getRole());
        pingInstance.setTxNum(rpt.statistic.txNum);
        // Received, transmit-failure and init-failure counts go through transform, so negative
        // values are stored as 0. The tx count, timeout count and delays are copied unchanged.
        pingInstance.setRxNum(transform(rpt.statistic.rxNum));
        pingInstance.setTxFailNum(transform(rpt.statistic.txFailNum));
        pingInstance.setInitFailNum(transform(rpt.statistic.initFailNum));
        pingInstance.setTimeoutNum(rpt.statistic.timeoutNum);
        pingInstance.setMinDelay(rpt.statistic.minDelay);
        pingInstance.setMaxDelay(rpt.statistic.maxDelay);
        pingInstance.setAvgDelay(rpt.statistic.avgDelay);
        // The getter returns the model's own list, so the add changes it in place, and the set
        // call stores that same list again.
        List<PingInstance> pingList = pingResultModel.getPingList();
        pingList.add(pingInstance);
        pingResultModel.setPingList(pingList);
        // judge runs after the append so the new entry is counted. For example, with total 2 the
        // first report leaves size 1 and unfinished, and the second makes size 2 and sets finish.
        pingResultModel.judge();
        redis.setValue(sessionId, pingResultModel);
        // The expiry is set after each write, so every report gives the session entry another 300.
        redis.setExpire(sessionId,300);
    }

    /**
     * Clamps a counter at zero: -1 becomes 0 and 5 stays 5.
     */
    private int transform(int num)
    {
        return (num < 0) ? 0 : num;
    }
}
