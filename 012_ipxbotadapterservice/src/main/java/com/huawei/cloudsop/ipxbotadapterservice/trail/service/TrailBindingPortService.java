/*
 * Finds the source and sink physical ports of a trail and returns them as JSON for callers.
 * getPhysicalInfo takes the port pair from getPhysicalPortsByTrail, which branches on the trail
 * type. A PWE3 trail reaches its A and Z ports through service access points, while a tunnel trail
 * gives its A and Z port ids directly. Each port id then goes through getPhysicalPort, which uses
 * getPort and then either keeps the port, looks up the FlexE group's physical member, or moves to
 * the parent LTP. Blank PortModels stand in where a lookup finds nothing, so the JSON keys are
 * still filled from an object. The class holds no state; every method is static.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.as.util.Pair;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.UrlUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.AccessPointModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PWE3Model;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PortModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 专线绑定的物理端口查询类
 */
public final class TrailBindingPortService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TrailBindingPortService.class);

    /**
     * 构造函数
     */
    private TrailBindingPortService() {

    }

    /**
     * 查询专线的源和宿物理端口信息，并转换为JSON字符串
     *
     * @param trailNativeId 专线的native_id
     * @param trailType 专线的实例名称
     * @return 端口信息的JSON字符串
     */
    public static String getPhysicalInfo(String trailNativeId, String trailType) {
        // For trail types other than PWE3Trail and TunnelTrail, both ports are blank PortModels,
        // so their attributes are read from empty objects.
        Pair<PortModel, PortModel> portPair = getPhysicalPortsByTrail(trailNativeId, trailType);
        PortModel srcPort = portPair.first();
        PortModel endPort = portPair.second();
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("sourcePortFdn", srcPort.getNativeId());
        resultMap.put("sourcePortName", srcPort.getName());
        resultMap.put("sourcePortStatus", srcPort.getOperateState());
        resultMap.put("sourcePortIp", srcPort.getIpAddrv4());
        // Boolean flags are turned into the strings "true" or "false" so that every map value is a
        // String.
        resultMap.put("isSrcVe", String.valueOf(srcPort.isVe()));
        resultMap.put("refSrcName", srcPort.getNeName());
        resultMap.put("refSrcip", srcPort.getNeIp());
        resultMap.put("sourcePortAdmin", srcPort.getAdminState());
        resultMap.put("srcNotOptical",String.valueOf(srcPort.isNotOptical()));

        // Sink-side keys mirror the source-side keys but use the end/Snk prefixes, for example
        // isSnkVe in place of isSrcVe.
        resultMap.put("endPortFdn", endPort.getNativeId());
        resultMap.put("endPortName", endPort.getName());
        resultMap.put("endPortStatus", endPort.getOperateState());
        resultMap.put("endPortIp", endPort.getIpAddrv4());
        resultMap.put("isSnkVe", String.valueOf(endPort.isVe()));
        resultMap.put("refSnkName", endPort.getNeName());
        resultMap.put("refSnkip", endPort.getNeIp());
        resultMap.put("endPortAdmin", endPort.getAdminState());
        resultMap.put("endNotOptical",String.valueOf(endPort.isNotOptical()));
        // With fastjson's default settings, map entries whose value is null are left out of the
        // output, so attributes that are unset on a blank port produce no key.
        return JSONObject.toJSONString(resultMap);
    }

    /**
     * 根据专线的native_id查询绑定的物理端口
     *
     * @param trailNativeId 专线的native_id
     * @param trailType 专线的实例名称
     * @return 源和宿物理端口
     */
    public static Pair<PortModel, PortModel> getPhysicalPortsByTrail(String trailNativeId, String trailType) {
        // 默认值
        Pair<PortModel, PortModel> portPair = new Pair<>(new PortModel(), new PortModel());
        // A switch on a String calls hashCode on it, so trailType must not be null.
        switch (trailType) {
            case "PWE3Trail":
                portPair = getPWE3Ports(trailNativeId);
                break;
            case "TunnelTrail":
                portPair = getTunnelPorts(trailNativeId);
                break;
            // Unknown types keep the default pair of two blank PortModels.
            default:
                break;
        }
        return portPair;
    }

    /**
     * 根据指定属性查询"FixedNetworkLTP"端口
     *
     * @param value 属性值
     * @param attributeName 要查询的字段
     * @return PortModel 端口信息
     */
    public static PortModel getPort(String value, String attributeName) {
        // Looks up FixedNetworkLTP objects where attributeName equals value; when several match,
        // only the first is used.
        List<PortModel> portModels = TrailEntityUtil.getTrailModels("FixedNetworkLTP", attributeName, value,
            PortModel.class);
        PortModel portModel = new PortModel();
        if (CollectionUtils.isEmpty(portModels)) {
            LOGGER.error("getPort portOutput is null");
            // 查询不到端口时按VE处理
            portModel.setVe(true);
            return portModel;
        }
        portModel = portModels.get(0);
        // 名称以Global-VE开头的逻辑端口标记为VE
        if (portModel.getNativeName().startsWith("Global-VE")) {
            portModel.setVe(true);
        } else {
            portModel.setVe(false);
        }
        //检查是否为非光口
        checkPortType(portModel);
        // The owning network element is found through the port's neNativeId; its IP and name
        // become refSrcip/refSrcName (or the Snk keys) in the JSON.
        NetworkElement networkElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId",
            portModel.getNeNativeId());
        // 根据neNativeId查询网元，获取neIp以及neName
        portModel.setNeIp(networkElement.getIpAddress());
        portModel.setNeName(networkElement.getName());
        return portModel;
    }

    /**
     * An Eth-Trunk is treated as both physical and non-optical, so getPhysicalPort stops at the
     * trunk and does not descend to its members.
     */
    private static void checkTrunkType(PortModel portModel) {
        if ("Eth-Trunk".equals(portModel.getLtpTypeName())) {
            portModel.setNotOptical(true);
            portModel.setPhysical(true);
        }
    }
    /**
     * Any medium other than "Fiber", including null, counts as non-optical.
     */
    private static void checkPortType(PortModel portModel) {
        if (!"Fiber".equals(portModel.getPhysicalMediumType())) {
            portModel.setNotOptical(true);
        }
    }

    /**
     * 判断port是不是物理端口并返回
     *
     * @param value fdn
     * @param attributeName 要查询的字段
     * @return PortModel 端口信息
     */
    public static PortModel getPhysicalPort(String value, String attributeName) {
        // 调用getPort函数，获取port
        PortModel port = getPort(value, attributeName);
        // This must run before the isPhysical test; if it did not, an Eth-Trunk would be sent on
        // to its parent LTP.
        checkTrunkType(port);
        // 判断是否为物理端口
        if(port.isVe() || port.isPhysical()){
            return port;
        }else if ("FlexE".equals(port.getLtpTypeName())){
            // FlexE端口按组查询对应的物理端口
            return getFlexPort(port);
        }else{
            // Any other logical port is resolved through a single getPort call on its parent LTP,
            // and the result is not checked again.
            return getPort(port.getRefParentLTPNativeId(), "nativeId");
        }
    }

    private static PortModel getFlexPort(PortModel subPortModel) {
        // The filter ANDs three conditions: FlexEth.groupId equals the group id (inserted
        // unquoted), isPhysical is true, and neNativeId equals the NE id (inserted quoted).
        String condition = "{\"filter\": {\"logOp\": \"and\","
            + "\"simple\": [{\"name\": \"FlexEth.groupId\", \"operator\": \"equal\","
            + "\"value\": {}},{\"name\": \"isPhysical\", \"operator\": \"equal\",\"value\": true},"
            + "{\"name\": \"neNativeId\", \"operator\": \"equal\",\"value\": \"{}\"}]}}";
        // The two {} placeholders in the filter receive the sub-port's FlexE group id and its NE
        // native id, in that order.
        condition = StringFormatUtils.format(condition,subPortModel.getFlexEthGroupId(),subPortModel.getNeNativeId());
        // The JSON filter is percent-encoded because it is sent as the condition query parameter.
        condition = UrlUtil.encodeURIComponent(condition);
        String url = StringFormatUtils.format("/rest/resource/v3/instances/objects/{}?condition={}", "FixedNetworkLTP",
            condition);
        TrailOutput trailOutput = TrailEntityUtil.invokeGet(url, TrailOutput.class);
        // When no physical member is found, a blank port is returned with no NE IP or name.
        if (trailOutput == null || trailOutput.getObjList().size() == 0){
            LOGGER.error("TrailBindingPortService getFlexPort null ,groupId: {},neNativeId: {} ",subPortModel.getFlexEthGroupId(),subPortModel.getNeNativeId());
            return  new PortModel();
        }
        List<PortModel> portModels = TrailEntityUtil.genericModel(trailOutput.getObjList(),PortModel.class);
        // The first physical member of the group is used. The filter limits results to the
        // sub-port's NE, so its NE IP and name are copied from the sub-port instead of being
        // queried again.
        PortModel portModel = portModels.get(0);
        portModel.setNeIp(subPortModel.getNeIp());
        portModel.setNeName(subPortModel.getNeName());
        return portModel;
    }


    /**
     * 获取PWE3专线的源和宿端口
     *
     * @param trailNativeId 专线的native_id
     * @return Pair
     */
    private static Pair<PortModel, PortModel> getPWE3Ports(String trailNativeId) {

        Pair<PortModel, PortModel> portModelPair = new Pair<>();
        // Fetches the PWE3 trail by its native id; only the first match is used.
        List<PWE3Model> pwe3Models = TrailEntityUtil.getTrailModels("PWE3Trail", "nativeId",
            trailNativeId, PWE3Model.class);
        if (CollectionUtils.isEmpty(pwe3Models)) {
            LOGGER.error("getPWE3Ports error,trailNativeId:{}", trailNativeId);
            portModelPair.first(new PortModel());
            portModelPair.second(new PortModel());
            return portModelPair;
        }
        PWE3Model pwe3Model = pwe3Models.get(0);
        // The A-end access point gives the source and the Z-end gives the sink, and each is
        // resolved down to a physical port.
        PortModel srcPort = getPortByAccessPoint(pwe3Model.getRefAEndLTP1NativeId());
        PortModel endPort = getPortByAccessPoint(pwe3Model.getRefZEndLTP1NativeId());
        // A null from getPortByAccessPoint (access point not found) is replaced with a blank
        // PortModel.
        portModelPair.first(srcPort != null ? srcPort : new PortModel());
        portModelPair.second(endPort != null ? endPort : new PortModel());
        return portModelPair;
    }

    /**
     * 根据ServiceAccessPoint的nativeId查询port
     *
     * @param nativeId ServiceAccessPoint的id
     * @return PortModel 端口信息
     */
    private static PortModel getPortByAccessPoint(String nativeId) {
        // A service access point refers to a port through refPortNativeId; that port is then
        // resolved to a physical one.
        List<AccessPointModel> portModels = TrailEntityUtil.getTrailModels("ServiceAccessPoint", "nativeId",
            nativeId, AccessPointModel.class);
        PortModel port = null;
        if (CollectionUtils.isEmpty(portModels)) {
            LOGGER.error("getPortByAccessPoint error,trailNativeId:{}", nativeId);
            // Returns null here; getPWE3Ports replaces it with a blank model.
            return port;
        }
        String portId = portModels.get(0).getRefPortNativeId();
        return getPhysicalPort(portId, "nativeId");
    }

    /**
     * 获取隧道专线的源和宿端口
     *
     * @param trailNativeId 专线的native_id
     * @return Pair
     */
    private static Pair<PortModel, PortModel> getTunnelPorts(String trailNativeId) {
        Pair<PortModel, PortModel> portModelPair = new Pair<>();
        // The lookup value is a JSON array string; for example, id abc becomes ["abc"].
        String nativeIdList = StringFormatUtils.format("[\"{}\"]", trailNativeId);
        List<TunnelModel> tunnelModels = CommonService.getTunnelByAttribute("nativeId", nativeIdList);

        if (CollectionUtils.isEmpty(tunnelModels)) {
            LOGGER.error("getTunnelPorts error, trailNativeId:{}", trailNativeId);
            portModelPair.first(new PortModel());
            portModelPair.second(new PortModel());
            return portModelPair;
        }
        // The tunnel's A-end and Z-end port ids are used directly, with no access-point step.
        String srcPortId = tunnelModels.get(0).getRefAEndPortNativeId();
        String endPortId = tunnelModels.get(0).getRefZEndPortNativeId();
        // The results are not replaced with blank models the way the PWE3 results are.
        PortModel srcPort = getPhysicalPort(srcPortId, "nativeId");
        PortModel endPort = getPhysicalPort(endPortId, "nativeId");
        portModelPair.first(srcPort);
        portModelPair.second(endPort);
        return portModelPair;
    }

}
