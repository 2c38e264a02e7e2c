/*
 * Rewrites an optical-power query result: for each port it finds the network element's product
 * name through two REST lookups, the port's LTP by nativeId and then the NE by the LTP's NE
 * nativeId. It divides the raw power readings by 10 for PTN-type elements and by 100 otherwise. It
 * then grades input and output power against a standard value or a max/min range as NORMAL_STAT,
 * WAR_ALERT or SEV_ALERT. Readings equal to either sentinel constant are left unscaled and are not
 * graded, and "None" fills any status that cannot be set. The same JSON structure is returned with
 * the status fields filled in.
 */
package com.huawei.cloudsop.xbotservice.handler.check;

import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.xbotservice.model.JsonQueryOpticalInfoOutput;
import com.huawei.cloudsop.xbotservice.model.LtpInfo;
import com.huawei.cloudsop.xbotservice.model.LtpOutput;
import com.huawei.cloudsop.xbotservice.model.NeInfo;
import com.huawei.cloudsop.xbotservice.model.NeOutput;
import com.huawei.cloudsop.xbotservice.model.PortOpticalPowerInfo;
import com.huawei.cloudsop.xbotservice.util.UrlUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 端口
 * 
 *
 */
public final class Port {
    /**
     * logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Port.class);

    /**
     * 无效integer值
     */
    private static final int UN_SUPPORT_INT_VALUE = 0xFFFF;

    /**
     * 无效integer值
     */
    private static final int UNKNOWN_INT_VALUE = 0x7FFFFFFE;

    /**
     * 查询端口的uri
     */
    private static final String QUERY_LTP_URI = "/rest/resource/v3/instances/objects/LTP?condition=";

    /**
     * 按nativeId查询资源的条件
     */
    private static final String QUERY_RES_BY_NATIVEID = "{\"filter\": {"
            + "\"logOp\": \"and\",\"simple\": [{\"name\": \"nativeId\", \"operator\": \"equal\","
            + "\"value\": \"{}\"}]}}";

    /**
     * 查询网元的uri
     */
    private static final String QUERY_RES_URI = "/rest/resource/v3/instances/objects/NetworkElement?condition=";

    /**
     * PTN功率除数
     */
    private static final int PTN_POWER_DIVISOR = 10;

    /**
     * 路由功率除数
     */
    private static final int ROUTER_POWER_DIVISOR = 100;

    /**
     * 无值
     */
    private static final String NONE_POWER = "None";

    /**
     * 告警和正常告警的阈值
     */
    private static final int POWER_WARN_POINT = 2;

    /**
     * 真实告警的阈值
     */
    private static final int POWER_SEV_POINT = 4;

    /**
     * 告警的阈值
     */
    private static final int THRESHOLD_SEV_POINT = 2;

    /**
     * 除2
     */
    private static final double DIVISOR_TWO = 2;

    /**
     * 用来判断值是否是0xFFFF或者0x7FFFFFFE
     */
    private static final double SMALL_ENOUGH_VALUE = 1e-6f;

    private Port() {
    }

