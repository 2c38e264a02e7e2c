/*
 * Holds one resource entry for monitor-instance handling. It carries its ids in several forms
 * (string resID, numeric resLongID, uniqueId, uuid), along with the owning device's ids, name, IP
 * and type, the port index, a monitored flag and a list of extra PropertyIDValue attributes.
 * Jackson reads JSON keys straight into the private fields, writes JSON through the annotated
 * getters and drops unknown keys. The plain setters fill or update an entry without cross-checking
 * one field against another.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorInstanceResource   {
    /**
     * Ids kept as primitive long default to 0 when the key is missing, so 0 means either absent or
     * a real zero. The same holds for neId, destNeUniqueID, neUniqueID and resLongID.
     */
    @JsonProperty("uniqueId")
	@Valid
    private long uniqueId ;

    @JsonProperty("neName")
	@Valid
    private String neName ;

    @JsonProperty("neIP")
	@Valid
    private String neIP ;

    /**
     * resID is a String while resLongID holds a numeric form; the two are set independently, and
     * nothing here keeps them in step.
     */
    @JsonProperty("resID")
	@Valid
    private String resID ;

    @JsonProperty("dsrcID")
	@Valid
    private String dsrcID ;

    @JsonProperty("resName")
	@Valid
    private String resName ;

    @JsonProperty("resRemark")
	@Valid
    private String resRemark ;

    /**
     * The port index is stored as a String, so values are kept exactly as sent, including leading
     * zeros or non-numeric text.
     */
    @JsonProperty("ifIndex")
	@Valid
    private String ifIndex ;

    /**
     * A missing monitored key deserializes as false.
     */
    @JsonProperty("monitored")
	@Valid
    private boolean monitored ;

    /**
     * uuid is a plain String, and no format is checked when it is set or read.
     */
    @JsonProperty("uuid")
	@Valid
    private String uuid ;

    @JsonProperty("resType")
	@Valid
    private String resType ;

    @JsonProperty("neId")
	@Valid
    private long neId ;

    /**
     * neTypeId and resSpecID are ints that read as 0 when the key is missing, so a type id of 0 is
     * indistinguishable from an unset one.
     */
    @JsonProperty("neTypeId")
	@Valid
    private int neTypeId ;

    @JsonProperty("neType")
	@Valid
    private String neType ;

    /**
     * destNeUniqueID and neUniqueID map to distinct JSON keys but both take a long, so passing one
     * where the other is meant goes unnoticed by the compiler.
     */
    @JsonProperty("destNeUniqueID")
	@Valid
    private long destNeUniqueID ;

    @JsonProperty("neUniqueID")
	@Valid
    private long neUniqueID ;

    @JsonProperty("resSpecID")
	@Valid
    private int resSpecID ;

    /**
     * serviceType, like resType, is a free-form String with no fixed set of values here.
     */
    @JsonProperty("serviceType")
	@Valid
    private String serviceType ;

    @JsonProperty("lstproperties")
	@Valid
    private List<PropertyIDValue> lstproperties  = new ArrayList<PropertyIDValue>();

    /**
     * neUUID is a String while neUniqueID is a long; both exist side by side and are bound from
     * separate JSON keys.
     */
    @JsonProperty("neUUID")
	@Valid
    private String neUUID ;

    @JsonProperty("resLongID")
	@Valid
    private long resLongID ;


    /**
     * 北向资源的上下文唯一id
     * @return uniqueId
    */
    @JsonProperty("uniqueId")
    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }


    /**
     * 设备名（提供数据服务用到），暂时为null
     * @return neName
    */
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }


    /**
     * 设备IP（提供数据服务用到，不能为null，插入数据后会更新）
     * @return neIP
    */
    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }

    public void setNeIP(String neIP) {
        this.neIP = neIP;
    }


    /**
     * 资源id
     * @return resID
    */
    @JsonProperty("resID")
    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }


    /**
     * 资源类型
     * @return dsrcID
    */
    @JsonProperty("dsrcID")
    public String getDsrcID() {
        return dsrcID;
    }

    public void setDsrcID(String dsrcID) {
        this.dsrcID = dsrcID;
    }


    /**
     * 资源名（提供数据服务用到，不能为null，插入数据用到）
     * @return resName
    */
    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }


    /**
     * 资源备注（提供上下文到，上卷id，插入数据后更新）
     * @return resRemark
    */
    @JsonProperty("resRemark")
    public String getResRemark() {
        return resRemark;
    }

    public void setResRemark(String resRemark) {
        this.resRemark = resRemark;
    }


    /**
     * 端口索引（提供数据服务用到，不能为null，插入数据后会更新）
     * @return ifIndex
    */
    @JsonProperty("ifIndex")
    public String getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(String ifIndex) {
        this.ifIndex = ifIndex;
    }


    /**
     * 是否添加到采集
     * @return monitored
    */
    @JsonProperty("monitored")
    public boolean getMonitored() {
        return monitored;
    }

    public void setMonitored(boolean monitored) {
        this.monitored = monitored;
    }


    /**
     * Get uuid
     * @return uuid
    */
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * 资源类型(残留批量查询条件中有此字段,无意义)
     * @return resType
    */
    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }


    /**
     * 资源所在设备（提供上下文用到，不能为null，插入数据后会更新）
     * @return neId
    */
    @JsonProperty("neId")
    public long getNeId() {
        return neId;
    }

    public void setNeId(long neId) {
        this.neId = neId;
    }


    /**
     * Get neTypeId
     * @return neTypeId
    */
    @JsonProperty("neTypeId")
    public int getNeTypeId() {
        return neTypeId;
    }

    public void setNeTypeId(int neTypeId) {
        this.neTypeId = neTypeId;
    }


    /**
     * Get neType
     * @return neType
    */
    @JsonProperty("neType")
    public String getNeType() {
        return neType;
    }

    public void setNeType(String neType) {
        this.neType = neType;
    }


    /**
     * 目的设备上下文id，插入数据后更新
     * @return destNeUniqueID
    */
    @JsonProperty("destNeUniqueID")
    public long getDestNeUniqueID() {
        return destNeUniqueID;
    }

    public void setDestNeUniqueID(long destNeUniqueID) {
        this.destNeUniqueID = destNeUniqueID;
    }


    /**
     * 业务侧上卷资源上下文id（提供上下文到，不能为null，插入数据后更新）
     * @return neUniqueID
    */
    @JsonProperty("neUniqueID")
    public long getNeUniqueID() {
        return neUniqueID;
    }

    public void setNeUniqueID(long neUniqueID) {
        this.neUniqueID = neUniqueID;
    }


    /**
     * Get resSpecID
     * @return resSpecID
    */
    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }


    /**
     * Get serviceType
     * @return serviceType
    */
    @JsonProperty("serviceType")
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }


    /**
     * 其它属性（提供上下文到，暂时为null）
     * @return lstproperties
    */
    @JsonProperty("lstproperties")
    public List<PropertyIDValue> getLstproperties() {
        // Returns the live list, not a copy, so adding to the result changes this resource.
        return lstproperties;
    }

    public void setLstproperties(List<PropertyIDValue> lstproperties) {
        this.lstproperties = lstproperties;
    }


    /**
     * 业务侧上卷资源上下文id（提供上下文到，不能为null）
     * @return neUUID
    */
    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }


    /**
     * long类型，转数据服务时使用，作为resEmsID,插入数据后会更新
     * @return resLongID
    */
    @JsonProperty("resLongID")
    public long getResLongID() {
        return resLongID;
    }

    public void setResLongID(long resLongID) {
        this.resLongID = resLongID;
    }


}
