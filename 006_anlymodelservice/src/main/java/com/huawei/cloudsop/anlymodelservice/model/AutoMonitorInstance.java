/*
 * Carries a request to deploy automatic monitoring: solution, app and domain type, measurement
 * settings, flow timing, a flow type and the list of IfitFlowMonitorInstance entries. Jackson
 * binds it through its fields, and Bean Validation checks string lengths and list sizes where
 * @Size appears.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitorInstance {

    @Size(max = 32, min = 1)

    @Valid
    @JsonProperty("solution")


    private String solution = null;

    /**
     * Serialized as lowercase "ip" and "ptn"; under Jackson's default settings any other string in
     * domainType fails deserialization.
     */
    public enum DomainTypeEnum {

        @JsonProperty("ip")IP,

        @JsonProperty("ptn")PTN,

    }

    @JsonProperty("domainType")

    private DomainTypeEnum domainType = null;

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("app")

    private String app = null;

    /**
     * Like solution, opeType, measurableType and period must be 1 to 32 characters when present,
     * while null passes the check.
     */
    @Size(max = 32, min = 1)

    @Valid
    @JsonProperty("opeType")

    private String opeType = null;

    @Size(max = 32, min = 1)

    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Size(max = 32, min = 1)

    @Valid
    @JsonProperty("period")

    private String period = null;

    /**
     * The three Long fields carry no constraints; being boxed, they stay null when the client does
     * not send them.
     */
    @Valid
    @JsonProperty("createTime")

    private Long createTime = null;

    @Valid
    @JsonProperty("flowTimestamp")

    private Long flowTimestamp = null;

    @Valid
    @JsonProperty("activateSeconds")

    private Long activateSeconds = null;

    /**
     * Serialized with the mixed-case names "GtpFlow" and "SctpFlow", which incoming JSON must
     * match exactly.
     */
    public enum FlowTypeEnum {

        @JsonProperty("GtpFlow")GTPFLOW,

        @JsonProperty("SctpFlow")SCTPFLOW,

    }

    @JsonProperty("flowType")

    private FlowTypeEnum flowType = null;

    /**
     * Initialized to an empty list so a newly built instance never reports null flows; an explicit
     * JSON null or setFlows(null) still replaces it.
     */
    @Valid
    @JsonProperty("flows")
    private List<IfitFlowMonitorInstance> flows = new ArrayList<IfitFlowMonitorInstance>();

    /**
     * 解决方案名称
     **/
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * 域类型  eg ip/ptn
     **/
    @JsonProperty("domainType")
    public DomainTypeEnum getDomainType() {
        return domainType;
    }

    public void setDomainType(DomainTypeEnum domainType) {
        this.domainType = domainType;
    }

    /**
     * 应用名称
     **/
    @JsonProperty("app")
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * 测量类型
     **/
    @JsonProperty("opeType")
    public String getOpeType() {
        return opeType;
    }

    public void setOpeType(String opeType) {
        this.opeType = opeType;
    }

    /**
     * 可测量项类型
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 周期
     **/
    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * 创建时间
     **/
    @JsonProperty("createTime")
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 流激活时间
     **/
    @JsonProperty("flowTimestamp")
    public Long getFlowTimestamp() {
        return flowTimestamp;
    }

    public void setFlowTimestamp(Long flowTimestamp) {
        this.flowTimestamp = flowTimestamp;
    }

    /**
     * 流激活时长
     **/
    @JsonProperty("activateSeconds")
    public Long getActivateSeconds() {
        return activateSeconds;
    }

    public void setActivateSeconds(Long activateSeconds) {
        this.activateSeconds = activateSeconds;
    }

    /**
     * 一键测绘流类型
     **/
    @JsonProperty("flowType")
    public FlowTypeEnum getFlowType() {
        return flowType;
    }

    public void setFlowType(FlowTypeEnum flowType) {
        this.flowType = flowType;
    }

    /**
     * 测量实例列表
     **/
    @JsonProperty("flows")
    public List<IfitFlowMonitorInstance> getFlows() {
        // Returns the live list, so a caller that adds to it changes this instance.
        return flows;
    }

    public void setFlows(List<IfitFlowMonitorInstance> flows) {
        this.flows = flows;
    }

}
