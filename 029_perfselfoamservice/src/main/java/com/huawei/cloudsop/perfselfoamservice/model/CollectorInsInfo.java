/*
 * Mutable bean for one collection instance. It holds device and resource identity, resource type,
 * period, creation time, monitor status and collector type. All fields are nullable wrapper or
 * String types, start as null, and are set through setters with no checks.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 采集实例Model
 *
 */
public class CollectorInsInfo {
    /* 设备UUId */
    private Integer deviceUUID;

    /* 资源ID */
    private String resourceID;

    /* 设备名称 */
    private String devName;

    /* 资源名称 */
    private String resName;

    /* 资源类型 */
    private Integer resourceTypeID;

    /**
     * Name of the type identified by resourceTypeID. The two are set separately, and nothing keeps
     * them consistent.
     */
    private String resourceTypeName;

    /* 周期 */
    private Integer period;

    /* 创建时间 */
    private Integer createTime;

    /* 状态 */
    private Integer monitorStatus;

    /**
     * Stored and returned unchanged; no value is interpreted in this class.
     */
    private Integer collectorType;

    /**
     * The device identifier is an Integer here, while the other device models hold device ids as
     * Strings.
     */
    public Integer getDeviceUUID() {
        return deviceUUID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public String getDevName() {
        return devName;
    }

    public String getResName() {
        return resName;
    }

    public Integer getResourceTypeID() {
        return resourceTypeID;
    }

    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public Integer getPeriod() {
        return period;
    }

    /**
     * createTime is an Integer here, a String in ExceptionDataBean and a long in the filter
     * classes. Converting between them is left to callers.
     */
    public Integer getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw Integer status code, or null if it was never set.
     */
    public Integer getMonitorStatus() {
        return monitorStatus;
    }

    public Integer getCollectorType() {
        return collectorType;
    }

    public void setDeviceUUID(Integer deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setResourceTypeID(Integer resourceTypeID) {
        this.resourceTypeID = resourceTypeID;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setMonitorStatus(Integer monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public void setCollectorType(Integer collectorType) {
        this.collectorType = collectorType;
    }
}
