/*
 * Holds one threshold band as five BigDecimal values: a level, low and high bounds, and separate
 * low and high clear values. Every field starts null, so a key missing from the JSON stays
 * distinguishable from an explicit zero. Jackson fills the fields directly from JSON and the
 * getters serialize them under the same names; no ordering between the bounds and the clear values
 * is checked here.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * BigDecimal keeps decimal inputs such as 0.1 exact, where a double would round them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility=Visibility.NONE, setterVisibility=Visibility.NONE)
public class ThresholdRange {
    /**
    * 阈值等级
    * 
    */
    @Valid
    @JsonProperty("level")
    private BigDecimal level = null;
    /**
    * 阈值下限
    * 
    */
    @Valid
    @JsonProperty("lowValue")
    private BigDecimal lowValue = null;
    /**
    * 阈值上限
    * 
    */
    @Valid
    @JsonProperty("highValue")
    private BigDecimal highValue = null;
    /**
    * 下限清除值
    * 
    */
    @Valid
    @JsonProperty("lowClearValue")
    private BigDecimal lowClearValue = null;
    /**
    * 上限清除值
    * 
    */
    @Valid
    @JsonProperty("highClearValue")
    private BigDecimal highClearValue = null;

    /**
     * 阈值等级
     * 
     * @return
     *     返回阈值等级
     */
    @JsonProperty("level")
    public BigDecimal getLevel() {
        // The level is a BigDecimal too, so a level sent as 2 and one sent as 2.0 carry different
        // scales and are unequal under equals; compareTo treats them as the same.
        return level;
    }

    /**
     * 阈值等级
     * 
     * @param level
     *     要设置的阈值等级
     */
    public void setLevel(BigDecimal level) {
        this.level = level;
    }

    /**
     * 阈值下限
     * 
     * @return
     *     返回阈值下限
     */
    @JsonProperty("lowValue")
    public BigDecimal getLowValue() {
        return lowValue;
    }

    /**
     * 阈值下限
     * 
     * @param lowValue
     *     要设置的阈值下限
     */
    public void setLowValue(BigDecimal lowValue) {
        this.lowValue = lowValue;
    }

    /**
     * 阈值上限
     * 
     * @return
     *     返回阈值上限
     */
    @JsonProperty("highValue")
    public BigDecimal getHighValue() {
        return highValue;
    }

    /**
     * 阈值上限
     * 
     * @param highValue
     *     要设置的阈值上限
     */
    public void setHighValue(BigDecimal highValue) {
        this.highValue = highValue;
    }

    /**
     * 下限清除值
     * 
     * @return
     *     返回下限清除值
     */
    @JsonProperty("lowClearValue")
    public BigDecimal getLowClearValue() {
        // Null when no lowClearValue was sent; callers must check before doing arithmetic, which
        // would throw NullPointerException.
        return lowClearValue;
    }

    /**
     * 下限清除值
     * 
     * @param lowClearValue
     *     要设置的下限清除值
     */
    public void setLowClearValue(BigDecimal lowClearValue) {
        this.lowClearValue = lowClearValue;
    }

    /**
     * 上限清除值
     * 
     * @return
     *     返回上限清除值
     */
    @JsonProperty("highClearValue")
    public BigDecimal getHighClearValue() {
        return highClearValue;
    }

    /**
     * 上限清除值
     * 
     * @param highClearValue
     *     要设置的上限清除值
     */
    public void setHighClearValue(BigDecimal highClearValue) {
        // Stores the reference given; BigDecimal is immutable, so sharing it with the caller
        // cannot change this object later.
        this.highClearValue = highClearValue;
    }
}