    /**
     * 光功率返回值补充
     *
     * @param opticalPower 返回值
     * @return 补充后的返回值
     */
    public static String checkOpticalPowerExpression(String opticalPower) {
        // When the input cannot be parsed, or has no port entries, the method returns the plain
        // string "None/None" rather than JSON.
        JsonQueryOpticalInfoOutput opticalInfo = JSONObject.parseObject(opticalPower, JsonQueryOpticalInfoOutput.class);
        if (opticalInfo == null) {
            LOGGER.error("checkOpticalPowerExpression error, opticalInfo is null");
            return NONE_POWER + "/" + NONE_POWER;
        }
        List<PortOpticalPowerInfo> portOpticalPowerInfos = opticalInfo.getPortPowerInf();
        if (CollectionUtils.isEmpty(portOpticalPowerInfos)) {
            LOGGER.error("checkOpticalPowerExpression error, portOpticalPowerInfos is empty");
            return NONE_POWER + "/" + NONE_POWER;
        }
        for (PortOpticalPowerInfo powerInfo : portOpticalPowerInfos) {
            // Each port costs two sequential REST calls, made before any scaling or grading.
            String neType = getNeTypeByFdn(powerInfo.getPortFdn());
            // An empty type from a failed lookup leaves the port unscaled with None statuses.
            if (StringUtils.isEmpty(neType)) {
                powerInfo.setStatus(NONE_POWER + "/" + NONE_POWER);
                powerInfo.setInStatus(NONE_POWER);
                powerInfo.setOutStatus(NONE_POWER);
                continue;
            }
            // Scaling must happen before grading, because the status checks compare the scaled
            // reading with the scaled standard and range values.
            if (isPTN(neType)) {
                powerInfo = modifyPower(powerInfo, PTN_POWER_DIVISOR);
            } else {
                powerInfo = modifyPower(powerInfo, ROUTER_POWER_DIVISOR);
            }
            String inStatus = checkInPowerStatus(powerInfo);
            String outStatus = checkOutPowerStatus(powerInfo);
            // The combined status is built from the raw strings, so an ungradable side stays empty
            // there. Example: in "" and out "WAR_ALERT" give status "/WAR_ALERT", inStatus "None"
            // and outStatus "WAR_ALERT".
            powerInfo.setStatus(inStatus + "/" + outStatus);
            powerInfo.setInStatus("".equals(inStatus) ? NONE_POWER : inStatus);
            powerInfo.setOutStatus("".equals(outStatus) ? NONE_POWER : outStatus);
        }
        // The list elements were updated in place by modifyPower, so serialising opticalInfo
        // includes every change.
        return JSONObject.toJSONString(opticalInfo);
    }

    /**
     * 判断是否是PTN
     *
     * @param neType 网元类型
     * @return boolean
     */
    private static boolean isPTN(String neType) {
        // PTN must appear as a whole space-separated word or as the whole name. Example: "A PTN
        // B", "PTN B", "A PTN" and "PTN" match; "PTNX" does not.
        return neType.contains(" PTN ") || neType.startsWith("PTN ") || neType.endsWith(" PTN") || "PTN"
                .equals(neType);
    }

    /**
     * 功率转换
     *
     * @param powerInfo 功率信息对象
     * @param divisor   除数
     * @return PortOpticalPowerInfo
     */
    private static PortOpticalPowerInfo modifyPower(PortOpticalPowerInfo powerInfo, int divisor) {
        // This is the same object, not a copy, so every setter below changes the element held in
        // the caller's list.
        PortOpticalPowerInfo newPowerInfo = powerInfo;
        Double power = newPowerInfo.getInPower();
        newPowerInfo.setInPower(getValidPower(divisor, power));
        power = newPowerInfo.getStdInPow();
        newPowerInfo.setStdInPow(getValidPower(divisor, power));
        power = newPowerInfo.getMinRefInPow();
        newPowerInfo.setMinRefInPow(getValidPower(divisor, power));
        power = newPowerInfo.getMaxRefInPow();
        newPowerInfo.setMaxRefInPow(getValidPower(divisor, power));
        power = newPowerInfo.getMinInPower();
        newPowerInfo.setMinInPower(getValidPower(divisor, power));
        power = newPowerInfo.getMaxInPower();
        newPowerInfo.setMaxInPower(getValidPower(divisor, power));

        power = newPowerInfo.getOutPower();
        newPowerInfo.setOutPower(getValidPower(divisor, power));
        power = newPowerInfo.getStdOutPower();
        newPowerInfo.setStdOutPower(getValidPower(divisor, power));
        power = newPowerInfo.getMinOutPower();
        newPowerInfo.setMinOutPower(getValidPower(divisor, power));
        power = newPowerInfo.getMaxOutPower();
        newPowerInfo.setMaxOutPower(getValidPower(divisor, power));

        power = newPowerInfo.getMaxInPowerHigh();
        newPowerInfo.setMaxInPowerHigh(getValidPower(divisor, power));
        power = newPowerInfo.getMaxInPowerLow();
        newPowerInfo.setMaxInPowerLow(getValidPower(divisor, power));
        power = newPowerInfo.getMinInPowerHigh();
        newPowerInfo.setMinInPowerHigh(getValidPower(divisor, power));
        power = newPowerInfo.getMinInPowerLow();
        newPowerInfo.setMinInPowerLow(getValidPower(divisor, power));
        return newPowerInfo;
    }

