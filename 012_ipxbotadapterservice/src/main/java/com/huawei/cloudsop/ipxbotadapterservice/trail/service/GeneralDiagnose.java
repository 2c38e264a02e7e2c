/*
 * Builds a one-port health summary from three remote lookups: the port's physical model and its
 * network element, a count of uncleared alarms, and an optical power check. checkPower and
 * checkAlarm each post a JSON body through RestFulUtil. When the reply is missing they return a
 * fixed value ("None/None" or 0), so generalDiagnosis can build its result without null checks on
 * those two. IdlePortService also calls checkPower with a whole list of port ids and relies on the
 * same "None/None" value.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.auth.NeAuth;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortDiagnoseResult;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PortModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.PowerUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GeneralDiagnose
 *
 */
public final class GeneralDiagnose {
    private static final Logger LOGGER = LoggerFactory.getLogger(GeneralDiagnose.class);

    private GeneralDiagnose() {

    }

    /**
     * check Power method
     *
     * @param powerData 端口id列表
     * @return String 端口光功率详情
     */
    public static String checkPower(String powerData) {
        // powerData must be JSON array text of port ids, such as the one-element array built in
        // generalDiagnosis or a whole batch from IdlePortService.
        RestfulResponse powerResponse = RestFulUtil.post(
                "/rest/emvpndriverservice/DF855F20-5487-CA08-AFE5-BA09A06C24E9/v1/te-link/v1/nemgr/optical/query",
                powerData);
        if (powerResponse == null || StringUtils.isEmpty(powerResponse.getResponseContent())) {
            LOGGER.error("query power is null");
            // This is the no-answer value; IdlePortService.filterWithOptical compares against this
            // exact text, so changing it would change that caller's branch.
            return "None/None";
        }
        LOGGER.info("checkPower port {} and value is {}",
                powerData, powerResponse.getResponseContent());
        return PowerUtil.checkOpticalPowerExpression(powerResponse.getResponseContent());
    }

    /**
     * check alarm method
     *
     * @param portNativeId 主端口id
     * @return int 端口当前告警数量
     */
    public static int checkAlarm(String portNativeId) {
        // The query filters on cleared = 0, nativeMoDn equal to the port id and merged = 1; the
        // port id is placed as is into the {} slot inside the values array.
        String alarmData = StringFormatUtils.format(
                "{\"query\":{\"filters\":[{ "
                        + "\"name\": \"clearedFilter\","
                        + "\"field\": \"cleared\", "
                        + " \"operator\": \"=\", "
                        + "\"values\":[\"0\"]},"
                        + "{\"name\": \"nativeMoDnFilter\","
                        + "\"field\": \"nativeMoDn\","
                        + " \"operator\": \"=\","
                        + "\"values\": [\"{}\"]},"
                        + "{\"name\": \"merged\", "
                        + " \"field\": \"merged\", "
                        + " \"operator\": \"=\", "
                        + "\"values\":[\"1\"]}]},"
                        + "\"iterator\": \"\",\"fields\": [\"csn\",\"nativeMoDn\","
                        + "\"nativeMeDn\",\"alarmId\",\"alarmName\",\"moi\", \"address\","
                        + "\"additionalInformation\",\"meDn\",\"meName\"],\"size\": \"4\"}",
                portNativeId);
        RestfulResponse alarmResponse = RestFulUtil.post("/rest/fault/v1/current-alarms/scroll", alarmData);
        if (alarmResponse == null || alarmResponse.getResponseContent() == null) {
            LOGGER.error("query alarm is null");
            return 0;
        }
        LOGGER.info("checkAlarm port {} and value is {}",
                portNativeId, alarmResponse.getResponseContent());

        // The count is the length of the hits array in the reply. Because the request sets size to
        // 4, it is the number of alarms in that returned page rather than a total field.
        JSONObject alarmObj = JSONObject.parseObject(alarmResponse.getResponseContent());
        JSONArray hits = alarmObj == null ? null : alarmObj.getJSONArray("hits");
        if (hits == null) {
            LOGGER.error("query alarm has no hits");
            return 0;
        }
        return hits.size();
    }

    /**
     * 通用诊断
     *
     * @param portNativeId 主端口id
     * @param neNativeId   网元id
     * @param userId       用户ID
     * @return PortDiagnoseResult 单个端口的诊断结果
     */
    public static PortDiagnoseResult generalDiagnosis(String portNativeId, String neNativeId, int userId) {
        // Empty ids or a failed permission check give a result built with no fields set, not an
        // error.
        if (StringUtils.isAnyEmpty(portNativeId, neNativeId) || !NeAuth.permission(neNativeId, userId)) {
            return new PortDiagnoseResult();
        }
        PortModel portModel = TrailBindingPortService.getPhysicalPort(portNativeId, "nativeId");
        // An operate state of "0" maps to up; any other value, null included, maps to Down.
        String portStatus = "0".equals(portModel.getOperateState()) ? "up" : "Down";

        NetworkElement element = TrailEntityUtil.getNetworkElementByAttribute("nativeId", neNativeId);
        String portName = portModel.getName();
        String alarmNum = String.valueOf(checkAlarm(portNativeId));

        // Wraps the single port id as a one-element JSON array, the shape checkPower posts.
        String powerDate = StringFormatUtils.format("[\"{}\"]",
                portNativeId);
        String powerInfo = checkPower(powerDate);
        // The power status is the normal label only when the checkPower text contains
        // NORMAL_STAT/NORMAL_STAT, so the "None/None" fallback reports abnormal.
        String powerStatus =
                powerInfo.contains("NORMAL_STAT/NORMAL_STAT") ? "正常" : "异常";

        PortDiagnoseResult portDiagnoseResult = PortDiagnoseResult.builder()
                .portName(portName)
                .refNeName(element.getName())
                .operateStatus(portStatus)
                .alarmNum(alarmNum)
                .powerStatus(powerStatus)
                .build();
        return portDiagnoseResult;
    }
}
