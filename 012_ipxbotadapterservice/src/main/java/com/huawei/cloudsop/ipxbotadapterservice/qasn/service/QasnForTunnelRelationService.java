/*
 * Turns a tunnel/service relation query into a list of TunnelInstance objects. The request is
 * forwarded through QasnService, and each response whose result is 0 contributes its relation
 * entries. Those entries are sorted by signal type so that dynamic and static tunnels are each
 * filled in by CommonService in one batch. Tunnels of any other type are returned with only their
 * FDN and signal type.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfoList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QasnForTunnelRelationService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QasnForTunnelRelationService.class);

    private QasnForTunnelRelationService() {
    }

    /**
     * 根据QAsnQuerySvrTunnelRelationReq获取所有Instance
     *
     * @param qAsnReq QAsnQuerySvrTunnelRelationReq
     * @return TunnelInstance集合
     */
    public static List<TunnelInstance> getTunnelInstanceByQAsnReq(FStruct qAsnReq) {
        // 11535968: tunnel/service relation query command code
        Collection<QAsnQuerySvrTunnelRelationRsp> responses = QasnService
            .forwordQasnTunnelRelationReq(11535968, qAsnReq,
                "lstServiceKey", "neID");

        // QasnService returns an empty list when the forward fails with an error code, so this
        // branch covers a failed query as well as a query that found nothing.
        if (CollectionUtils.isEmpty(responses)) {
            LOGGER.error("getTunnelInstanceByQAsnReq while response is null");
            return Collections.emptyList();
        }

        return getTunnelInstanceByQasnRsp(responses);
    }

    private static List<TunnelInstance> getTunnelInstanceByQasnRsp(Collection<QAsnQuerySvrTunnelRelationRsp> rspList) {
        List<TunnelInstance> ret = new ArrayList<>();
        for (QAsnQuerySvrTunnelRelationRsp qAsnQuerySvrTunnelRelationRsp : rspList) {
            int oResult = qAsnQuerySvrTunnelRelationRsp.oResult.result;
            QAsnTunnelSvrRelationInfoList lstTunnelVrfRelationInfo = qAsnQuerySvrTunnelRelationRsp.lstTunnelVrfRelationInfo;

            // Responses with a non-zero result or no relation entries are skipped without a log;
            // the rest are concatenated in response order.
            if (oResult == 0 && (!CollectionUtils.isEmpty(lstTunnelVrfRelationInfo))) {
                ret.addAll(getInstanceByTunnelRelationInfo(lstTunnelVrfRelationInfo));
            }
        }
        return ret;
    }

    private static List<TunnelInstance> getInstanceByTunnelRelationInfo(QAsnTunnelSvrRelationInfoList lstTunnelVrfRelationInfo) {
        List<TunnelInstance> ret = new ArrayList<>();
        List<TunnelInstance> dynamicList = new ArrayList<>();
        List<TunnelInstance> staticList = new ArrayList<>();
        int iSignalType = -1;

        for (Object object : lstTunnelVrfRelationInfo) {
            // Elements of any other type in the list are ignored.
            if (!(object instanceof QAsnTunnelSvrRelationInfo)) {
                continue;
            }

            QAsnTunnelSvrRelationInfo qAsnTunnelSvrRelationInfo = (QAsnTunnelSvrRelationInfo) object;
            // A missing signal type defaults to 1, so such a tunnel is handled as static.
            iSignalType = qAsnTunnelSvrRelationInfo.iSignalType == null ? 1 : qAsnTunnelSvrRelationInfo.iSignalType.intValue();
            String tunnelFdn = QStringTransform.toString(qAsnTunnelSvrRelationInfo.oTunnelKey.strFDN);

            TunnelInstance tunnelInstance = new TunnelInstance();
            tunnelInstance.setStrFdn(tunnelFdn);
            tunnelInstance.setSignalType(iSignalType);
            // signal type 7: dynamic tunnel, 1: static tunnel
            if (iSignalType == 7) {
                dynamicList.add(tunnelInstance);
            } else if (iSignalType == 1) {
                staticList.add(tunnelInstance);
            } else {
                // Any other signal type skips enrichment, leaving the instance with only its FDN
                // and signal type.
                ret.add(tunnelInstance);
            }
        }

        // Each CommonService call is skipped when its batch is empty. The result lists the
        // unenriched tunnels first, then the dynamic ones, then the static ones.
        if (!dynamicList.isEmpty()) {
            ret.addAll(CommonService.getAllDynamicTunnelInstance(dynamicList));
        }
        if (!staticList.isEmpty()) {
            ret.addAll(CommonService.getAllStaticTunnelInstance(staticList));
        }
        return ret;
    }

}