    /**
     * 获取有效的功率
     *
     * @param divisor  除数
     * @param power    功率
     * @return Double 功率
     */
    private static Double getValidPower(int divisor, Double power) {
        // Example: raw 125.0 with divisor 10 becomes 12.5. A sentinel value is returned unchanged,
        // so later isValidPower checks still recognise it.
        return isValidPower(power) ? power / divisor : power;
    }

    /**
     * 检查进光功率状态
     *
     * @param powerInfo 功率信息对象
     * @return java.lang.String 进光功率状态
     */
    private static String checkInPowerStatus(PortOpticalPowerInfo powerInfo) {
        String portFdn = powerInfo.getPortFdn();
        // A port without an FDN gets no input status; the empty result becomes "None" in the
        // caller.
        if (StringUtils.isEmpty(portFdn)) {
            return "";
        }

        // Grading uses the first usable source in this order: the standard input power, then the
        // reference max/min pair, then the input max/min pair. Each source needs the reading and
        // all of its own values to be non-sentinel.
        double inPow = powerInfo.getInPower();
        boolean isValidInPow = isValidPower(inPow);
        if (isValidInPow && isValidPower(powerInfo.getStdInPow())) {
            return checkStatusByStdPower(inPow, powerInfo.getStdInPow());
        }
        if (isValidInPow
                && isValidPower(powerInfo.getMaxRefInPow()) && isValidPower(powerInfo.getMinRefInPow())) {
            return checkStatusByThreshold(inPow, powerInfo.getMaxRefInPow(),
                    powerInfo.getMinRefInPow());
        }
        if (isValidInPow
                && isValidPower(powerInfo.getMaxInPower()) && isValidPower(powerInfo.getMinInPower())) {
            return checkStatusByThreshold(inPow, powerInfo.getMaxInPower(),
                    powerInfo.getMinInPower());
        }
        return "";
    }

    /**
     * 根据端口FDN查询所属网元的类型
     *
     * @param portFdn 端口FDN
     * @return java.lang.String 网元产品名，查询失败时为空串
     */
    private static String getNeTypeByFdn(String portFdn) {
        // The FDN is substituted into the nativeId filter template and URL-encoded before the GET
        // on LTP objects. A ServiceException is logged and leaves content empty, which ends in "".
        String queryCondition = StringFormatUtils.format(QUERY_RES_BY_NATIVEID, portFdn);
        queryCondition = UrlUtil.encodeURIComponent(queryCondition);
        Restful rest = RestfulFactory.getRestInstance("https");
        String uri = QUERY_LTP_URI;
        String content = "";
        try {
            content = rest.get(uri + queryCondition, new RestfulParametes()).getResponseContent();
        } catch (ServiceException e) {
            LOGGER.error("getNeTypeByFdn1 error, uri:{}{}", uri, queryCondition, e);
        }
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        LtpOutput ltpOutput = JSONObject.parseObject(content, LtpOutput.class);
        // Only the first matching LTP is used; its NE nativeId feeds the second query.
        if (ltpOutput == null || ltpOutput.getObjList().isEmpty()) {
            LOGGER.error("get Ltp error, fdn:{}, content:{}", portFdn, content);
            return "";
        }
        String neNativeId = ltpOutput.getObjList().get(0).getNeNativeId();
        uri = QUERY_RES_URI;
        // The second query reuses the same filter template and REST client, this time against
        // NetworkElement objects.
        queryCondition = StringFormatUtils.format(QUERY_RES_BY_NATIVEID, neNativeId);
        queryCondition = UrlUtil.encodeURIComponent(queryCondition);
        content = "";
        try {
            content = rest.get(uri + queryCondition, new RestfulParametes()).getResponseContent();
        } catch (ServiceException e) {
            LOGGER.error("getNeTypeByFdn2 error, uri:{}", uri + queryCondition, e);
        }
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        NeOutput neOutput = JSONObject.parseObject(content, NeOutput.class);
        if (neOutput == null || neOutput.getObjList().isEmpty()) {
            LOGGER.error("get NE error, fdn:{}, content:{}", portFdn, content);
            return "";
        }
        // The product name of the first matching NE is what isPTN checks.
        return neOutput.getObjList().get(0).getProductName();
    }

