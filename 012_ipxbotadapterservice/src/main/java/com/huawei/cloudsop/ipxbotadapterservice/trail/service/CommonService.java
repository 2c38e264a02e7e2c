/*
 * Builds tunnel instances and display tunnel models from trail inventory queries run through
 * TrailEntityUtil, from one REST query and from one QAsn request. On the static path,
 * getAllStaticTunnelInstance turns each hop into a work instance and an optional protect instance
 * with LSR ids; packagingStaticInstance then fills the NE ids and tunnel name, and
 * getStaticTunnelByInstance turns the result into models. On the dynamic path,
 * getAllDynamicTunnelInstance posts tunnel keys, and packagingDynamicInstance rebuilds the
 * instances from interface rows, pairing rows by role to find each sink;
 * getDynamicTunnelByInstance then makes the models. getNeId parses the NE id out of FDNs for both
 * paths.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TunnelKey;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TunnelKeyInfo;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.QasnForTunnelRelationService;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PWTrailModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelHop;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CommonService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CommonService.class);

    private CommonService() {
    }

    /**
     * Makes one model per instance with signal type "static-cr" and looks up both NE names and IPs
     * by nativeId. It passes the NE ids as they are, while getDynamicTunnelByInstance adds an
     * "NE=" prefix.
     */
    public static List<TunnelModel> getStaticTunnelByInstance(List<TunnelInstance> instances) {
        List<TunnelModel> ret = new ArrayList<>();
        for (TunnelInstance instance : instances) {
            TunnelModel tunnelModel = new TunnelModel();
            tunnelModel.setName(instance.getRefTunnelName());
            tunnelModel.setNativeId(instance.getRefTunnelTrailNativeId());
            tunnelModel.setDirection(instance.getTunnelDirection());
            tunnelModel.setRole(instance.getRole());
            tunnelModel.setSrcNeNativeId(instance.getSrcNeId());
            tunnelModel.setSnkNeNativeId(instance.getSnkNeId());

            NetworkElement srcElement = TrailEntityUtil
                    .getNetworkElementByAttribute("nativeId", tunnelModel.getSrcNeNativeId());
            tunnelModel.setSrcNeName(srcElement.getName());
            tunnelModel.setSrcNeIpAddress(srcElement.getIpAddress());
            NetworkElement snkElement = TrailEntityUtil
                    .getNetworkElementByAttribute("nativeId", tunnelModel.getSnkNeNativeId());
            tunnelModel.setSnkNeName(snkElement.getName());
            tunnelModel.setSnkNeIpAddress(snkElement.getIpAddress());
            tunnelModel.setSignalType("static-cr");
            ret.add(tunnelModel);
        }
        return ret;
    }

    /**
     * 根据隧道的属性查询隧道列表
     */
    public static List<TunnelModel> getTunnelByAttribute(String attributeName, String attributeVal) {
        // The "in" filter puts the value in unquoted, so attributeVal must be JSON array text such
        // as ["id"]. When nothing matches, an empty list is returned.
        TrailOutput tunnelOutput = TrailEntityUtil
                .getTrailBySimpleFilter("TunnelTrail", attributeName, attributeVal,
                        "{\"filter\": {\"logOp\": \"and\",\"simple\": "
                                + "[{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]}}");
        if (tunnelOutput == null || tunnelOutput.getObjList().size() == 0) {
            LOGGER.error("getTunnelByAttribute tunnelOutput is null");
            return Collections.emptyList();
        }
        return TrailEntityUtil.genericModel(tunnelOutput.getObjList(), TunnelModel.class);
    }

    /**
     * 封装隧道实例
     * 1、获取隧道实例的其他属性（源Lsrid和宿Lsrid）
     * 2、获取动态隧道的单双向属性
     */
    public static List<TunnelInstance> packagingDynamicInstance(List<TunnelInstance> instances, String tunnelName) {
        // All FDNs are gathered into one JSON array so that a single "in" query fetches every
        // interface.
        List<String> strFdnList = new ArrayList<>();
        for (TunnelInstance tunnelInstance : instances) {
            strFdnList.add(tunnelInstance.getStrFdn());
        }
        String attributeVal = JSONObject.toJSONString(strFdnList);
        TrailOutput interfaceOutput = TrailEntityUtil
                .getTrailBySimpleFilter("TunnelInterface", "nativeId", attributeVal,
                        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \""
                                + "{}\", \"operator\": \"in\",\"value\": {}}]}}");
        // When no interfaces are found, the input list is returned unchanged rather than an empty
        // list.
        if (interfaceOutput == null || interfaceOutput.getObjList().size() == 0) {
            LOGGER.error("packagingDynamicInstance TunnelInterface is null");
            return instances;
        }
        List<JSONObject> instanceObject = interfaceOutput.getObjList();
        List<TunnelInstance> ret = new ArrayList<>();
        // Each interface row becomes a new instance; the input instances only supplied the FDNs to
        // query.
        for (JSONObject object : instanceObject) {
            TunnelInstance instance = new TunnelInstance();
            String strFdn = object.getString("nativeId");
            String role = object.getString("tunnelProtectionRole");
            instance.setRefTunnelName(tunnelName);
            instance.setRefTunnelTrailNativeId(object.getString("refTunnelTrailNativeId"));
            instance.setStrFdn(strFdn);
            instance.setSrcNeId(getNeId(strFdn));
            instance.setResId(object.getString("resId"));
            instance.setRole(role);
            instance.setTunnelDirection(object.getString("tunnelDirection"));
            instance.setSrcLsrId(object.getString("sourceIP"));
            instance.setSnkLsrId(object.getString("destinationIP"));

            // The sink is another row with the same role and a different nativeId. For example,
            // two "work" rows A and B give A the sink B and B the sink A. With no partner the sink
            // FDN is "", and getNeId("") yields "".
            String destinationFdn = getDestination(instanceObject, role, strFdn);
            instance.setSnkNeId(getNeId(destinationFdn));
            instance.setBackStrFdn(destinationFdn);

            //目前都是SP的标签技术
            instance.setSignalType(7);

            ret.add(instance);
        }
        return ret;
    }

    /**
     * 根据隧道实例封装动态隧道
     */
    public static List<TunnelModel> getDynamicTunnelByInstance(List<TunnelInstance> instances) {
        // Dynamic instances hold the bare NE number taken by getNeId, so the "NE=" prefix is added
        // back before the network element lookup.
        List<TunnelModel> ret = new ArrayList<>();
        for (TunnelInstance instance : instances) {
            TunnelModel tunnelModel = new TunnelModel();
            tunnelModel.setSignalType("sp-tp");
            tunnelModel.setRole(instance.getRole());
            tunnelModel.setDirection(instance.getTunnelDirection());
            tunnelModel.setName(instance.getRefTunnelName());

            String srcNeid = "NE=" + instance.getSrcNeId();
            String snkNeid = "NE=" + instance.getSnkNeId();
            NetworkElement srcElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", srcNeid);
            tunnelModel.setSrcNeName(srcElement.getName());
            tunnelModel.setSrcNeIpAddress(srcElement.getIpAddress());
            NetworkElement snkElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", snkNeid);
            tunnelModel.setSnkNeName(snkElement.getName());
            tunnelModel.setSnkNeIpAddress(snkElement.getIpAddress());
            ret.add(tunnelModel);
        }
        return ret;
    }

    /**
     * 获取所有静态隧道的实例
     * 1、获取tunnelhop中对应的隧道
     * 2、获取隧道中的主备
     * 3、获取sourceIP和destinationIP
     */
    public static List<TunnelInstance> getAllStaticTunnelInstance(List<TunnelInstance> instances) {
        // temp collects, for each input, the protect instance if one exists and then the work
        // instance.
        List<TunnelInstance> temp = new ArrayList<>();
        for (TunnelInstance instance : instances) {
            String tunnelFdn = instance.getStrFdn();
            TrailOutput tunnelHop = TrailEntityUtil
                    .getTrailBySimpleFilter("TunnelHop", "nativeId", tunnelFdn,
                            "{\"filter\": {\"logOp\": \"and\",\"simple\": "
                                    + "[{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
            if (tunnelHop == null || tunnelHop.getObjList().size() == 0) {
                // Instances without a matching hop are logged and left out of the result.
                LOGGER.error("getAllStaticTunnelInstance while Hop is null ，instance: {}", instance.toString());
                continue;
            }
            List<TunnelHop> hopList = TrailEntityUtil.genericModel(tunnelHop.getObjList(), TunnelHop.class);
            // Only the first hop is used. A staticHopType of "ingress" maps to forward, and any
            // other value, including null, maps to backward.
            TunnelHop hopInstance = hopList.get(0);
            String staticHopType = hopInstance.getStaticHopType();
            String direction = "ingress".equals(staticHopType) ? "forward" : "backward";
            instance.setTunnelDirection(direction);
            instance.setSrcNeId(getNeId(tunnelFdn));

            String refTunnelTrailNativeId = hopInstance.getRefTunnelTrailNativeId();
            instance.setRefTunnelTrailNativeId(refTunnelTrailNativeId);
            instance.setRole("work");
            //静态隧道类型
            instance.setSignalType(1);

            TunnelInstance protectTunnelInstance = getProtectionInstance(refTunnelTrailNativeId, staticHopType);
            if (protectTunnelInstance != null) {
                temp.add(protectTunnelInstance);
            }
            temp.add(packagingLsrIdForTunnelInstance(instance, staticHopType));
        }
        // The final pass fills the NE ids and the name, and drops instances whose tunnel trail
        // cannot be found.
        return packagingStaticInstance(temp);
    }

    /**
     * 封装静态隧道实例
     * 获取源和宿的neid(direction)
     * 获取隧道名称
     */
    private static List<TunnelInstance> packagingStaticInstance(List<TunnelInstance> instances) {
        List<TunnelInstance> ret = new ArrayList<>();
        for (TunnelInstance instance : instances) {
            String refTunnelTrailNativeId = instance.getRefTunnelTrailNativeId();
            // The single id is wrapped as JSON array text to fit the "in" filter of
            // getTunnelByAttribute.
            String nativeList = StringFormatUtils.format("[\"{}\"]", refTunnelTrailNativeId);
            List<TunnelModel> temp = getTunnelByAttribute("nativeId", nativeList);
            if (CollectionUtils.isEmpty(temp)) {
                continue;
            }
            TunnelModel tunnelModel = temp.get(0);
            String srcNeId = tunnelModel.getSrcNeNativeId();
            String snkNeId = tunnelModel.getSnkNeNativeId();
            // For a backward instance the trail's source and sink are swapped. For example, a
            // trail from NE 1 to NE 2 gives a backward instance source 2 and sink 1.
            if ("backward".equals(instance.getTunnelDirection())) {
                String neId = srcNeId;
                srcNeId = snkNeId;
                snkNeId = neId;
            }
            instance.setSrcNeId(srcNeId);
            instance.setSnkNeId(snkNeId);
            String tunnelName = tunnelModel.getName();
            instance.setRefTunnelName(tunnelName);
            ret.add(instance);
        }
        return ret;
    }

    /**
     * 获取所有动态隧道的实例
     * 创建TunnelKey的集合
     * 调用REST接口查询TunnelKey对应的隧道实例
     * 部分特征为空待封装隧道实例
     * TunnelKey对应一个tunnel有多个实例对应
     */
    public static List<TunnelInstance> getAllDynamicTunnelInstance(List<TunnelInstance> instances) {
        // Empty or null input returns an empty list before any REST call.
        if (CollectionUtils.isEmpty(instances)) {
            LOGGER.error("getTunnelByTunnelKey not exist while instances is null");
            return Collections.emptyList();
        }

        TunnelKeyInfo tunnelKeyInfo = new TunnelKeyInfo();
        for (TunnelInstance instance : instances) {
            String tunnelFdn = instance.getStrFdn();
            // An FDN without "NE=" gives "", and parseInt then throws NumberFormatException.
            int neId = Integer.parseInt(getNeId(tunnelFdn));
            TunnelKey tunnelKey = TunnelKey.builder().neid(neId).strFDN(tunnelFdn).build();
            tunnelKeyInfo.getTeTunnelKeyInfoList().add(tunnelKey);
        }
        RestfulResponse response = RestFulUtil
                .post("/rest/vpnrfsfulfillmentservice/v1/tunnel/query-key-info",
                        JSONObject.toJSONString(tunnelKeyInfo));
        // A null response or an empty body gives an empty list.
        if (response == null || StringUtils.isEmpty(response.getResponseContent())) {
            LOGGER.error("getTunnelByTunnelKey not exist :{}", tunnelKeyInfo);
            return Collections.emptyList();
        }
        JSONArray tunnelKeyArray = JSONObject.parseArray(response.getResponseContent());
        List<TunnelInstance> ret = new ArrayList<>();
        // Each array element is one tunnel (serviceName) holding several instances. Each group is
        // packaged separately, so getDestination pairs rows only within that tunnel's own
        // interface query.
        for (Object obj : tunnelKeyArray) {
            JSONObject tunnelInfoList = (JSONObject) obj;
            String tunnelName = tunnelInfoList.getString("serviceName");
            JSONArray instanceInfos = tunnelInfoList.getJSONArray("tunnelInstances");
            List<TunnelInstance> protogenesisList = new ArrayList<>();
            for (Object info : instanceInfos) {
                JSONObject item = (JSONObject) info;
                TunnelInstance instance = new TunnelInstance();
                instance.setRefTunnelName(tunnelName);
                instance.setStrFdn(item.getString("strFDN"));
                protogenesisList.add(instance);
            }
            ret.addAll(packagingDynamicInstance(protogenesisList, tunnelName));
        }
        return ret;
    }

    /**
     * Returns the text between "NE=" and the next comma, or the end of the string. For example,
     * "NE=123,PORT=1" gives "123", "X=1,NE=45" gives "45", and an FDN with no "NE=" gives "".
     */
    public static String getNeId(String fdn) {
        String neId = "";
        int index1 = fdn.indexOf("NE=");
        if (index1 > -1) {
            int index2 = fdn.indexOf(',', index1);
            if (index2 > -1) {
                neId = fdn.substring(index1 + "NE=".length(), index2);
            } else {
                neId = fdn.substring(index1 + "NE=".length());
            }
        }
        return neId;
    }

    /**
     * 根据相同的role和不同的strFdn获取宿端fdn
     */
    private static String getDestination(List<JSONObject> jsonObjectList, String role, String strFdn) {
        for (JSONObject object : jsonObjectList) {
            String currentStrFdn = object.getString("nativeId");
            String currentRole = object.getString("tunnelProtectionRole");
            // The first matching row wins; if the list has more than two rows with the role, later
            // ones are never chosen.
            if (role.equals(currentRole) && !currentStrFdn.equals(strFdn)) {
                return currentStrFdn;
            }
        }
        return "";
    }

    private static TunnelInstance packagingLsrIdForTunnelInstance(TunnelInstance instance, String staticHopType) {
        String fdn = instance.getStrFdn();
        if (StringUtils.isEmpty(fdn)) {
            return instance;
        }
        String[] tempArr = fdn.split("\\|");
        String startLsrId = "";
        String endLsrId = "";
        if (tempArr.length > 2) {
            startLsrId = tempArr[2];
        }
        if (tempArr.length > 3) {
            endLsrId = tempArr[3];
        }

        if ("egress".equals(staticHopType)) {
            String temp = startLsrId;
            startLsrId = endLsrId;
            endLsrId = temp;
        }

        instance.setSrcLsrId(startLsrId);
        instance.setSnkLsrId(endLsrId);
        return instance;
    }

    /**
     * Follows the protection group from the protected trail to the first protecting trail. It then
     * takes that trail's hop with the same staticHopType, so the protect instance sits at the same
     * end as the work instance. Any missing step returns null, and the caller then adds only the
     * work instance.
     */
    private static TunnelInstance getProtectionInstance(String refTunnelNativeId, String staticHopType) {
        TrailOutput protectionOutput = TrailEntityUtil
                .getTrailBySimpleFilter("TunnelTrailProtectionGroup", "refPProtectedTrailNativeID",
                        refTunnelNativeId, "{\"filter\": {\"logOp\": \"and\",\"simple\":"
                                + " [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        if (protectionOutput == null || protectionOutput.getObjList().size() == 0) {
            LOGGER.info("getProtectionInstance is null");
            return null;
        }
        String tunnelNative = TrailEntityUtil
                .getValFromObjectListByIndex(protectionOutput.getObjList(), "refPProtectingTrailNativeID", 0);
        TrailOutput tunnelHop = TrailEntityUtil
                .getTrailBySimpleFilter("TunnelHop", "refTunnelTrailNativeId", tunnelNative,
                        "{\"filter\": {\"logOp\": \"and\",\"simple\":"
                                + " [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        if (tunnelHop == null || tunnelHop.getObjList().size() == 0) {
            LOGGER.info("Protection tunnelHop is null");
            return null;
        }
        TunnelHop protectionHop = TrailEntityUtil
                .getModelByProperty("staticHopType", staticHopType, tunnelHop.getObjList(),
                        TunnelHop.class);
        if (protectionHop == null) {
            LOGGER.info("Protection statiChopType is null");
            return null;
        }
        TunnelInstance instance = new TunnelInstance();
        String tunnelFdn = protectionHop.getNativeId();
        instance.setRefTunnelTrailNativeId(tunnelNative);
        instance.setStrFdn(tunnelFdn);
        instance.setSrcNeId(getNeId(tunnelFdn));
        instance.setSignalType(1);
        instance.setRole("protect");

        if ("ingress".equals(staticHopType)) {
            instance.setTunnelDirection("forward");
        } else {
            instance.setTunnelDirection("backward");
        }
        return packagingLsrIdForTunnelInstance(instance, staticHopType);
    }

    /**
     * Builds a QAsn request keyed by both PW ends. The user id comes from the current request's
     * x-user-id header, and a missing or non-numeric header makes parseInt throw.
     */
    public static List<TunnelInstance> getTunnelInstancesByPw(PWTrailModel pwTrailModel) {
        QAsnUniResID srcQAsnUniResID = TrailEntityUtil
                .packagingQAsnResByFdn(pwTrailModel.getRefAEndPWNativeId(), "PW");
        QAsnUniResID snkQAsnUniResID = TrailEntityUtil
                .packagingQAsnResByFdn(pwTrailModel.getRefZEndPWNativeId(), "PW");

        HttpContext context = HttpContextContainer.getContext();
        QAsnQuerySvrTunnelRelationReq svrTunnelQAsnReq = new QAsnQuerySvrTunnelRelationReq();
        svrTunnelQAsnReq.iUserID = Integer.parseInt(context.getHttpServletRequest().getHeader("x-user-id"));
        svrTunnelQAsnReq.lstServiceKey.add(srcQAsnUniResID);
        svrTunnelQAsnReq.lstServiceKey.add(snkQAsnUniResID);
        List<TunnelInstance> instances = QasnForTunnelRelationService.getTunnelInstanceByQAsnReq(svrTunnelQAsnReq);
        // The role becomes the PW role and the tunnel role joined by a dash. For example, PW role
        // P and tunnel role work give "P-work".
        for (TunnelInstance instance : instances) {
            //pw的role-tunnel实例的role
            StringBuilder role = new StringBuilder(pwTrailModel.getPwTrailRole());
            role.append('-').append(instance.getRole());
            instance.setRole(role.toString());
        }
        return instances;
    }

}
