/*
 * Holds one instance as seen by a collector, mixing numeric ids, statuses and times with string
 * names, for JSON binding and Bean Validation. Unlike BaseInstanceInfo, its identifiers, period
 * and creation time use numeric types and different JSON keys such as deviceUUID, resourceID and
 * resourceTypeID. Every numeric field allows -1 as its lowest value and is otherwise capped by a
 * fixed ceiling; nulls pass all of these checks.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CollectorInstanceInfo {
    /**
     * deviceUUID accepts -1 up to 99999999999, an eleven-digit ceiling above the Integer range, so
     * it needs a Long.
     */
    @Min (-1)
    @Max (99999999999L)
    @Valid
    @JsonProperty("deviceUUID")
    private Long deviceUUID = null;

    /**
     * resourceID, resName and devNames each allow up to 256 characters, while resourceTypeName
     * allows only 64.
     */
    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("resourceID")
    private String resourceID = null;

    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("resName")
    private String resName = null;

    @Size(max = 256,min = 0)
    @Valid
    @JsonProperty("devNames")
    private String devNames = null;

    /**
     * resourceTypeID and period share the range -1 to 9999999, seven digits, which fits in an
     * Integer.
     */
    @Min (-1)
    @Max (9999999)
    @Valid
    @JsonProperty("resourceTypeID")
    private Integer resourceTypeID = null;

    @Size(max = 64,min = 0)
    @Valid
    @JsonProperty("resourceTypeName")
    private String resourceTypeName = null;

    @Min (-1)
    @Max (9999999)
    @Valid
    @JsonProperty("period")
    private Integer period = null;

    /**
     * createTime allows up to 9999999999999, thirteen digits, beyond the Integer range, hence the
     * Long.
     */
    @Min (-1)
    @Max (9999999999999L)
    @Valid
    @JsonProperty("createTime")
    private Long createTime = null;

    /**
     * monitorStatus and collectorType are small codes limited to -1 through 32.
     */
    @Min (-1)
    @Max (32)
    @Valid
    @JsonProperty("monitorStatus")
    private Integer monitorStatus = null;

    @Min (-1)
    @Max (32)
    @Valid
    @JsonProperty("collectorType")
    private Integer collectorType = null;

    /**
     * hasExcept is the only field with a default: it starts false, so an omitted key reads as
     * false while other omitted fields stay null.
     */
    @Valid
    @JsonProperty ("hasExcept")
    private Boolean hasExcept = false;

    /**
     * 实例标识
     **/
    @JsonProperty("deviceUUID")
    public Long getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(Long deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    /**
     * 资源id
     **/
    @JsonProperty("resourceID")
    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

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
    @JsonProperty("resourceTypeID")
    public Integer getResourceTypeID() {
        return resourceTypeID;
    }

    public void setResourceTypeID(Integer resourceTypeID) {
        this.resourceTypeID = resourceTypeID;
    }

    /**
     * 资源类型名称
     **/
    @JsonProperty("resourceTypeName")
    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

    /**
     * 采集周期
     **/
    @JsonProperty("period")
    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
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
     * 监控状态
     **/
    @JsonProperty("monitorStatus")
    public Integer getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(Integer monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    /**
     * 采集器类型
     **/
    @JsonProperty("collectorType")
    public Integer getCollectorType() {
        return collectorType;
    }

    public void setCollectorType(Integer collectorType) {
        this.collectorType = collectorType;
    }

    /**
     * 是否有异常
     **/
    @JsonProperty("hasExcept")
    public Boolean getHasExcept() {
        return hasExcept;
    }

    public void setHasExcept(Boolean hasExcept) {
        this.hasExcept = hasExcept;
    }
}
