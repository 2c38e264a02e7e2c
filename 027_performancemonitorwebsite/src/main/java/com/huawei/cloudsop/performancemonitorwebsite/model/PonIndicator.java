/*
 * Carries one PON indicator entry (an id, a resource type, a collection type, an indicator number,
 * a monitoring period and a visibility flag) between JSON and Java through Jackson. Fields are
 * auto-detected as properties, and each getter's @JsonProperty gives the key written for it.
 * Unknown input keys are skipped. The Bean Validation bounds take effect only when an instance is
 * validated.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * PonIndicator: PON中指标信息类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonIndicator {
    /**
     * id: id
     */
    @Min(0L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("id")
    private Long id = null;
    /**
     * resType: 资源类型
     */

    public enum ResTypeEnum {
        @JsonProperty("GPONUNI")
        GPONUNI,
        @JsonProperty("GPONONU")
        GPONONU,
        @JsonProperty("ONUSTATE")
        ONUSTATE,
        /**
         * JSON names match the constant names except ETHERNETPORT, which reads and writes as
         * "EthernetPort". By default Jackson rejects any other string here, because ignoreUnknown
         * covers only unknown keys, not unknown enum values.
         */
        @JsonProperty("EthernetPort")
        ETHERNETPORT,
        @JsonProperty("CP")
        CP,
        @JsonProperty("VLAN")
        VLAN
        ;
    }
    /**
     * resType stays null when the JSON omits "resType", and collectType behaves the same way.
     */
    @JsonProperty("resType")
    private ResTypeEnum resType = null;
    /**
     * collectType: 采集类型
     */

    public enum CollectTypeEnum {
        @JsonProperty("SNMP")
        SNMP,
        @JsonProperty("BULK")
        BULK
    }
    @JsonProperty("collectType")
    private CollectTypeEnum collectType = null;
    /**
     * indicator: 指标ID
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("indicator")
    private Integer indicator = null;
    /**
     * period: 监控周期
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("period")
    private Integer period = null;
    /**
     * visible: 是否在前台展现
     */
    @Valid
    @JsonProperty("visible")
    private Boolean visible = true;
    /**
     * When validated, id must be 0 or more. Its upper bound is Long.MAX_VALUE, so it adds no
     * limit, and a null id passes both checks.
     */
    @JsonProperty("id")
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    @JsonProperty("resType")
    public ResTypeEnum getResType() {
        return resType;
    }
    public void setResType(ResTypeEnum resType) {
        this.resType = resType;
    }
    @JsonProperty("collectType")
    public CollectTypeEnum getCollectType() {
        return collectType;
    }
    public void setCollectType(CollectTypeEnum collectType) {
        this.collectType = collectType;
    }
    @JsonProperty("indicator")
    public Integer getIndicator() {
        return indicator;
    }
    public void setIndicator(Integer indicator) {
        this.indicator = indicator;
    }
    @JsonProperty("period")
    public Integer getPeriod() {
        return period;
    }
    public void setPeriod(Integer period) {
        this.period = period;
    }
    /**
     * visible starts as true, so a payload without the key yields true. An explicit JSON null
     * still leaves it null.
     */
    @JsonProperty("visible")
    public Boolean getVisible() {
        return visible;
    }
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
