/*
 * Describes one threshold template. It holds the checked indicator, the raise and recover
 * conditions with their values, and emergency and effect levels with four bounds each. It also
 * holds an on/off switch, an update time, raise and recover periods, and historical and low
 * sustained values. Jackson fills the private fields directly and writes them through the
 * annotated getters, so each JSON key is its @JsonProperty name, mixing camelCase and snake_case.
 * The declared ranges are checked only when a Bean Validation validator runs on the object.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * ThresholdModel 说明（阈值模板表）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdModel {

    /**
     * 【不为空,范围[],说明：阈值ID】
     */
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;

    /**
     * 【不为空，范围（1-10），说明：检测指标枚举】
     */
    @Min(value = 1)
    @Max(value = 10)
    @Valid
    @JsonProperty("indicatorEnum")
    private int indicatorEnum = 0;

    /**
     * 【不为空,范围[0,1],说明：条件1设置枚举】
     */
    @Min(value = 0)
    @Max(value = 1)
    @Valid
    @JsonProperty("produceConditionEnum")
    private int produceConditionEnum = 0;

    /**
     * 【不为空,范围[],说明：产生阈值】
     */
    @Valid
    @JsonProperty("produceValue")
    private double produceValue = 0;

    /**
     * 【不为空,范围[0,1],说明：条件2设置枚举】
     */
    @Min(value = 0)
    @Max(value = 1)
    @Valid
    @JsonProperty("recoveredConditionEnum")
    private int recoveredConditionEnum = 0;

    /**
     * 【不为空,范围[],说明：恢复阈值】
     */
    @Valid
    @JsonProperty("recoveredValue")
    private double recoveredValue = 0;

    /**
     * 【不为空,范围[0,1],说明：紧急程度枚举】
     */
    @Min(value = 0)
    @Max(value = 1)
    @Valid
    @JsonProperty("emergency_enum")
    private int emergencyEnum = 0;

    /**
     * 【不为空,范围[],说明：低阈值】
     */
    @Valid
    @JsonProperty("emergency_low")
    private double emergencyLow = 0;

    /**
     * 【不为空,范围[],说明：中阈值】
     */
    @Valid
    @JsonProperty("emergency_medium")
    private double emergencyMedium = 0;

    /**
     * 【不为空,范围[],说明：高阈值】
     */
    @Valid
    @JsonProperty("emergency_high")
    private double emergencyHigh = 0;

    /**
     * 【不为空,范围[],说明：超高阈值】
     */
    @Valid
    @JsonProperty("emergency_veryHigh")
    private double emergencyVeryHigh = 0;

    /**
     * 【不为空,范围[0,1],说明：影响程度枚举】
     */
    @Min(value = 0)
    @Max(value = 1)
    @Valid
    @JsonProperty("effect_enum")
    private int effectEnum = 0;

    /**
     * 【不为空,范围[],说明：影响程度低阈值】
     */
    @Valid
    @JsonProperty("effect_low")
    private int effectLow = 0;

    /**
     * 【不为空,范围[],说明：影响程度中阈值】
     */
    @Valid
    @JsonProperty("effect_medium")
    private int effectMedium = 0;

    /**
     * 【不为空,范围[],说明：影响程度高阈值】
     */
    @Valid
    @JsonProperty("effect_high")
    private int effectHigh = 0;

    /**
     * 【不为空,范围[],说明：影响程度超高阈值】
     */
    @Valid
    @JsonProperty("effect_veryHigh")
    private int effectVeryHigh = 0;

    /**
     * 【不为空,范围[0,1],说明：阈值开关】
     */
    @Min(value = 0)
    @Max(value = 1)
    @Valid
    @JsonProperty("isOn")
    private int isOn = 0;

    /**
     * 【不为空,范围[0,253402271999000],说明（更新时间）】
     */
    @Min(value = 0)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("updatetime")
    private long updatetime = 0;

    /**
     * 【不为空,范围[0,8640],说明（告警产生周期）】
     */
    @Min(value = 0)
    @Max(value = 8640)
    @Valid
    @JsonProperty("producePeriod")
    private int producePeriod = 0;

    /**
     * 【不为空,范围[0,8640],说明（告警恢复周期）】
     */
    @Min(value = 0)
    @Max(value = 8640)
    @Valid
    @JsonProperty("recoverPeriod")
    private int recoverPeriod = 0;

    /**
     * 【不为空,范围[],说明：历史产生阈值】
     */
    @Valid
    @JsonProperty("hisProduceValue")
    private double hisProduceValue = 0;

    /**
     * 【不为空,范围[-100000,99999999],说明：持续产生低阈值】
     */
    @Min(value = -100000)
    @Max(value = 99999999)
    @Valid
    @JsonProperty("lowProduceValue")
    private double lowProduceValue = 0;

    /**
     * 【不为空,范围[-100000,99999999],说明：持续恢复低阈值】
     */
    @Min(value = -100000)
    @Max(value = 99999999)
    @Valid
    @JsonProperty("lowRecoveredValue")
    private double lowRecoveredValue = 0;

    /**
     * faultId has no declared bounds, so 0 from a missing key is accepted.
     */
    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    /**
     * indicatorEnum must lie in 1 to 10 under validation. Its default of 0 fails, so an object
     * built without this key or without calling the setter is rejected when validated.
     */
    @JsonProperty("indicatorEnum")
    public int getIndicatorEnum() {
        return indicatorEnum;
    }

    /**
     * Setters store the value as given with no range check. Only a later validation catches a
     * value such as indicatorEnum 11.
     */
    public void setIndicatorEnum(int indicatorEnum) {
        this.indicatorEnum = indicatorEnum;
    }

    /**
     * 0 and 1 are the only values that pass validation, both here and for recoveredConditionEnum,
     * emergencyEnum, effectEnum and isOn.
     */
    @JsonProperty("produceConditionEnum")
    public int getProduceConditionEnum() {
        return produceConditionEnum;
    }

    public void setProduceConditionEnum(int produceConditionEnum) {
        this.produceConditionEnum = produceConditionEnum;
    }

    /**
     * No bounds are declared on produceValue or recoveredValue, and nothing here checks how the
     * two relate.
     */
    @JsonProperty("produceValue")
    public double getProduceValue() {
        return produceValue;
    }

    public void setProduceValue(double produceValue) {
        this.produceValue = produceValue;
    }

    @JsonProperty("recoveredConditionEnum")
    public int getRecoveredConditionEnum() {
        return recoveredConditionEnum;
    }

    public void setRecoveredConditionEnum(int recoveredConditionEnum) {
        this.recoveredConditionEnum = recoveredConditionEnum;
    }

    @JsonProperty("recoveredValue")
    public double getRecoveredValue() {
        return recoveredValue;
    }

    public void setRecoveredValue(double recoveredValue) {
        this.recoveredValue = recoveredValue;
    }

    @JsonProperty("emergency_enum")
    public int getEmergencyEnum() {
        return emergencyEnum;
    }

    public void setEmergencyEnum(int emergencyEnum) {
        this.emergencyEnum = emergencyEnum;
    }

    /**
     * The four emergency bounds are doubles with no declared limits. Nothing here enforces an
     * order such as low below medium below high below very high.
     */
    @JsonProperty("emergency_low")
    public double getEmergencyLow() {
        return emergencyLow;
    }

    public void setEmergencyLow(double emergencyLow) {
        this.emergencyLow = emergencyLow;
    }

    @JsonProperty("emergency_medium")
    public double getEmergencyMedium() {
        return emergencyMedium;
    }

    public void setEmergencyMedium(double emergencyMedium) {
        this.emergencyMedium = emergencyMedium;
    }

    @JsonProperty("emergency_high")
    public double getEmergencyHigh() {
        return emergencyHigh;
    }

    public void setEmergencyHigh(double emergencyHigh) {
        this.emergencyHigh = emergencyHigh;
    }

    @JsonProperty("emergency_veryHigh")
    public double getEmergencyVeryHigh() {
        return emergencyVeryHigh;
    }

    public void setEmergencyVeryHigh(double emergencyVeryHigh) {
        this.emergencyVeryHigh = emergencyVeryHigh;
    }

    /**
     * effectEnum pairs with four int bounds, unlike the double emergency bounds, so the effect
     * bounds hold only whole numbers.
     */
    @JsonProperty("effect_enum")
    public int getEffectEnum() {
        return effectEnum;
    }

    public void setEffectEnum(int effectEnum) {
        this.effectEnum = effectEnum;
    }

    @JsonProperty("effect_low")
    public int getEffectLow() {
        return effectLow;
    }

    public void setEffectLow(int effectLow) {
        this.effectLow = effectLow;
    }

    @JsonProperty("effect_medium")
    public int getEffectMedium() {
        return effectMedium;
    }

    public void setEffectMedium(int effectMedium) {
        this.effectMedium = effectMedium;
    }

    @JsonProperty("effect_high")
    public int getEffectHigh() {
        return effectHigh;
    }

    public void setEffectHigh(int effectHigh) {
        this.effectHigh = effectHigh;
    }

    /**
     * As with the other snake_case keys, effect_veryHigh must stay identical on the field and this
     * getter.
     */
    @JsonProperty("effect_veryHigh")
    public int getEffectVeryHigh() {
        return effectVeryHigh;
    }

    public void setEffectVeryHigh(int effectVeryHigh) {
        this.effectVeryHigh = effectVeryHigh;
    }

    /**
     * The switch is an int rather than a boolean, so JSON carries it as a number. A value such as
     * 2 is stored but fails validation.
     */
    @JsonProperty("isOn")
    public int getIsOn() {
        return isOn;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }

    /**
     * The key is the lowercase updatetime, not updateTime. A client sending updateTime has that
     * key dropped by ignoreUnknown, and this field is left at 0.
     */
    @JsonProperty("updatetime")
    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Both periods accept 0 to 8640 under validation. Because 0 from a missing key lies inside
     * that range, a missing period is not detected.
     */
    @JsonProperty("producePeriod")
    public int getProducePeriod() {
        return producePeriod;
    }

    public void setProducePeriod(int producePeriod) {
        this.producePeriod = producePeriod;
    }

    @JsonProperty("recoverPeriod")
    public int getRecoverPeriod() {
        return recoverPeriod;
    }

    public void setRecoverPeriod(int recoverPeriod) {
        this.recoverPeriod = recoverPeriod;
    }

    /**
     * hisProduceValue has no declared bounds, unlike lowProduceValue and lowRecoveredValue.
     */
    @JsonProperty("hisProduceValue")
    public double getHisProduceValue() {
        return hisProduceValue;
    }

    public void setHisProduceValue(double hisProduceValue) {
        this.hisProduceValue = hisProduceValue;
    }

    /**
     * The bounds -100000 and 99999999 are whole numbers applied to a double. A missing key leaves
     * 0, which passes.
     */
    @JsonProperty("lowProduceValue")
    public double getLowProduceValue() {
        return lowProduceValue;
    }

    public void setLowProduceValue(double lowProduceValue) {
        this.lowProduceValue = lowProduceValue;
    }

    /**
     * Shares the bounds of lowProduceValue. Nothing here ties the two low values to each other or
     * to produceValue and recoveredValue.
     */
    @JsonProperty("lowRecoveredValue")
    public double getLowRecoveredValue() {
        return lowRecoveredValue;
    }

    public void setLowRecoveredValue(double lowRecoveredValue) {
        this.lowRecoveredValue = lowRecoveredValue;
    }

}
