/*
 * Carries the ring analysis settings exchanged as JSON: an analysis mode, three path strings and a
 * user-given maximum ring length. Setter detection is off, so Jackson binds JSON straight into the
 * fields, and unknown properties are dropped rather than rejected.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 环分析方式存储对象
 * <br>
 *
 */
@SuppressWarnings("deprecation")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RingStrategy {
    /**
     * 环分析方式
     */
    public enum StrategyEnum {
        NENAME,
        LINK,
    }

    @JsonProperty("strategy")
    private StrategyEnum strategy = null;

    @JsonProperty("csg")
    @Size(max = 10240, min = 0)
    @Valid
    private String csg = null;

    @JsonProperty("asg")
    @Size(max = 10240, min = 0)
    @Valid
    private String asg = null;

    @JsonProperty("rsg")
    @Size(max = 10240, min = 0)
    @Valid
    private String rsg = null;

    /**
     * The bounds keep the value between 0 and 2147483647 (Integer.MAX_VALUE) even though the type
     * is long, so 3000000000 fails validation. Absent from JSON it stays 0.
     */
    @JsonProperty("useremark")
    @Min(0)
    @Max(2147483647)
    @Valid
    private long useremark = 0;

    /**
     * 环分析方式
     *
     * @return strategy
     */
    @JsonProperty("strategy")
    public StrategyEnum getStrategy() {
        return strategy;
    }

    public void setStrategy(StrategyEnum strategy) {
        this.strategy = strategy;
    }

    /**
     * 汇聚ring获取路径
     *
     * @return csg
     */
    @JsonProperty("csg")
    public String getCsg() {
        return csg;
    }

    public void setCsg(String csg) {
        this.csg = csg;
    }

    /**
     * 接入ring获取路径
     *
     * @return asg
     */
    @JsonProperty("asg")
    public String getAsg() {
        return asg;
    }

    public void setAsg(String asg) {
        this.asg = asg;
    }

    /**
     * 回传ring获取路径
     *
     * @return rsg
     */
    @JsonProperty("rsg")
    public String getRsg() {
        return rsg;
    }

    public void setRsg(String rsg) {
        this.rsg = rsg;
    }

    /**
     * 用户指定环最大长度
     *
     * @return useremark
     */
    @JsonProperty("useremark")
    public long getUseremark() {
        return useremark;
    }

    public void setUseremark(long useremark) {
        this.useremark = useremark;
    }
}
