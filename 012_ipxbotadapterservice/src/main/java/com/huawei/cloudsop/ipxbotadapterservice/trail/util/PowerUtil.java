/*
 * Parses an optical-power JSON string into JsonQueryOpticalInfoOutput, grades each
 * PortOpticalPowerInfo entry, and serializes the whole object back to JSON. For each port, the
 * network element is looked up through TrailEntityUtil to choose a divisor. Every power and
 * threshold field is then scaled in place. Only after scaling are the values graded against a
 * standard power or a min/max band, because both steps read the same fields. Each grade is
 * NORMAL_STAT, WAR_ALERT, SEV_ALERT or empty, and it is stored as an input status, an output
 * status and a combined status.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.util;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.ipxbotadapterservice.model.JsonQueryOpticalInfoOutput;
import com.huawei.cloudsop.ipxbotadapterservice.model.PortOpticalPowerInfo;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 校验光功信息
 *
 */
public final class PowerUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(PowerUtil.class);

    private PowerUtil() {
    }

    /**
     * 校验光功率状态
     *
     * @param opticalPower 光功率信息
     * @return 光功率状态
     */
    public static String checkOpticalPowerExpression(String opticalPower) {
        // Input that parses to null, or that has no port entries, yields the literal "None/None"
        // instead of JSON, so callers can receive two different result shapes.
        JsonQueryOpticalInfoOutput opticalInfo = JSONObject.parseObject(opticalPower,
            JsonQueryOpticalInfoOutput.class);
        if (null == opticalInfo) {
            LOGGER.error("checkOpticalPowerExpression error, opticalInfo is null");
            return "None/None";
        }

        List<PortOpticalPowerInfo> portOpticalPowerInfos = opticalInfo.getPortPowerInf();
        if (CollectionUtils.isEmpty(portOpticalPowerInfos)) {
            LOGGER.error("checkOpticalPowerExpression error, portOpticalPowerInfos is empty");
            return "None/None";
        }

        for (PortOpticalPowerInfo powerInfo : portOpticalPowerInfos) {
            // The NE id taken from the port FDN is prefixed with "NE=" and looked up as a
            // nativeId. An unmatched element comes back empty with an empty product name, so it
            // falls through to the divisor of 100.
            String neType = getNeTypeByFdn("NE=" + CommonService.getNeId(powerInfo.getPortFdn()));
            // Product names containing PTN divide by 10 and all others by 100; for example, a
            // stored input power of -350 becomes -3.5 with 100, or -35.0 with 10.
            if (neType.contains("PTN")) {
                powerInfo = modifyPower(powerInfo, 10);
            } else {
                powerInfo = modifyPower(powerInfo, 100);
            }
            String inStatus = checkInPowerStatus(powerInfo);
            String outStatus = checkOutPowerStatus(powerInfo);
            // The combined status keeps empty grades as they are, so a port with no usable output
            // data gets "NORMAL_STAT/". The separate in and out fields replace an empty grade with
            // "None".
            powerInfo.setStatus(inStatus + "/" + outStatus);
            powerInfo.setInStatus("".equals(inStatus) ? "None" : inStatus);
            powerInfo.setOutStatus("".equals(outStatus) ? "None" : outStatus);
        }
        // modifyPower mutated the list entries themselves, so serializing opticalInfo carries both
        // the scaled values and the new statuses.
        return JSONObject.toJSONString(opticalInfo);
    }

    /**
     * Divides each of the fourteen power and threshold fields by the factor through getPowerVal
     * and writes the result back into the same object, which is returned. Values that isValidPower
     * rejects are written back unchanged.
     */
    private static PortOpticalPowerInfo modifyPower(PortOpticalPowerInfo powerInfo, int fator) {
        PortOpticalPowerInfo newPowerInfo = powerInfo;
        Double power = newPowerInfo.getInPower();
        newPowerInfo.setInPower(getPowerVal(power, fator));

        power = newPowerInfo.getStdInPow();
        newPowerInfo.setStdInPow(getPowerVal(power, fator));

        power = newPowerInfo.getMinRefInPow();
        newPowerInfo.setMinRefInPow(getPowerVal(power, fator));

        power = newPowerInfo.getMaxRefInPow();
        newPowerInfo.setMaxRefInPow(getPowerVal(power, fator));

        power = newPowerInfo.getMinInPower();
        newPowerInfo.setMinInPower(getPowerVal(power, fator));

        power = newPowerInfo.getMaxInPower();
        newPowerInfo.setMaxInPower(getPowerVal(power, fator));

        power = newPowerInfo.getOutPower();
        newPowerInfo.setOutPower(getPowerVal(power, fator));

        power = newPowerInfo.getStdOutPower();
        newPowerInfo.setStdOutPower(getPowerVal(power, fator));

        power = newPowerInfo.getMinOutPower();
        newPowerInfo.setMinOutPower(getPowerVal(power, fator));

        power = newPowerInfo.getMaxOutPower();
        newPowerInfo.setMaxOutPower(getPowerVal(power, fator));

        power = newPowerInfo.getMaxInPowerHigh();
        newPowerInfo.setMaxInPowerHigh(getPowerVal(power, fator));

        power = newPowerInfo.getMaxInPowerLow();
        newPowerInfo.setMaxInPowerLow(getPowerVal(power, fator));

        power = newPowerInfo.getMinInPowerHigh();
        newPowerInfo.setMinInPowerHigh(getPowerVal(power, fator));

        power = newPowerInfo.getMinInPowerLow();
        newPowerInfo.setMinInPowerLow(getPowerVal(power, fator));
        return newPowerInfo;
    }

    private static Double getPowerVal(Double power, int fator) {
        return isValidPower(power) ? power / fator : power;
    }

    /**
     * Grades input power by the first usable reference, in this order: the standard input power,
     * then the reference min/max input band, then the min/max input band. The result is the empty
     * string if the port FDN is empty or if no reference has valid values.
     */
    private static String checkInPowerStatus(PortOpticalPowerInfo powerInfo) {
        String portFdn = powerInfo.getPortFdn();
        if (StringUtils.isEmpty(portFdn)) {
            return "";
        }
        double inPow = powerInfo.getInPower();
        boolean isValidInPow = isValidPower(inPow);
        if (isValidInPow && isValidPower(powerInfo.getStdInPow())) {
            return checkStatusByStdPower(inPow, powerInfo.getStdInPow());
        }

        if (isValidInPow && isValidPower(powerInfo.getMaxRefInPow())
            && isValidPower(powerInfo.getMinRefInPow())) {
            return checkStatusByThreshold(inPow, powerInfo.getMaxRefInPow(), powerInfo.getMinRefInPow());
        }
        if (isValidInPow && isValidPower(powerInfo.getMaxInPower())
            && isValidPower(powerInfo.getMinInPower())) {
            return checkStatusByThreshold(inPow, powerInfo.getMaxInPower(), powerInfo.getMinInPower());
        }
        return "";
    }

    private static String getNeTypeByFdn(String neNativeId) {
        NetworkElement element = TrailEntityUtil
            .getNetworkElementByAttribute("nativeId", neNativeId);
        if (StringUtils.isEmpty(element.getProductName())) {
            return "";
        }
        return element.getProductName();
    }

    /**
     * Grades output power in this order: standard output power, then the reference input band,
     * then the min/max output band, with the empty string when none applies. Unlike the input
     * check, it does not test the port FDN.
     */
    private static String checkOutPowerStatus(PortOpticalPowerInfo powerInfo) {
        double outPow = powerInfo.getOutPower();
        boolean isValidOutPow = isValidPower(outPow);
        if (isValidOutPow && isValidPower(powerInfo.getStdOutPower())) {
            return checkStatusByStdPower(outPow, powerInfo.getStdOutPower());
        }
        if (isValidOutPow && isValidPower(powerInfo.getMaxRefInPow())
            && isValidPower(powerInfo.getMinRefInPow())) {
            return checkStatusByThreshold(outPow, powerInfo.getMaxRefInPow(), powerInfo.getMinRefInPow());
        }
        if (isValidOutPow && isValidPower(powerInfo.getMaxOutPower())
            && isValidPower(powerInfo.getMinOutPower())) {
            return checkStatusByThreshold(outPow, powerInfo.getMaxOutPower(), powerInfo.getMinOutPower());
        }
        return "";
    }

    /**
     * Example: current -5.0 and standard -3.5 differ by 1.5, giving NORMAL_STAT; current -6.0
     * differs by 2.5, giving WAR_ALERT; current -8.0 differs by 4.5, giving SEV_ALERT.
     */
    private static String checkStatusByStdPower(double currentPower, double stdPower) {
        // Boundaries: a difference of exactly 2.0 is still normal, and exactly 4.0 is still a
        // warning.
        double absPower = Math.abs(currentPower - stdPower);
        String ret;
        if (absPower <= 2.0) {
            ret = "NORMAL_STAT";
        } else if (absPower > 2.0 && absPower <= 4.0) {
            ret = "WAR_ALERT";
        } else {
            ret = "SEV_ALERT";
        }
        return ret;
    }

    /**
     * Measures how far the current power lies outside the band [min, max]. halfDiff is half the
     * band width and middle is its centre, so |current - middle| - halfDiff is negative inside the
     * band and positive outside. Example with max -1 and min -7: halfDiff is 3 and middle is -4;
     * current -5 gives -2 (NORMAL_STAT), -8.5 gives 1.5 (WAR_ALERT), and -10 gives 3 (SEV_ALERT).
     */
    private static String checkStatusByThreshold(double currentPower, double maxPow, double minPow) {
        // The doubles are converted through their string form, so BigDecimal holds the printed
        // decimal value rather than the exact binary expansion. Dividing by 2 always terminates,
        // so the unscaled divide cannot throw.
        BigDecimal max = new BigDecimal(String.valueOf(maxPow));
        BigDecimal min = new BigDecimal(String.valueOf(minPow));
        BigDecimal current = new BigDecimal(String.valueOf(currentPower));
        BigDecimal divisor = new BigDecimal("2");
        BigDecimal halfDiffPow = max.subtract(min).divide(divisor);
        BigDecimal middlePow = max.add(min).divide(divisor);
        BigDecimal absPower = current.subtract(middlePow).abs().subtract(halfDiffPow);
        BigDecimal below = new BigDecimal(BigInteger.ZERO);
        BigDecimal above = new BigDecimal("2");
        String ret;
        // A positive distance of up to 2 outside the band is a warning and anything beyond 2 is
        // severe; a distance at or below zero is inside the band and ends as normal.
        if (absPower.compareTo(below) == 1) {
            if (absPower.compareTo(above) <= 0) {
                ret = "WAR_ALERT";
            } else {
                ret = "SEV_ALERT";
            }
        } else if (absPower.compareTo(above) > 0) {
            ret = "SEV_ALERT";
        } else {
            ret = "NORMAL_STAT";
        }
        return ret;
    }

    /**
     * A value counts as valid unless it lies within about 1e-6 of either of the two fixed
     * constants; a tolerance comparison is used instead of exact equality.
     */
    private static boolean isValidPower(Double power) {
        return Math.abs(power - 65535.0) > 9.999999974752427E-7
            && Math.abs(power - 2.147483646E9) > 9.999999974752427E-7;
    }
}
