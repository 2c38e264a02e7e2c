/*
 * Looks up the tunnels bound to a VRF identified by its fdn, choosing one of two QAsn requests
 * based on the signal type. Each path turns the fdn into a VRF resource id and takes the user id
 * from the current HTTP request. The returned tunnel instances are then converted into
 * TunnelModels by CommonService, one path through its static conversion and the other through its
 * dynamic conversion.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.QasnForTunnelRelationService;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.QasnGetVrfService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询vrf绑定的tunnel
 */
public final class VrfBindingTunnel {
    private static final Logger LOGGER = LoggerFactory.getLogger(VrfBindingTunnel.class);

    /**
     * 构造函数
     */
    private VrfBindingTunnel() {
    }

    /**
     * 查询vrf绑定的tunnel
     *
     * @param nativeId fdn
     * @param signalType type信号类型
     * @return 绑定的tunnel
     */
    public static List<TunnelModel> queryTunnel(String nativeId, String signalType) {
        List<TunnelModel> all;
        // Only the exact value "Static_5G" takes the VRF-binding request. Every other value, null
        // included, takes the service-tunnel relation request.
        if ("Static_5G".equals(signalType)) {
            all = invokeQasnGetVrfReq(nativeId);
        } else {
            all = invokeQasnSvrReq(nativeId);
        }
        return all;
    }

    private static List<TunnelModel> invokeQasnSvrReq(String nativeId) {
        QAsnUniResID qAsnUniResID = TrailEntityUtil.packagingQAsnResByFdn(nativeId, "VRF");
        HttpContext context = HttpContextContainer.getContext();
        QAsnQuerySvrTunnelRelationReq svrTunnelQAsnReq = new QAsnQuerySvrTunnelRelationReq();
        // The x-user-id header must be present and numeric; otherwise Integer.parseInt throws
        // NumberFormatException.
        svrTunnelQAsnReq.iUserID = Integer.parseInt(context.getHttpServletRequest().getHeader("x-user-id"));
        svrTunnelQAsnReq.lstServiceKey.add(qAsnUniResID);
        List<TunnelInstance> instances = QasnForTunnelRelationService.getTunnelInstanceByQAsnReq(svrTunnelQAsnReq);
        LOGGER.info("VRF Binding Static TunnelInstance response :{}", instances.toString());
        // Instances from the service-tunnel relation are converted as static tunnels.
        return CommonService.getStaticTunnelByInstance(instances);
    }

    private static List<TunnelModel> invokeQasnGetVrfReq(String nativeId) {
        QAsnUniResID qAsnUniResID = TrailEntityUtil.packagingQAsnResByFdn(nativeId, "VRF");
        HttpContext context = HttpContextContainer.getContext();
        QAsnGetVrfBindingTunnelReq vrfBindingTunnelReq = new QAsnGetVrfBindingTunnelReq();
        // The same x-user-id header rule applies here, but the value goes into the userID field of
        // this request type.
        vrfBindingTunnelReq.userID = Integer.parseInt(context.getHttpServletRequest().getHeader("x-user-id"));
        vrfBindingTunnelReq.vrfKeyList.add(qAsnUniResID);
        List<TunnelInstance> instances = QasnGetVrfService.getTunnelInstanceByQAsnReq(vrfBindingTunnelReq);
        LOGGER.info("VRF Binding Dynamic TunnelInstance response :{}", instances.toString());
        // Instances from the VRF-binding request are converted as dynamic tunnels, even though
        // this path is chosen for the Static_5G signal type.
        return CommonService.getDynamicTunnelByInstance(instances);
    }

}
