/*
 * Static entry points start a diagnosis for a PW trail, a VRF or an ICM link, and each returns a
 * small JSON status string. The status is "empty" when no trail or tunnel is found,
 * "device_unallow" when the user lacks permission, and "allow" once a ping or traceroute has been
 * started. The PW and VRF paths collect TunnelInstance lists and pass them to diagnose. diagnose
 * filters the list by the user's permitted NEs in authTunnelInstance, then calls ping or
 * traceroute based on the first remaining instance's signal type. The ICM path checks the link's
 * A-end NE and starts a VRF ping between the link's endpoint IPs directly.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.diagnose;

import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.auth.NeAuth;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.PingService;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.QasnForTunnelRelationService;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.QasnGetVrfService;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.TracerouteService;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.VrfPingService;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PWTrailModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发起诊断工具类
 *
 */
public final class DiagnoseImpl {
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagnoseImpl.class);

    private DiagnoseImpl() {

    }

    /**
     * 发起PW诊断
     *
     * @param diagnoseParam 诊断参数
     * @return 是否可以发起诊断
     */
    public static String invokeDiagnoseForPw(DiagnoseParam diagnoseParam) {
        // Looks up PWTrail objects whose refPwe3TrailNativeId equals the requested trail native
        // ID.
        TrailOutput pwOutput = TrailEntityUtil.getTrailBySimpleFilter("PWTrail", "refPwe3TrailNativeId",
                diagnoseParam.getTrailNativeId(),
                "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        // A null result and an empty object list are treated alike, and the caller gets the
        // "empty" status.
        if (pwOutput == null || pwOutput.getObjList().size() == 0) {
            LOGGER.error("invokeDiagnoseForPw while PWOutput is null");
            return StringFormatUtils.format("{\"status\":\"{}\"}", "empty");
        }
        List<PWTrailModel> pwTrailModels = TrailEntityUtil.genericModel(pwOutput.getObjList(), PWTrailModel.class);
        List<TunnelInstance> instances = new ArrayList<>();
        // Tunnels from every matching PW are concatenated into one list; duplicates are kept.
        for (PWTrailModel pwTrailModel : pwTrailModels) {
            instances.addAll(CommonService.getTunnelInstancesByPw(pwTrailModel));
        }
        return diagnose(diagnoseParam, instances);
    }

    /**
     * vrf诊断发起
     *
     * @param diagnoseParam 诊断参数
     * @return 诊断状态
     */
    public static String invokeDiagnoseForVrf(DiagnoseParam diagnoseParam) {
        String vrfNativeId = diagnoseParam.getTrailNativeId();
        TrailOutput vrfOutput = TrailEntityUtil.getTrailBySimpleFilter("VRF", "nativeId", vrfNativeId,
                "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        if (vrfOutput == null || vrfOutput.getObjList().size() == 0) {
            LOGGER.error("invokeDiagnoseForVrf vrfOutput is null");
            return StringFormatUtils.format("{\"status\":\"{}\"}", "empty");
        }
        // The signalType of the first VRF object chooses the query: "Static_5G" uses the VRF
        // binding tunnel request, and any other value uses the service tunnel relation request.
        String signalType = TrailEntityUtil.getValFromObjectListByIndex(vrfOutput.getObjList(), "signalType", 0);
        HttpContext context = HttpContextContainer.getContext();
        QAsnUniResID qAsnUniResID = TrailEntityUtil.packagingQAsnResByFdn(vrfNativeId, "VRF");
        List<TunnelInstance> instances;
        if ("Static_5G".equals(signalType)) {
            QAsnGetVrfBindingTunnelReq vrfBindingTunnelReq = new QAsnGetVrfBindingTunnelReq();
            // A missing or non-numeric x-user-id header makes parseInt throw
            // NumberFormatException, which propagates to the caller.
            vrfBindingTunnelReq.userID = Integer.parseInt(context.getHttpServletRequest().getHeader("x-user-id"));
            vrfBindingTunnelReq.vrfKeyList.add(qAsnUniResID);
            instances = QasnGetVrfService.getTunnelInstanceByQAsnReq(vrfBindingTunnelReq);
        } else {
            QAsnQuerySvrTunnelRelationReq svrTunnelQAsnReq = new QAsnQuerySvrTunnelRelationReq();
            svrTunnelQAsnReq.iUserID = Integer.parseInt(context.getHttpServletRequest().getHeader("x-user-id"));
            svrTunnelQAsnReq.lstServiceKey.add(qAsnUniResID);
            instances = QasnForTunnelRelationService.getTunnelInstanceByQAsnReq(svrTunnelQAsnReq);
        }
        return diagnose(diagnoseParam, instances);
    }

    /**
     * ICM link诊断发起
     *
     * @param diagnoseParam 诊断参数
     * @return 诊断状态
     */
    public static String invokeDiagnoseForIcm(DiagnoseParam diagnoseParam) {
        String linkId = diagnoseParam.getTrailNativeId();
        TrailOutput linkOutput = TrailEntityUtil.getTrailBySimpleFilter("FixedNetworkLink", "resId", linkId,
                "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        if (linkOutput == null || linkOutput.getObjList().size() == 0) {
            LOGGER.error("invokeDiagnoseForIcm Link is null");
            return StringFormatUtils.format("{\"status\":\"{}\"}", "empty");
        }
        // Permission is checked only against the A-end NE of the first link object.
        String srcNeId = TrailEntityUtil.getValFromObjectListByIndex(linkOutput.getObjList(), "aEndME", 0);
        String userId = RestFulUtil.getUserId();
        // isNumeric rejects null and non-digit user IDs before parseInt runs, and those cases
        // return "device_unallow".
        if (!StringUtils.isNumeric(userId) || !NeAuth.permission(srcNeId, Integer.parseInt(userId))) {
            return StringFormatUtils.format("{\"status\":\"{}\"}", "device_unallow");
        }
        String sourceIP = TrailEntityUtil.getValFromObjectListByIndex(linkOutput.getObjList(), "iPAEndIP", 0);
        String destinationIP = TrailEntityUtil.getValFromObjectListByIndex(linkOutput.getObjList(), "iPZEndIP", 0);
        String name = TrailEntityUtil.getValFromObjectListByIndex(linkOutput.getObjList(), "name", 0);
        VrfPingService.invokeVrfPing(StringUtils.EMPTY, sourceIP, destinationIP, diagnoseParam.getSessionId(), name);
        // "allow" means the ping has been started; the ping's outcome is not part of this
        // response.
        return StringFormatUtils.format("{\"status\":\"{}\"}", "allow");
    }

    /**
     * 诊断下发
     *
     * @param diagnoseParam 诊断参数
     * @return 返回平台
     */
    private static String diagnose(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        // The checks run in order: the "empty" status if there are no tunnels, then
        // "device_unallow" if none pass permission, then the diagnosis itself.
        if (CollectionUtils.isEmpty(instances)) {
            return StringFormatUtils.format("{\"status\":\"{}\"}", "empty");
        }
        List<TunnelInstance> allowInstance = authTunnelInstance(instances);
        if (CollectionUtils.isEmpty(allowInstance)) {
            return StringFormatUtils.format("{\"status\":\"{}\"}", "device_unallow");
        }
        // The comparison is exact and case-sensitive; any other diagnose type, including null,
        // runs a traceroute.
        if ("Ping".equals(diagnoseParam.getDiagnoseType())) {
            invokePing(diagnoseParam, allowInstance);
        } else {
            invokeTracer(diagnoseParam, allowInstance);
        }
        return StringFormatUtils.format("{\"status\":\"{}\"}", "allow");
    }

    /**
     * 隧道实例权限校验
     *
     * @param instances 隧道实例列表
     * @return 校验结果
     */
    private static List<TunnelInstance> authTunnelInstance(List<TunnelInstance> instances) {
        // A non-numeric user ID, or an empty permitted-NE list, yields an empty list, which
        // diagnose reports as "device_unallow".
        String userId = RestFulUtil.getUserId();
        if (!StringUtils.isNumeric(userId)) {
            return Collections.emptyList();
        }
        List<String> neList = NeAuth.getUserPermissionNe(Integer.parseInt(userId));
        if (CollectionUtils.isEmpty(neList)) {
            return Collections.emptyList();
        }
        // An entry of "*" at index 0 grants every instance. Otherwise, an instance is kept only
        // when its source NE is in the list. For example, with neList ["ne1"] and sources ne1 and
        // ne2, only the ne1 instance is kept.
        if ("*".equals(neList.get(0))) {
            return instances;
        }
        List<TunnelInstance> authTunnelInstance = new ArrayList<>();
        for (TunnelInstance instance : instances) {
            if (neList.contains(instance.getSrcNeId())) {
                authTunnelInstance.add(instance);
            }
        }
        return authTunnelInstance;
    }

    private static void invokePing(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        // The first instance's signal type decides for the whole list: 7 selects dynamic-tunnel
        // ping, and any other value selects static-tunnel ping. diagnose guarantees the list is
        // non-empty here.
        int groupType = instances.get(0).getSignalType();
        if (groupType == 7) {
            PingService.pingForDynamicTunnel(diagnoseParam, instances);
        } else {
            PingService.pingForStaticTunnel(diagnoseParam, instances);
        }
    }

    private static void invokeTracer(DiagnoseParam diagnoseParam, List<TunnelInstance> instances) {
        // Uses the same signal-type rule as invokePing: 7 selects dynamic-tunnel traceroute, and
        // any other value selects static-tunnel traceroute.
        int groupType = instances.get(0).getSignalType();
        if (groupType == 7) {
            TracerouteService.tracerouteForDynamicTunnel(diagnoseParam, instances);
        } else {
            TracerouteService.tracerouteForStaticTunnel(diagnoseParam, instances);
        }
    }
}