    /**
     * 检查出光功率状态
     *
     * @param powerInfo 功率信息对象
     * @return java.lang.String 出光功率状态
     */
    private static String checkOutPowerStatus(PortOpticalPowerInfo powerInfo) {
        double outPow = powerInfo.getOutPower();
        boolean isValidOutPow = isValidPower(outPow);
        // Output grading follows the same order of sources as input grading, with the standard
        // output power checked first.
        if (isValidOutPow && isValidPower(powerInfo.getStdOutPower())) {
            return checkStatusByStdPower(outPow, powerInfo.getStdOutPower());
        }
        if (isValidOutPow
                && isValidPower(powerInfo.getMaxRefInPow()) && isValidPower(powerInfo.getMinRefInPow())) {
            return checkStatusByThreshold(outPow, powerInfo.getMaxRefInPow(),
                    powerInfo.getMinRefInPow());
        }
        if (isValidOutPow
                && isValidPower(powerInfo.getMaxOutPower()) && isValidPower(powerInfo.getMinOutPower())) {
            return checkStatusByThreshold(outPow, powerInfo.getMaxOutPower(),
                    powerInfo.getMinOutPower());
        }
        return "";
    }

    /**
     * 选用StdPow/StdOutPower进行判断
     *
     * @param currentPower 当前功率
     * @param stdPower     标准功率
     * @return java.lang.String 功率状态
     */
    private static String checkStatusByStdPower(double currentPower, double stdPower) {
        // Example: current -5, standard -2 gives a gap of 3, which is WAR_ALERT. A gap of at most
        // 2 is NORMAL_STAT, and more than 4 is SEV_ALERT.
        double absPower = Math.abs(currentPower - stdPower);
        String ret;
        if (absPower <= POWER_WARN_POINT) {
            ret = "NORMAL_STAT";
        } else if (absPower > POWER_WARN_POINT && absPower <= POWER_SEV_POINT) {
            ret = "WAR_ALERT";
        } else {
            ret = "SEV_ALERT";
        }
        return ret;
    }

    /**
     * 使用最大进光/出光功率作为上限，最小进光/出光功率作为下限
     *
     * @param currentPower 当前功率
     * @param maxPow       最大功率
     * @param minPow       最小功率
     * @return java.lang.String  功率状态
     */
    private static String checkStatusByThreshold(double currentPower, double maxPow, double minPow) {
        // absPower is the distance outside the [min, max] band, and is zero or negative inside it.
        // Example: max -1, min -9 gives half 4 and middle -5. A current of -10 gives 5-4=1, so
        // WAR_ALERT; -12 gives 7-4=3, so SEV_ALERT; -6 gives 1-4=-3, so NORMAL_STAT.
        double halfDiffPow = (maxPow - minPow) / DIVISOR_TWO;
        double middlePow = (maxPow + minPow) / DIVISOR_TWO;
        double absPower = Math.abs(currentPower - middlePow) - halfDiffPow;
        String ret;
        if (absPower > 0 && absPower <= THRESHOLD_SEV_POINT) {
            ret = "WAR_ALERT";
        } else if (absPower > THRESHOLD_SEV_POINT) {
            ret = "SEV_ALERT";
        } else {
            ret = "NORMAL_STAT";
        }
        return ret;
    }

    /**
     * 判断功率是否不是无效值(0xFFFF或0x7FFFFFFE)
     *
     * @param power 功率
     * @return boolean 功率是否有效
     */
    private static boolean isValidPower(Double power) {
        // A value within 1e-6 of either sentinel constant counts as invalid; any other value is
        // treated as a real reading.
        return Math.abs(power - UN_SUPPORT_INT_VALUE) >= SMALL_ENOUGH_VALUE
                && Math.abs(power - UNKNOWN_INT_VALUE) >= SMALL_ENOUGH_VALUE;
    }
}
