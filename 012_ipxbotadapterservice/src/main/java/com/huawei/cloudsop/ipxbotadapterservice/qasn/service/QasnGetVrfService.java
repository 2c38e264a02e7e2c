/*
 * Finds the tunnels bound to VRFs by forwarding a VRF binding tunnel query through QasnService and
 * turning each tunnel selection in the replies into a TunnelInstance. Only responses with result 0
 * and a non-empty binding list are used. Every tunnel found is marked with signal type 7 and
 * passed to CommonService.getAllDynamicTunnelInstance, once per response, to fill in its details.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnGetVrfBindingTunnel;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnGetVrfBindingTunnelList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QasnGetVrfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QasnGetVrfService.class);

    private QasnGetVrfService() {
    }

    /**
     * 根据QAsnGetVrfBindingTunnelReq获取所有Instance
     *
     * @param qAsnReq QAsnGetVrfBindingTunnelReq
     * @return tunnelInstance集合
     */
    public static List<TunnelInstance> getTunnelInstanceByQAsnReq(FStruct qAsnReq) {
        // 11536437: VRF binding tunnel query command code
        Collection<QAsnGetVrfBindingTunnelRsp> responses = QasnService
            .forwordQasnVrfBindingTunnelReq(11536437, qAsnReq, "vrfKeyList", "neID");

        // A non-zero error code and an empty reply from QasnService both end here with an empty
        // list.
        if (CollectionUtils.isEmpty(responses)) {
            LOGGER.error("getTunnelInstanceByQAsnReq while response is null");
            return Collections.emptyList();
        }

        return getTunnelInstanceByQasnRsp(responses);
    }

    private static List<TunnelInstance> getTunnelInstanceByQasnRsp(Collection<QAsnGetVrfBindingTunnelRsp> rspList) {
        List<TunnelInstance> ret = new ArrayList<>();
        for (QAsnGetVrfBindingTunnelRsp qAsnGetVrfBindingTunnelRsp : rspList) {
            int oResult = qAsnGetVrfBindingTunnelRsp.result.result;
            QAsnGetVrfBindingTunnelList qAsnGetVrfBindingTunnelList = qAsnGetVrfBindingTunnelRsp.vrfBindingTunnelList;

            // Each qualifying response is processed on its own, so the enrichment call runs once
            // per response and results are appended in response order.
            if (oResult == 0 && !CollectionUtils.isEmpty(qAsnGetVrfBindingTunnelList)) {
                ret.addAll(getInstanceByTunnelRelationInfo(qAsnGetVrfBindingTunnelList));
            }
        }
        return ret;
    }

    private static List<TunnelInstance> getInstanceByTunnelRelationInfo(QAsnGetVrfBindingTunnelList qAsnGetVrfBindingTunnelList) {
        // Gathers the tunnels of every binding in this list before one enrichment call, which is
        // made even when nothing was gathered.
        List<TunnelInstance> ret = new ArrayList<>();

        for (Object bindingTunnel : qAsnGetVrfBindingTunnelList) {
            if (!(bindingTunnel instanceof QAsnGetVrfBindingTunnel)) {
                continue;
            }

            QAsnGetVrfBindingTunnel qAsnGetVrfBindingTunnel = (QAsnGetVrfBindingTunnel) bindingTunnel;
            QAsnTunnelSelectionList tnlPolicyList = qAsnGetVrfBindingTunnel.tnlPolicyList;
            // A binding without tunnel policies is logged and skipped, and the other bindings in
            // the same list are still processed.
            if ((tnlPolicyList == null) || (tnlPolicyList.size() == 0)) {
                LOGGER.info("qAsnGetVrfBindingTunnelList tnlPolicyList is null or Empty");
                continue;
            }

            for (Object tnl : tnlPolicyList) {
                // Elements that are not tunnel selections are ignored.
                if (!(tnl instanceof QAsnTunnelSelection)) {
                    continue;
                }

                QAsnTunnelSelection qAsnTunnelSelection = (QAsnTunnelSelection) tnl;
                QAsnUniResID poTnlKey = qAsnTunnelSelection.poTnlKey;
                // The tunnel key's FDN is the only field copied from the selection; the enrichment
                // step fills in the rest.
                String tunnelFDN = QStringTransform.toString(poTnlKey.strFDN);
                TunnelInstance tunnelInstance = new TunnelInstance();
                tunnelInstance.setStrFdn(tunnelFDN);
                // signal type 7: dynamic tunnel
                tunnelInstance.setSignalType(7);
                ret.add(tunnelInstance);
            }
        }

        // VrfService isn't static signal type
        return CommonService.getAllDynamicTunnelInstance(ret);
    }

}
