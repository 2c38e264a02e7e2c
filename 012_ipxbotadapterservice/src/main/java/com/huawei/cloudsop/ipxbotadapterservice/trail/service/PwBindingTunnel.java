/*
 * Collects the tunnels that carry the PW trails of one PWE3 service and fills in the element names
 * and addresses of the tunnel ends. queryTunnel fetches the PW trails whose refPwe3TrailNativeId
 * equals the given id. queryTunnelByPw then handles each PW on one of two paths. When its tunnel
 * id list is the literal "[]", the tunnels are resolved through CommonService from the PW's tunnel
 * instances. Otherwise the listed tunnels and their protection-group partners are loaded from the
 * resource model, with working tunnels given the PW's role and protecting tunnels given "protect".
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PWTrailModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PwBindingTunnel
 *
 */
public final class PwBindingTunnel {
    private static final Logger LOGGER = LoggerFactory.getLogger(PwBindingTunnel.class);

    private PwBindingTunnel() {

    }

    /**
     * query Tunnel
     *
     * @param trailNativeId PW业务id
     * @return TunnelModel Tunnel业务模型
     */
    public static List<TunnelModel> queryTunnel(String trailNativeId) {
        TrailOutput pwOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "PWTrail",
                "refPwe3TrailNativeId", trailNativeId,
                "{\"filter\": {\"logOp\": \"and\","
                        + "\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]"
                        + "}}");
        // When no PW trail matches the id, the result is an empty list, not null.
        if (pwOutput == null || pwOutput.getObjList().size() == 0) {
            LOGGER.error("queryTunnelByPw PWOutput is null");
            return Collections.emptyList();
        }

        List<PWTrailModel> pwTrailModels = TrailEntityUtil.genericModel(pwOutput.getObjList(), PWTrailModel.class);
        return queryTunnelByPw(pwTrailModels);
    }

    /**
     * query Tunnel
     *
     * @param pwTrailModels PW业务模型列表
     * @return TunnelModel Tunnel业务模型
     */
    private static List<TunnelModel> queryTunnelByPw(List<PWTrailModel> pwTrailModels) {
        List<TunnelModel> tunnelModels = new ArrayList<>();
        for (PWTrailModel pwTrailModel : pwTrailModels) {
            // The test is on the exact text "[]", so a null list field takes the resource path
            // instead.
            if ("[]".equals(pwTrailModel.getRefTunnelNativeIdList())) {
                tunnelModels.addAll(invokeQasnByPw(pwTrailModel));
            } else {
                tunnelModels.addAll(getTunnelFromResource(pwTrailModel));
            }
        }
        return tunnelModels;
    }

    /**
     * invoke Qasn By Pw
     *
     * @param pwTrailModel PW业务模型
     * @return TunnelModel Tunnel业务模型
     */
    private static List<TunnelModel> invokeQasnByPw(PWTrailModel pwTrailModel) {
        List<TunnelInstance> instances = CommonService.getTunnelInstancesByPw(pwTrailModel);
        return CommonService.getDynamicTunnelByInstance(instances);
    }

    /**
     * get Tunnel From Resource
     *
     * @param pwTrailModel PW业务模型
     * @return TunnelModel Tunnel静态隧道业务模型
     */
    private static List<TunnelModel> getTunnelFromResource(PWTrailModel pwTrailModel) {
        // The id list is JSON array text and goes as is into in filters, both for the tunnel
        // lookup and for protection groups whose protected trail is one of these tunnels.
        String tunnelNativeList = pwTrailModel.getRefTunnelNativeIdList();
        List<TunnelModel> protogeneticTunnel =
                CommonService.getTunnelByAttribute("nativeId", tunnelNativeList);

        List<TunnelModel> protectionTunnel =
                getProtectionTunnel("refPProtectedTrailNativeID", tunnelNativeList);
        // Protection tunnels are appended so they also get element names and addresses from
        // packagingTunnelModel.
        protogeneticTunnel.addAll(protectionTunnel);
        List<TunnelModel> tunnels = packagingTunnelModel(protogeneticTunnel, pwTrailModel);
        // This works because protectionTunnel holds the same objects that were appended and
        // packaged, so the role set here shows in the returned list.
        for (TunnelModel tunnelModel : protectionTunnel) {
            tunnelModel.setRole("protect");
        }
        return tunnels;
    }

    /**
     * packaging Tunnel Model
     *
     * @param tunnelList Tunnel静态隧道业务模型
     * @param pwTrailModel PW业务模型
     * @return List<TunnelModel> 隧道业务模型
     */
    private static List<TunnelModel> packagingTunnelModel(List<TunnelModel> tunnelList,
                                                          PWTrailModel pwTrailModel) {
        // Each tunnel costs two element lookups, one per end, so n tunnels mean 2n queries; the
        // tunnels are changed in place and the same list is returned.
        for (TunnelModel tunnelModel : tunnelList) {
            // Every tunnel in the list takes the PW's role here; protection tunnels get their
            // protect role back afterwards.
            tunnelModel.setRole(pwTrailModel.getPwTrailRole());

            // 源端隧道网元
            NetworkElement srcElement = TrailEntityUtil.getNetworkElementByAttribute(
                    "nativeId",
                    tunnelModel.getSrcNeNativeId());
            tunnelModel.setSrcNeName(srcElement.getName());
            tunnelModel.setSrcNeIpAddress(srcElement.getIpAddress());

            // 宿端隧道网元
            NetworkElement snkElement = TrailEntityUtil.getNetworkElementByAttribute(
                    "nativeId",
                    tunnelModel.getSnkNeNativeId());
            tunnelModel.setSnkNeName(snkElement.getName());
            tunnelModel.setSnkNeIpAddress(snkElement.getIpAddress());
        }
        return tunnelList;
    }

    /**
     * get Protection Tunnel
     *
     * @param attributeName 属性名称
     * @param attributeValList 属性值列表
     * @return 隧道保护组业务模型
     */
    private static List<TunnelModel> getProtectionTunnel(String attributeName, String attributeValList) {
        TrailOutput protectionOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "TunnelTrailProtectionGroup",
                attributeName, attributeValList,
                "{\"filter\": {\"logOp\": \"and\","
                        + "\"simple\": [{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]"
                        + "}}");
        if (protectionOutput == null || protectionOutput.getObjList().size() == 0) {
            LOGGER.info("getProtectionTunnel is null");
            return Collections.emptyList();
        }

        List<TunnelModel> protectTunnel = new ArrayList<>();

        // The protecting tunnel of every returned group is used.
        for (int i = 0; i < protectionOutput.getObjList().size(); i++) {
            // Reads the protecting trail id of group i and wraps it as a one-element JSON array,
            // so each group costs a separate tunnel query.
            String tunnelNative = TrailEntityUtil
                    .getValFromObjectListByIndex(protectionOutput.getObjList(), "refPProtectingTrailNativeID", i);
            String tunnelNativeList = StringFormatUtils.format("[\"{}\"]", tunnelNative);
            protectTunnel.addAll(CommonService.getTunnelByAttribute("nativeId", tunnelNativeList));
        }
        // When called from getTunnelFromResource, packagingTunnelModel overwrites this role and
        // getTunnelFromResource then sets it again.
        for (TunnelModel tunnelModel : protectTunnel) {
            tunnelModel.setRole("protect");
        }
        return protectTunnel;
    }

}
