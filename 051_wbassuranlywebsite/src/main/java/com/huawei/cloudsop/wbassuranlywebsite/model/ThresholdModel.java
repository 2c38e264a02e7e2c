package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * 阈值数据信息类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility =
        JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdModel {
    /**
     * Jackson binds the fields directly because getter and setter detection is off, and unknown
     * JSON keys are dropped. faultId must lie in 1 to 100000. A payload without it keeps the
     * default 0 and so fails validation.
     */
    @Min(1)
    @Max(100000)
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;
    @Min(1)
    @Max(10)
    @Valid
    @JsonProperty("indicatorEnum")
    private int indicatorEnum = 0;
    /**
     * Only 0 or 1 is allowed. The default 0 already passes, so an absent key cannot be told apart
     * from an explicit 0.
     */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("produceConditionEnum")
    private int produceConditionEnum = 0;
    /**
     * No range check applies to produceValue, so any float, including a negative one, passes
     * validation.
     */
    @Valid
    @JsonProperty("produceValue")
    private float produceValue = 0;
    /**
     * Same 0 or 1 rule as produceConditionEnum, and an absent key again reads as 0.
     */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("recoveredConditionEnum")
    private int recoveredConditionEnum = 0;
    /**
     * Like produceValue, this float carries no bounds.
     */
    @Valid
    @JsonProperty("recoveredValue")
    private float recoveredValue = 0;
    /**
     * The JSON key is emergency_enum, not the field name. Renaming the field leaves the key
     * unchanged; changing the key means changing both this annotation and the getter's. Only 0 or
     * 1 is allowed.
     */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("emergency_enum")
    private int emergencyEnum = 0;
    /**
     * The four emergency levels are floats with no bounds. This class does not check their order,
     * so low need not be below medium.
     */
    @Valid
    @JsonProperty("emergency_low")
    private float emergencyLow = 0;
    @Valid
    @JsonProperty("emergency_medium")
    private float emergencyMedium = 0;
    @Valid
    @JsonProperty("emergency_high")
    private float emergencyHigh = 0;
    @Valid
    @JsonProperty("emergency_veryHigh")
    private float emergencyVeryHigh = 0;
    /**
     * Like emergency_enum, this is limited to 0 or 1 and uses a snake_case key.
     */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("effect_enum")
    private int effectEnum = 0;
    /**
     * Unlike the emergency levels, the effect levels are ints. They carry no bounds or ordering
     * check and default to 0.
     */
    @Valid
    @JsonProperty("effect_low")
    private int effectLow = 0;
    @Valid
    @JsonProperty("effect_medium")
    private int effectMedium = 0;
    @Valid
    @JsonProperty("effect_high")
    private int effectHigh = 0;
    @Valid
    @JsonProperty("effect_veryHigh")
    private int effectVeryHigh = 0;
    /**
     * Held as a 0 or 1 int rather than a boolean. Any other number fails validation.
     */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("isOn")
    private int isOn = 0;
    /**
     * Must be non-negative and at most 253402271999000. The default 0 passes, so a missing
     * updatetime is not rejected.
     */
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("updatetime")
    private long updatetime = 0;
    /**
     * Accepts 0 to 8640 inclusive. The default 0 passes.
     */
    @Min(0)
    @Max(8640L)
    @Valid
    @JsonProperty("producePeriod")
    private int producePeriod = 0;
    /**
     * Same 0 to 8640 bound as producePeriod.
     */
    @Min(0)
    @Max(8640L)
    @Valid
    @JsonProperty("recoverPeriod")
    private int recoverPeriod = 0;
    /**
     * No bounds apply to hisProduceValue.
     */
    @Valid
    @JsonProperty("hisProduceValue")
    private float hisProduceValue = 0;
    /**
     * Unlike produceValue, this is a double bounded to -100000 through 99999999, so negative
     * thresholds down to -100000 are accepted.
     */
    @Min(-100000L)
    @Max(99999999)
    @Valid
    @JsonProperty("lowProduceValue")
    private double lowProduceValue = 0;
    /**
     * Same -100000 to 99999999 bounds as lowProduceValue.
     */
    @Min(-100000L)
    @Max(99999999)
    @Valid
    @JsonProperty("lowRecoveredValue")
    private double lowRecoveredValue = 0;

    /**
     * receive faultId
     * @return faultId
     */
    @JsonProperty("faultId")
    public int getFaultId() {
        // The explicit @JsonProperty makes this getter count for serialization even though getter
        // detection is off. Its name matches the field's, so both map to one key.
        return faultId;
    }

    /**
     *set the value of faultId
     * @param faultId value of faultId
     */
    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    /**
     * receive the indicator Enum
     * @return indicatorEnum
     */
    @JsonProperty("indicatorEnum")
    public int getIndicatorEnum() {
        return indicatorEnum;
    }

    /**
     * set the indicator Enum
     * @param indicatorEnum indicator Enum
     */
    public void setIndicatorEnum(int indicatorEnum) {
        this.indicatorEnum = indicatorEnum;
    }

    /**
     * receive the value of produceConditionEnum
     * @return produceConditionEnum
     */
    @JsonProperty("produceConditionEnum")
    public int getProduceConditionEnum() {
        return produceConditionEnum;
    }

    /**
     * set the value of produceConditionEnum
     * @param produceConditionEnum produceConditionEnum
     */
    public void setProduceConditionEnum(int produceConditionEnum) {
        this.produceConditionEnum = produceConditionEnum;
    }

    /**
     * receive the value of produceValue
     * @return produceValue
     */
    @JsonProperty("produceValue")
    public float getProduceValue() {
        return produceValue;
    }

    /**
     * set the value of produceValue
     * @param produceValue produceValue
     */
    public void setProduceValue(float produceValue) {
        this.produceValue = produceValue;
    }

    /**
     * receive the value of recoveredConditionEnum
     * @return recoveredConditionEnum
     */
    @JsonProperty("recoveredConditionEnum")
    public int getRecoveredConditionEnum() {
        return recoveredConditionEnum;
    }

    /**
     * set the value of recoveredConditionEnum
     * @param recoveredConditionEnum  recoveredConditionEnum
     */
    public void setRecoveredConditionEnum(int recoveredConditionEnum) {
        this.recoveredConditionEnum = recoveredConditionEnum;
    }

    /**
     * receive the value of recoveredValue
     * @return recoveredValue
     */
    @JsonProperty("recoveredValue")
    public float getRecoveredValue() {
        return recoveredValue;
    }

    /**
     * set the value of recoveredValue
     * @param recoveredValue recoveredValue
     */
    public void setRecoveredValue(float recoveredValue) {
        this.recoveredValue = recoveredValue;
    }

    /**
     * receive the value of emergencyEnum
     * @return the value of emergencyEnum
     */
    @JsonProperty("emergency_enum")
    public int getEmergencyEnum() {
        // The getter repeats the snake_case key so that writing uses emergency_enum, the same key
        // as reading.
        return emergencyEnum;
    }

    /**
     * set the value of emergencyEnum
     * @param emergencyEnum  the value of emergencyEnum
     */
    public void setEmergencyEnum(int emergencyEnum) {
        this.emergencyEnum = emergencyEnum;
    }

    /**
     * receive the value of emergency_low
     * @return emergency_low
     */
    @JsonProperty("emergency_low")
    public float getEmergencyLow() {
        return emergencyLow;
    }

    /**
     * set the value of emergency_low
     * @param emergencyLow emergency_low
     */
    public void setEmergencyLow(float emergencyLow) {
        this.emergencyLow = emergencyLow;
    }

    /**
     * receive the value of emergency_medium
     * @return emergency_medium
     */
    @JsonProperty("emergency_medium")
    public float getEmergencyMedium() {
        return emergencyMedium;
    }

    /**
     * set the value of emergency_medium
     * @param emergencyMedium  emergency_medium
     */
    public void setEmergencyMedium(float emergencyMedium) {
        this.emergencyMedium = emergencyMedium;
    }

    /**
     * receive the value of emergency_high
     * @return emergency_high
     */
    @JsonProperty("emergency_high")
    public float getEmergencyHigh() {
        return emergencyHigh;
    }

    /**
     * set the value of emergency_high
     * @param emergencyHigh  emergency_high
     */
    public void setEmergencyHigh(float emergencyHigh) {
        this.emergencyHigh = emergencyHigh;
    }

    /**
     * receive the value of emergency_veryHigh
     * @return emergency_veryHigh
     */
    @JsonProperty("emergency_veryHigh")
    public float getEmergencyVeryHigh() {
        return emergencyVeryHigh;
    }

    /**
     * set the emergency_veryHigh
     * @param emergencyVeryHigh emergencyVeryHigh
     */
    public void setEmergencyVeryHigh(float emergencyVeryHigh) {
        this.emergencyVeryHigh = emergencyVeryHigh;
    }
    /**
     * receive the value of effect_enum
     * @return effect_enum
     */
    @JsonProperty("effect_enum")
    public int getEffectEnum() {
        return effectEnum;
    }

    /**
     * set the value of effect_enum
     * @param effectEnum the value of effect_enum
     */
    public void setEffectEnum(int effectEnum) {
        this.effectEnum = effectEnum;
    }

    /**
     * receive the value of effect_low
     * @return effect_low
     */
    @JsonProperty("effect_low")
    public int getEffectLow() {
        return effectLow;
    }

    /**
     * set the value of effect_low
     * @param effectLow  effect_low
     */
    public void setEffectLow(int effectLow) {
        this.effectLow = effectLow;
    }

    /**
     * receive the value of effect_medium
     * @return effect_medium
     */
    @JsonProperty("effect_medium")
    public int getEffectMedium() {
        return effectMedium;
    }

    /**
     * set the value of effect_medium
     * @param effectMedium  effect_medium
     */
    public void setEffectMedium(int effectMedium) {
        this.effectMedium = effectMedium;
    }

    /**
     * receive the value of effect_high
     * @return effect_high
     */
    @JsonProperty("effect_high")
    public int getEffectHigh() {
        return effectHigh;
    }

    /**
     * set the effect_high
     * @param effectHigh effect_high
     */
    public void setEffectHigh(int effectHigh) {
        this.effectHigh = effectHigh;
    }

    /**
     * receive the value of effect_veryHigh
     * @return effect_veryHigh
     */
    @JsonProperty("effect_veryHigh")
    public int getEffectVeryHigh() {
        return effectVeryHigh;
    }

    /**
     * set the value of effect_veryHigh
     * @param effectVeryHigh effect_veryHigh
     */
    public void setEffectVeryHigh(int effectVeryHigh) {
        this.effectVeryHigh = effectVeryHigh;
    }

    /**
     *  recieve the value of isOn
     * @return isOn
     */
    @JsonProperty("isOn")
    public int getIsOn() {
        // Returns the raw int flag, not a boolean.
        return isOn;
    }

    /**
     * set the value of isOn
     * @param isOn ison
     */
    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }
    /**
     * receive the update time
     * @return update time
     */
    @JsonProperty("updatetime")
    public long getUpdatetime() {
        return updatetime;
    }

    /**
     * update time
     * @param updatetime  update time
     */
    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * produce period
     * @return produce period
     */
    @JsonProperty("producePeriod")
    public int getProducePeriod() {
        return producePeriod;
    }

    /**
     * set produce period
     * @param producePeriod produce period
     */
    public void setProducePeriod(int producePeriod) {
        this.producePeriod = producePeriod;
    }

    /**
     * receive recover  period
     * @return recover  period
     */
    @JsonProperty("recoverPeriod")
    public int getRecoverPeriod() {
        return recoverPeriod;
    }

    /**
     * set the value of recoverPeriod
     * @param recoverPeriod recoverPeriod
     */
    public void setRecoverPeriod(int recoverPeriod) {
        this.recoverPeriod = recoverPeriod;
    }

    /**
     *  receive the value of hisProduceValue
     * @return hisProduceValue
     */
    @JsonProperty("hisProduceValue")
    public float getHisProduceValue() {
        return hisProduceValue;
    }

    /**
     * set value of hisProduceValue
     * @param hisProduceValue hisProduceValue
     */
    public void setHisProduceValue(float hisProduceValue) {
        this.hisProduceValue = hisProduceValue;
    }

    /**
     *  receive the  value of lowProduceValue
     * @return lowProduceValue
     */
    @JsonProperty("lowProduceValue")
    public double getLowProduceValue() {
        return lowProduceValue;
    }

    /**
     *  set the value of lowProduceValue
     * @param lowProduceValue lowProduceValue
     */
    public void setLowProduceValue(double lowProduceValue) {
        this.lowProduceValue = lowProduceValue;
    }

    /**
     * receive the value of lowRecoveredValue
     * @return lowRecoveredValue
     */
    @JsonProperty("lowRecoveredValue")
    public double getLowRecoveredValue() {
        return lowRecoveredValue;
    }

    /**
     *  set the value of lowRecoveredValue
     * @param lowRecoveredValue lowRecoveredValue
     */
    public void setLowRecoveredValue(double lowRecoveredValue) {
        this.lowRecoveredValue = lowRecoveredValue;
    }
}
