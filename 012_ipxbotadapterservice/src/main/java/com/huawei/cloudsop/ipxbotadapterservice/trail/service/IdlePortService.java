/*
 * Finds idle physical ports on one network element and returns them as a JSON string. getIdlePort
 * loads the element's physical LTPs and runs them in batches of MAX through a chain of filters,
 * each feeding the next. The chain drops ports with an IPv4 address, ports under a service access
 * point and ports at either end of a link, then splits off ports with sub-ports and splits the
 * rest by optical reading. Ports that pass every step collect as certain idle and the split-off
 * groups as possible idle, and summaryIdlePortResult trims both to five in total. Apart from the
 * address step, each step queries the remote model per batch, the link step twice.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.model.JsonQueryOpticalInfoOutput;
import com.huawei.cloudsop.ipxbotadapterservice.model.PortOpticalPowerInfo;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PortModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IdlePortService
 *
 */
public final class IdlePortService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IdlePortService.class);

    /**
     * This is the batch size for the filter chain and bounds how many port ids go into one in
     * query.
     */
    private static final int MAX = 50;

    private IdlePortService() {

    }

    /**
     * getIdlePort
     *
     * @param nativeId 网元ID或FDN
     * @return String 闲置端口查询结果
     */
    public static String getIdlePort(String nativeId) {
        // The equal template quotes its value slot, unlike the in templates below, whose value is
        // JSON array text.
        TrailOutput portOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "FixedNetworkLTP",
                "neNativeId", nativeId,
                "{\"filter\": {\"logOp\": \"and\","
                        + "\"simple\": [{\"name\": \"{}\", \"operator\": \"equal\",\"value\": \"{}\"},"
                        + "{\"name\": \"isPhysical\", \"operator\": \"equal\",\"value\": true}]"
                        + "}}");

        Map<String, Object> result = new HashMap<>();

        // With no physical ports there is nothing to scan, so the reply is just hasIdle false, the
        // same shape summaryIdlePortResult gives when both lists end up empty.
        if (portOutput == null || portOutput.getObjList().size() == 0) {
            LOGGER.error("getIdlePort while port is null");
            result.put("hasIdle", false);
            return JSONObject.toJSONString(result);
        }

        List<PortModel> allPort = TrailEntityUtil.genericModel(portOutput.getObjList(), PortModel.class);

        // 分批过滤
        int len = allPort.size();
        List<PortModel> remain = new ArrayList<>();
        List<PortModel> portWithPossible = new ArrayList<>();
        // Batches advance by MAX and the loop stops before the next batch once five certain ports
        // are found. With 120 ports the slices are 0–50, 50–100 and 100–120, but if the first
        // batch yields five certain ports the loop ends after it. remain can still exceed five,
        // and summaryIdlePortResult trims it.
        for (int i = 0; i < len && remain.size() < 5; i = Math.min(i + MAX, len)) {
            int to = Math.min(i + MAX, len);
            List<PortModel> originPort = allPort.subList(i, to);
            List<PortModel> portWithNullAddress = filterThirdLayerWithAddress(originPort);
            List<PortModel> portWithNullTrail = filterBindingTrail(portWithNullAddress);
            List<PortModel> portWithNullLink = filterBindingLink(portWithNullTrail);
            Map<String, List<PortModel>> mapWithSub = filterConfigSubPort(portWithNullLink);
            // Ports that have sub-ports count as possible idle and skip the optical check.
            portWithPossible.addAll(mapWithSub.get("port_with_sub"));
            List<PortModel> portWithNullSub = mapWithSub.get("port_remaining");

            Map<String, List<PortModel>> mapWithOptical = filterWithOptical(portWithNullSub);
            remain.addAll(mapWithOptical.get("port_remaining"));
            portWithPossible.addAll(mapWithOptical.get("port_with_optical"));
        }

        return summaryIdlePortResult(remain, portWithPossible);
    }

    /**
     * 过滤带IP地址的端口
     *
     * @param originPort 输入三层端口
     * @return ArrayList 过滤后端口
     */
    private static List<PortModel> filterThirdLayerWithAddress(List<PortModel> originPort) {
        // step1 过滤带IP地址
        LOGGER.info("filter ThirdLayer With Address Start");
        List<PortModel> result = new ArrayList<>();
        for (PortModel portModel : originPort) {
            // Keeps only ports whose IPv4 address is null or empty; any address means the port is
            // counted as in use.
            if (StringUtils.isEmpty(portModel.getIpAddrv4())) {
                result.add(portModel);
            }
        }
        LOGGER.info("filter ThirdLayer With Address End");
        return result;
    }

    /**
     * 查询并过滤已经绑定业务的端口
     *
     * @param originPort 输入三层端口
     * @return ArrayList 过滤后端口
     */
    private static List<PortModel> filterBindingTrail(List<PortModel> originPort) {
        // step 2 过滤已绑定业务的端口
        LOGGER.info("filter Binding Trail Start");
        List<String> nativeIdList = originPort.stream().map(PortModel::getNativeId).collect(Collectors.toList());
        // The list is serialized as a JSON array so it fits the unquoted value slot of the in
        // filter.
        String nativeIdList2Str = JSONObject.toJSONString(nativeIdList);

        TrailOutput accessPointOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "ServiceAccessPoint",
                "refPortNativeId", nativeIdList2Str,
                "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]}}");

        // When no access point refers to these ports, every port passes unchanged.
        if (accessPointOutput == null || accessPointOutput.getObjList().size() == 0) {
            return originPort;
        }
        List<PortModel> trailPort = TrailEntityUtil.genericModel(accessPointOutput.getObjList(), PortModel.class);
        // Each access point's refParentLTPNativeId names the port it sits on; ports named there
        // count as bound and are removed.
        List<String> refPortNativeId = trailPort.stream()
                .map(PortModel::getRefParentLTPNativeId).collect(Collectors.toList());
        List<PortModel> result = originPort.stream()
                .filter(port -> !refPortNativeId.contains(port.getNativeId())).collect(Collectors.toList());
        LOGGER.info("filter Binding Trail End");
        return result;
    }

    /**
     * 查询并过滤已经绑定链路的端口
     *
     * @param originPort 输入三层端口
     * @return ArrayList 过滤后端口
     */
    private static List<PortModel> filterBindingLink(List<PortModel> originPort) {
        LOGGER.info("filter Binding Link Start");
        List<String> nativeIdList = originPort.stream().map(PortModel::getNativeId).collect(Collectors.toList());
        String nativeIdList2Str = JSONObject.toJSONString(nativeIdList);

        // The query runs twice, once per link end, because a port bound at either the A or the Z
        // end of a link counts as used.
        List<String> srcLtp = getLinkLtp(nativeIdList2Str, "P2P.aEndLtpFDN", "p2PAEndLtpFDN");

        List<String> snkLtp = getLinkLtp(nativeIdList2Str, "P2P.zEndLtpFDN", "p2PZEndLtpFDN");

        List<PortModel> result = originPort.stream()
                .filter(port -> (!srcLtp.contains(port.getNativeId()) && !snkLtp.contains(port.getNativeId())))
                .collect(Collectors.toList());
        LOGGER.info("filter Binding Link Start End");
        return result;
    }

    /**
     * 查询指定端子对应模型端口
     *
     * @param nativeIdList2Str 待查询端口列表
     * @param property 链路端点查询属性
     * @param endPointName 绑定端点名称
     * @return ArrayList 查询的端口列表
     */
    private static List<String> getLinkLtp(String nativeIdList2Str, String property, String endPointName) {
        TrailOutput linkOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "FixedNetworkLink",
                property, nativeIdList2Str,
                "{\"filter\": "
                        + "{\"logOp\": \"and\",\"simple\": "
                        + "[{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]}}");

        if (linkOutput == null || linkOutput.getObjList().size() == 0) {
            LOGGER.info("filter Binding Link Start End");
            return Collections.emptyList();
        }
        // Reads endPointName straight from each raw link object; a missing field gives null in the
        // list, which matches no port id.
        return linkOutput.getObjList().stream()
                .map(json -> json.getString(endPointName))
                .collect(Collectors.toList());

    }

    /**
     * 过滤存在下层子端口模型的端口
     *
     * @param originPort 输入三层端口
     * @return Map<String, List> 过滤后端口
     */
    private static Map<String, List<PortModel>> filterConfigSubPort(List<PortModel> originPort) {
        List<String> nativeIdList = originPort.stream().map(PortModel::getNativeId).collect(Collectors.toList());
        String nativeIdList2Str = JSONObject.toJSONString(nativeIdList);
        LOGGER.info("filter Config SubPort Start");
        TrailOutput portOutput = TrailEntityUtil.getTrailBySimpleFilter(
                "FixedNetworkLTP",
                "refParentLTPNativeId", nativeIdList2Str,
                "{\"filter\": {\"logOp\": \"and\","
                        + "\"simple\": [{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]"
                        + "}}");
        // Both keys are filled on every path because getIdlePort reads them without null checks.
        Map<String, List<PortModel>> result = new HashMap<>();
        if (portOutput == null || portOutput.getObjList().size() == 0) {
            result.put("port_remaining", originPort);
            result.put("port_with_sub", new ArrayList<>());
            return result;
        }
        List<PortModel> subPort = TrailEntityUtil.genericModel(portOutput.getObjList(), PortModel.class);

        // A port is split off when at least one returned sub-port names it as parent; duplicates
        // here do not matter because the list is only used for contains checks.
        List<String> subParentNativeId = subPort.stream().map(PortModel::getRefParentLTPNativeId)
                .collect(Collectors.toList());
        List<PortModel> portWithSub = originPort.stream()
                .filter(port -> subParentNativeId.contains(port.getNativeId())).collect(Collectors.toList());
        List<PortModel> portWithNullSub = originPort.stream()
                .filter(port -> !subParentNativeId.contains(port.getNativeId())).collect(Collectors.toList());

        result.put("port_with_sub", portWithSub);
        result.put("port_remaining", portWithNullSub);
        LOGGER.info("filter Config SubPort End");
        return result;
    }

    /**
     * 加工最终结果（检查光模块）
     *
     * @param originPort 待过滤端口列表
     * @return 过滤好的端口列表
     */
    private static Map<String, List<PortModel>> filterWithOptical(List<PortModel> originPort) {
        // 带光端口结果集
        List<PortModel> portWithOptical = new ArrayList<>();
        List<String> portList = originPort.stream().map(PortModel::getNativeId).collect(Collectors.toList());
        // One power query covers the whole batch; a "None/None" answer means no optical data, so
        // every port stays certain idle.
        String opticalInfo = GeneralDiagnose.checkPower(JSONObject.toJSONString(portList));
        Map<String, List<PortModel>> result = new HashMap<>();
        if ("None/None".equals(opticalInfo)) {
            result.put("port_with_optical", portWithOptical);
            result.put("port_remaining", originPort);
            return result;
        }
        LOGGER.info("Query Optical Start");
        JsonQueryOpticalInfoOutput opticalModel = JSONObject.parseObject(opticalInfo,
                JsonQueryOpticalInfoOutput.class);

        List<PortOpticalPowerInfo> powerList = opticalModel.getPortPowerInf();

        LOGGER.info("Query Optical End");
        LOGGER.info("filter With Optical ");

        // 剩余不带光端口结果集
        List<PortModel> portWithNullOptical = new ArrayList<>();

        // Each power entry is matched to a batch port by portFdn equal to nativeId. A status of
        // "/" keeps the port certain idle and any other status makes it possible idle. Ports with
        // no entry in powerList land in neither list.
        for (PortOpticalPowerInfo powerInfo : powerList) {
            PortModel portModel = originPort.stream()
                    .filter(port -> port.getNativeId().equals(powerInfo.getPortFdn()))
                    .findFirst().get();
            if ("/".equals(powerInfo.getStatus())) {
                portWithNullOptical.add(portModel);
            } else {
                portWithOptical.add(portModel);
            }
        }
        result.put("port_with_optical", portWithOptical);
        result.put("port_remaining", portWithNullOptical);
        return result;
    }

    /**
     * summaryIdlePortResult summary method
     *
     * @param remain 确定闲置端口列表
     * @param portWithPossible 可能闲置端口列表
     * @return 最后结果
     */
    private static String summaryIdlePortResult(List<PortModel> remain, List<PortModel> portWithPossible) {
        Map<String, Object> result = new HashMap<>();
        if (CollectionUtils.isEmpty(remain) && CollectionUtils.isEmpty(portWithPossible)) {
            result.put("hasIdle", false);
            return JSONObject.toJSONString(result);
        }
        // Certain ports take up to five slots and possible ports fill the rest. A remain of 3 with
        // 10 possible gives 3 certain and 2 possible; a remain of 7 gives 5 certain and no
        // possible.
        int certainSize = Math.min(5, remain.size());
        int possibleSize = Math.min(portWithPossible.size(), (5 - certainSize));

        List<PortModel> certain = remain.stream().limit(certainSize).collect(Collectors.toList());
        List<PortModel> possible = portWithPossible.stream().limit(possibleSize).collect(Collectors.toList());
        // The lists go out as full serialized PortModel objects under the keys certain and
        // possible.
        result.put("hasIdle", true);
        result.put("certain", certain);
        result.put("possible", possible);
        return JSONObject.toJSONString(result);

    }
}
