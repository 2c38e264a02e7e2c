/*
 * Describes one diagnosed PON fault: the work order, OLT and port, fault point, times, current
 * value, status, level, reason, source and free-text details. Its JSON uses snake_case keys such
 * as olt_ip and fault_level, which the field and getter annotations map onto camelCase Java names.
 * Strings start as empty text and numbers as 0, so keys missing from the input leave those
 * defaults rather than null.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Unknown keys are skipped and binding goes through the fields, so input must use the snake_case
 * names in the field annotations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PonDiagnoseDetail {

    /**
     * Because strings default to empty text, serialising a fresh instance writes "" for every
     * string key instead of null.
     */
    @Valid
    @JsonProperty("csn")
    private String csn = "";
    
    @Valid
    @JsonProperty("fault_object")
    private String faultObject = "";

    @Valid
    @JsonProperty("olt_ip")
    private String oltIp = "";
    
    @Valid
    @JsonProperty("olt_id")
    private String oltId = "";

    @Valid
    @JsonProperty("pon_name")
    private String ponName = "";

    @Valid
    @JsonProperty("fault_point")
    private String faultPoint = "";
    
    /**
     * exist_time is stored on its own and not computed from event_time and cleared_time, so
     * setting one does not change the others.
     */
    @Valid
    @JsonProperty("event_time")
    private long eventTime = 0;

    @Valid
    @JsonProperty("cleared_time")
    private long clearedTime = 0;

    @Valid
    @JsonProperty("exist_time")
    private long existTime = 0;
    
    /**
     * The current value is text, so its unit and format are whatever the producer writes.
     */
    @Valid
    @JsonProperty("current_value")
    private String currentValue = "";

    /**
     * status and fault_level are int codes with no range check; 0 is what an absent key leaves.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;

    @Valid
    @JsonProperty("fault_level")
    private int faultLevel = 0;

    /**
     * fault_reason is an int code here, whereas PMSFaultFilter holds faultReason as text, so the
     * two cannot be copied across without conversion.
     */
    @Valid
    @JsonProperty("fault_reason")
    private int faultReason = 0;

    /**
     * These two are free text with no length limit; no field in this class has a Size constraint,
     * so validation accepts any values.
     */
    @Valid
    @JsonProperty("detailed_information")
    private String detailedInformation = "";

    @Valid
    @JsonProperty("topology_details")
    private String topologyDetails = "";

    /**
     * fault_source is an int code that defaults to 0 when absent; this class does not define its
     * meanings.
     */
    @Valid
    @JsonProperty("fault_source")
    private int faultSource = 0;

    /**
     * 工单号
     **/
    @JsonProperty("csn")
    public String getCsn() {
        return csn;
    }

    /**
     * Setters accept null and store it as given, replacing the empty-text default.
     */
    public void setCsn(String csn) {
        this.csn = csn;
    }
    
    /**
     * 告警对象
     **/
    @JsonProperty("fault_object")
    public String getFaultObject() {
        return faultObject;
    }

    public void setFaultObject(String faultObject) {
        this.faultObject = faultObject;
    }
    
    /**
     * OLT的IP
     **/
    @JsonProperty("olt_ip")
    public String getOltIp() {
        return oltIp;
    }

    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }
    
    /**
     * OLT的ID
     **/
    @JsonProperty("olt_id")
    public String getOltId() {
        return oltId;
    }

    public void setOltId(String oltId) {
        this.oltId = oltId;
    }
   
    /**
     * PON口名称
     **/
    @JsonProperty("pon_name")
    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }
    
    /**
     * 具体故障点
     **/
    @JsonProperty("fault_point")
    public String getFaultPoint() {
        return faultPoint;
    }

    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    /**
     * 发生时间
     **/
    @JsonProperty("event_time")
    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
    
    /**
     * 清除时间
     **/
    @JsonProperty("cleared_time")
    public long getClearedTime() {
        return clearedTime;
    }

    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
    }
    
    /**
     * 持续时间
     **/
    @JsonProperty("exist_time")
    public long getExistTime() {
        return existTime;
    }

    public void setExistTime(long existTime) {
        this.existTime = existTime;
    }
    
    /**
     * 当前值
     **/
    @JsonProperty("current_value")
    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }
    
    /**
     * 故障状态
     **/
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    
    /**
     * 告警级别
     **/
    @JsonProperty("fault_level")
    public int getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }
    
    /**
     * 故障原因
     **/
    @JsonProperty("fault_reason")
    public int getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(int faultReason) {
        this.faultReason = faultReason;
    }
    
    /**
     * 详细信息
     **/
    @JsonProperty("detailed_information")
    public String getDetailedInformation() {
        return detailedInformation;
    }

    public void setDetailedInformation(String detailedInformation) {
        this.detailedInformation = detailedInformation;
    }
    
    /**
     * 拓扑详细信息
     **/
    @JsonProperty("topology_details")
    public String getTopologyDetails() {
        return topologyDetails;
    }

    public void setTopologyDetails(String topologyDetails) {
        this.topologyDetails = topologyDetails;
    }
    
    /**
     * 故障来源
     **/
    @JsonProperty("fault_source")
    public int getFaultSource() {
        return faultSource;
    }

    public void setFaultSource(int faultSource) {
        this.faultSource = faultSource;
    }
    
}
