/*
 * Turns an L3VPN ping report, received as event 65728, into a port check result. The handler looks
 * up the VRF test case in Redis by the report's test case ID. It then stores one
 * PortCheckResultModel under that case's session ID in port_cache. Unlike the tunnel handlers, it
 * does not accumulate results. Each report overwrites the session entry with a finished result: ok
 * on success, or error with a message naming the test case's ref trail name.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.handler;

import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortCheckResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.VrfTestCaseModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.commextend.eventmgr.EventTask;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnPingRpt;
import com.huawei.u2020.u2020ipcommon.emdriverframe.NoReliableEventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoReliableEventHandler
public class VrfPingHandler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(VrfPingHandler.class);

    @EventTask(eventID = 65728, handlerID = 1)
    public int process(QAsnL3vpnPingRpt rpt) {
        // Logs selected report fields rather than the whole object. The OID and reason are
        // converted to Strings through QStringTransform.
        LOGGER.info("receive vrfPing. testCaseID:{},testCaseOID:{},isSuccess:{},retCode:{},reason:{}",
                rpt.testCaseID, QStringTransform.toString(rpt.testCaseOID),
                rpt.result.isSuccess, rpt.result.retCode, QStringTransform.toString(rpt.result.reason));
        judgePort(rpt);
        return 0;
    }

    private static void judgePort(QAsnL3vpnPingRpt rpt) {
        VrfTestCaseModel portModel = RedisUtil.getValueFromRedis("vrf_test_case", String.valueOf(rpt.testCaseID),
        VrfTestCaseModel.class).orElse(null);
        // An unknown test case ID is logged and the report is dropped, so nothing is written to
        // port_cache.
        if (portModel == null)
        {
            LOGGER.error("VrfPingRpt has no testCaseId");
            return;
        }
        boolean isConnect = rpt.result.isSuccess;
        PortCheckResultModel portCheckResultModel = new PortCheckResultModel();
        // A single report completes the check, so finish is always true and the time is taken when
        // the report is handled.
        portCheckResultModel.setFinish(true);
        portCheckResultModel.setCreateTime(System.currentTimeMillis());
        if (isConnect)
        {
            portCheckResultModel.setStatus("ok");
        }
        else
        {
            portCheckResultModel.setStatus("error");
            // The failure text says the port on the named ref trail has the wrong fibre plugged
            // in. On success, information keeps its default empty string.
            String information = StringFormatUtils.format("当前{}端口插错光纤",portModel.getRefTrailName());
            portCheckResultModel.setInformation(information);
        }
        // This write replaces any earlier result for the session, with an expiry value of 300.
        RedisUtil.addValueToRedis("port_cache", portModel.getSessionId(), portCheckResultModel, 300, PortCheckResultModel.class);

    }
}
