/*
 * Holds one monitored instance's resource, device, period, protocol, creation time and collector
 * status, all as strings, for JSON binding through Jackson and checking with Bean Validation.
 * Every field starts null, and the size and pattern limits below apply only to non-null values, so
 * an absent key passes validation. Each getter repeats its field's JSON name, so field and
 * accessor bind to the same property.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BaseInstanceInfo {
    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("resName")
    private String resName = null;

    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("resFdn")
    private String resFdn = null;

    /**
     * resId allows 64 characters, as resTypeId below does, a quarter of the 256 allowed for names
     * and the FDN.
     */
    @Size(max = 64,min = 0)
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * devNames alone has no length limit, unlike every other string in this class.
     */
    @Valid
    @JsonProperty("devNames")
    private String devNames = null;

    @Size(max = 64,min = 0)
    @Valid
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("resTypeName")
    private String resTypeName = null;

    /**
     * period is a number carried as a string: it must be digits only and at most 32 characters, so
     * a value such as 60 passes and 60s is rejected.
     */
    @Size(max = 32,min = 0)
    @Pattern(regexp = "^[0-9]*$")
    @Valid
    @JsonProperty("period")
    private String period = null;

    @Size(max = 16,min = 0)
    @Valid
    @JsonProperty("protocol")
    private String protocol = null;

    /**
     * createTime follows the same digits-only rule as period, so a formatted date with separators
     * fails validation while a plain digit string passes.
     */
    @Size(max = 32,min = 0)
    @Pattern(regexp = "^[0-9]*$")
    @Valid
    @JsonProperty("createTime")
    private String createTime = null;

    @Size(max = 32,min = 0)
    @Valid
    @JsonProperty("collectorStatus")
    private String collectorStatus = null;

    /**
     * 资源名称
     **/
    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    /**
     * 资源fdn
     **/
    @JsonProperty("resFdn")
    public String getResFdn() {
        return resFdn;
    }

    public void setResFdn(String resFdn) {
        this.resFdn = resFdn;
    }

    /**
     * 资源唯一Id
     **/
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * 设备名称
     **/
    @JsonProperty("devNames")
    public String getDevNames() {
        return devNames;
    }

    public void setDevNames(String devNames) {
        this.devNames = devNames;
    }

    /**
     * 资源类型标签id
     **/
    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    /**
     * 资源类型名称
     **/
    @JsonProperty("resTypeName")
    public String getResTypeName() {
        return resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    /**
     * 采集周期
     **/
    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * 协议，表示遥测通信协议类型
     **/
    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * 创建时间
     **/
    @JsonProperty("createTime")
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 采集器订阅性能指标的状态
     **/
    @JsonProperty("collectorStatus")
    public String getCollectorStatus() {
        return collectorStatus;
    }

    public void setCollectorStatus(String collectorStatus) {
        this.collectorStatus = collectorStatus;
    }
}
