/*
 * Carries one monitored resource record as a JSON-bound data object with no behaviour beyond field
 * access. It holds numeric ids for the resource and its owning and destination devices,
 * descriptive strings such as names, address, type and remark, a monitored flag, and a list of
 * property id-value entries. Each private field and its getter are tied to the same fixed JSON
 * key, automatic detection of other getters and setters is off, and unknown JSON keys are skipped
 * rather than failing. Every numeric field carries Bean Validation bounds that only take effect
 * when a validator is run on the object.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * IEM监控实例资源
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IEMMonitorInstanceResource {
    /**
     * 资源对象唯一标识
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("uniqueId")
    private long uniqueId = 0;

    /**
     * 网元名称
     */
    @Valid
    @JsonProperty("neName")
    private String neName = null;

    /**
     * 网元IP地址
     */
    @Valid
    @JsonProperty("neIP")
    private String neIP = null;

    /**
     * 资源对象id
     */
    @Valid
    @JsonProperty("resID")
    private String resID = null;

    /**
     * 数据源ID
     */
    @Valid
    @JsonProperty("dsrcID")
    private String dsrcID = null;

    /**
     * 资源名称
     */
    @Valid
    @JsonProperty("resName")
    private String resName = null;

    /**
     * 说明
     */
    @Valid
    @JsonProperty("resRemark")
    private String resRemark = null;

    /**
     * 索引ID
     */
    @Valid
    @JsonProperty("ifIndex")
    private String ifIndex = null;

    /**
     * 是否被监控
     */
    @Valid
    @JsonProperty("monitored")
    private boolean monitored = false;

    /**
     * 资源uuid
     */
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * 资源类型
     */
    @Valid
    @JsonProperty("resType")
    private String resType = null;

    /**
     * 网元id
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("neId")
    private long neId = 0;

    /**
     * 网元类型
     */
    @Min(0)
    @Max(2147483647L)
    @Valid
    @JsonProperty("neTypeId")
    private int neTypeId = 0;

    /**
     * 网元类型描述
     */
    @Valid
    @JsonProperty("neType")
    private String neType = null;

    /**
     * 目标网元ID
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("destNeUniqueID")
    private long destNeUniqueID = 0;

    /**
     * 资源所属设备唯一标识
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("neUniqueID")
    private long neUniqueID = 0;

    /**
     * 资源规格id
     */
    @Min(0)
    @Max(2147483647L)
    @Valid
    @JsonProperty("resSpecID")
    private int resSpecID = 0;

    /**
     * 业务类型
     */
    @Valid
    @JsonProperty("serviceType")
    private String serviceType = null;

    /**
     * 属性id-value
     */
    @Valid
    @JsonProperty("lstproperties")
    private List<IEMPropertyIDValue> lstproperties = new ArrayList<>();

    /**
     * 资源所属网元的uuid
     */
    @Valid
    @JsonProperty("neUUID")
    private String neUUID = null;

    /**
     * 资源long类型id
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("resLongID")
    private long resLongID = 0;

    @JsonProperty("uniqueId")
    public long getUniqueId() {
        return uniqueId;
    }

    /**
     * Performs no range check, like every setter in this class. A negative id is stored as given
     * and is caught only if the object is validated later.
     */
    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Null until set, like the other String fields here; a JSON input without this key leaves the
     * field's initializer value in place.
     */
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }

    public void setNeIP(String neIP) {
        this.neIP = neIP;
    }

    @JsonProperty("resID")
    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    @JsonProperty("dsrcID")
    public String getDsrcID() {
        return dsrcID;
    }

    public void setDsrcID(String dsrcID) {
        this.dsrcID = dsrcID;
    }

    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    @JsonProperty("resRemark")
    public String getResRemark() {
        return resRemark;
    }

    public void setResRemark(String resRemark) {
        this.resRemark = resRemark;
    }

    @JsonProperty("ifIndex")
    public String getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(String ifIndex) {
        this.ifIndex = ifIndex;
    }

    @JsonProperty("monitored")
    public boolean getMonitored() {
        return monitored;
    }

    public void setMonitored(boolean monitored) {
        this.monitored = monitored;
    }

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    @JsonProperty("neId")
    public long getNeId() {
        return neId;
    }

    public void setNeId(long neId) {
        this.neId = neId;
    }

    @JsonProperty("neTypeId")
    public int getNeTypeId() {
        return neTypeId;
    }

    public void setNeTypeId(int neTypeId) {
        this.neTypeId = neTypeId;
    }

    @JsonProperty("neType")
    public String getNeType() {
        return neType;
    }

    public void setNeType(String neType) {
        this.neType = neType;
    }

    @JsonProperty("destNeUniqueID")
    public long getDestNeUniqueID() {
        return destNeUniqueID;
    }

    public void setDestNeUniqueID(long destNeUniqueID) {
        this.destNeUniqueID = destNeUniqueID;
    }

    @JsonProperty("neUniqueID")
    public long getNeUniqueID() {
        return neUniqueID;
    }

    public void setNeUniqueID(long neUniqueID) {
        this.neUniqueID = neUniqueID;
    }

    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }

    @JsonProperty("serviceType")
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns the live list, not a copy, so elements the caller adds become part of this object.
     * The list starts empty and is non-null unless it was replaced with null.
     */
    @JsonProperty("lstproperties")
    public List<IEMPropertyIDValue> getLstproperties() {
        return lstproperties;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getLstproperties. Passing null replaces the empty default.
     */
    public void setLstproperties(List<IEMPropertyIDValue> lstproperties) {
        this.lstproperties = lstproperties;
    }

    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }

    @JsonProperty("resLongID")
    public long getResLongID() {
        return resLongID;
    }

    public void setResLongID(long resLongID) {
        this.resLongID = resLongID;
    }
}
