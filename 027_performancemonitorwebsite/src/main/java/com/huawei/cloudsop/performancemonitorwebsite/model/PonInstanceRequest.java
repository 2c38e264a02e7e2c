/*
 * Models a request to create, delete, update, stop or start PON monitoring, bound from and to JSON
 * by Jackson through its fields. A request names a period, a resource type, a collection type and
 * a deploy scope (RES or NE). It carries the indicators and resources it applies to as
 * PonIndicator and PonMonitorInstanceResource lists, plus a string-to-string map of resource type
 * to collection type. Unknown JSON keys are ignored, but enum values outside the declared names
 * are not.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * PonInstanceRequest: 对PON资源进行动态创建和删除
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonInstanceRequest {
    /**
     * period: 监控周期
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("period")
    private Integer period = null;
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
         * Serialized as "EthernetPort", the same spelling PonIndicator.ResTypeEnum uses. The two
         * enums are separate types, so a value moving between them must be mapped by name.
         */
        @JsonProperty("EthernetPort")
        ETHERNETPORT,
        @JsonProperty("CP")
        CP,
        @JsonProperty("VLAN")
        VLAN
    }
    @JsonProperty("resType")
    private ResTypeEnum resType = null;
    /**
     * operType: CREATE/DELETE/UPDATE/STOP/START
     */

    public enum OperTypeEnum {
        /**
         * Each operation binds only to its exact upper-case name, so "create" in lower case does
         * not bind.
         */
        @JsonProperty("CREATE")
        CREATE,
        @JsonProperty("DELETE")
        DELETE,
        @JsonProperty("STOP")
        STOP,
        @JsonProperty("START")
        START,
        @JsonProperty("UPDATE")
        UPDATE
    }
    @JsonProperty("operType")
    private OperTypeEnum operType = null;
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
     * deployType: 支持RES，NE两种类型，即按照资源级别做批量，还是按照网元级别做批量
     */

    public enum DeployTypeEnum {
        /**
         * RES and NE are the only accepted deployType values, and both are matched
         * case-sensitively.
         */
        @JsonProperty("RES")
        RES,
        @JsonProperty("NE")
        NE
    }
    @JsonProperty("deployType")
    private DeployTypeEnum deployType = null;
    /**
     * indicators: 指标
     */
    @Valid
    @JsonProperty("indicators")
    private List<PonIndicator> indicators = new ArrayList<>();
    /**
     * resList: 资源列表
     */
    @Valid
    @JsonProperty("resList")
    private List<PonMonitorInstanceResource> resList = new ArrayList<>();
    /**
     * rTypeCType: Map<resType:collectType>
     */
    @Valid
    @JsonProperty("rTypeCType")
    private Map<String, String> rTypeCType = new HashMap<>();
    /**
     * When validated, period must be non-negative; a null period passes.
     */
    @JsonProperty("period")
    public Integer getPeriod() {
        return period;
    }
    public void setPeriod(Integer period) {
        this.period = period;
    }
    @JsonProperty("resType")
    public ResTypeEnum getResType() {
        return resType;
    }
    public void setResType(ResTypeEnum resType) {
        this.resType = resType;
    }
    @JsonProperty("operType")
    public OperTypeEnum getOperType() {
        return operType;
    }
    public void setOperType(OperTypeEnum operType) {
        this.operType = operType;
    }
    @JsonProperty("collectType")
    public CollectTypeEnum getCollectType() {
        return collectType;
    }
    public void setCollectType(CollectTypeEnum collectType) {
        this.collectType = collectType;
    }
    @JsonProperty("deployType")
    public DeployTypeEnum getDeployType() {
        return deployType;
    }
    public void setDeployType(DeployTypeEnum deployType) {
        this.deployType = deployType;
    }
    @JsonProperty("indicators")
    public List<PonIndicator> getIndicators() {
        return indicators;
    }
    public void setIndicators(List<PonIndicator> indicators) {
        this.indicators = indicators;
    }
    @JsonProperty("resList")
    public List<PonMonitorInstanceResource> getResList() {
        return resList;
    }
    public void setResList(List<PonMonitorInstanceResource> resList) {
        this.resList = resList;
    }
    /**
     * The explicit name keeps the JSON key "rTypeCType". Jackson's default naming would derive
     * "rtypeCType" from getRTypeCType by lower-casing the leading capitals.
     */
    @JsonProperty("rTypeCType")
    public Map<String, String> getRTypeCType() {
        return rTypeCType;
    }
    /**
     * Replaces the map reference itself, so the empty default map is dropped, not merged.
     */
    public void setRTypeCType(Map<String, String> rTypeCType) {
        this.rTypeCType = rTypeCType;
    }
}
