/*
 * Holds one threshold definition: an integer logical operator and two lists, one of single-point
 * threshold values and one of low/high ranges. Jackson binds JSON keys to the private fields,
 * ignores unknown keys, and the annotated getters write back the same names.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Setters are hidden from Jackson, so deserialization writes the fields directly and the setters
 * serve only Java callers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility=Visibility.NONE, setterVisibility=Visibility.NONE)
public class ThresholdInfo {
    /**
    * 逻辑运算符
    * 
    */
    @Valid
    @JsonProperty("operator")
    private int operator = 0;
    /**
    * 单点阈值列表
    * 
    */
    @Valid
    @JsonProperty("thresholdValues")
    private List<ThresholdValues> thresholdValues = new ArrayList<ThresholdValues>();
    /**
    * 阈值上下限范围列表
    * 
    */
    @Valid
    @JsonProperty("thresholdRange")
    private List<ThresholdRange> thresholdRange = new ArrayList<ThresholdRange>();

    /**
     * 逻辑运算符
     * 
     * @return
     *     返回逻辑运算符
     */
    @JsonProperty("operator")
    public int getOperator() {
        // Returns 0 when the JSON had no operator key, so callers cannot tell an omitted operator
        // from an explicit 0.
        return operator;
    }

    /**
     * 逻辑运算符
     * 
     * @param operator
     *     要设置的逻辑运算符
     */
    public void setOperator(int operator) {
        this.operator = operator;
    }

    /**
     * 单点阈值列表
     * 
     * @return
     *     返回单点阈值列表
     */
    @JsonProperty("thresholdValues")
    public List<ThresholdValues> getThresholdValues() {
        // Returns the live list, not a copy, so changes made through it alter this object; it is
        // empty rather than null unless null was set or sent.
        return thresholdValues;
    }

    /**
     * 单点阈值列表
     * 
     * @param thresholdValues
     *     要设置的单点阈值列表
     */
    public void setThresholdValues(List<ThresholdValues> thresholdValues) {
        // Stores the given reference as is, including null.
        this.thresholdValues = thresholdValues;
    }

    /**
     * 阈值上下限范围列表
     * 
     * @return
     *     返回阈值上下限范围列表
     */
    @JsonProperty("thresholdRange")
    public List<ThresholdRange> getThresholdRange() {
        return thresholdRange;
    }

    /**
     * 阈值上下限范围列表
     * 
     * @param thresholdRange
     *     要设置的阈值上下限范围列表
     */
    public void setThresholdRange(List<ThresholdRange> thresholdRange) {
        this.thresholdRange = thresholdRange;
    }
}
