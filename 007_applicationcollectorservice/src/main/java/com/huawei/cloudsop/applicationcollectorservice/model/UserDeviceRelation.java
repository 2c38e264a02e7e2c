/*
 * Models one subscriber-to-device record: account and MAC, the OLT's name and IP, the access port
 * and PON UUID, ONT identifiers, and an update time. Jackson binds JSON straight to the fields
 * using the explicit names on fields and getters, skipping unknown keys. All members are plain
 * independent values with no derived state. Several key names, such as ontUuid, userUuid, ontID,
 * loID and sn, are spelled the same as in the other models here. Others differ in case, such as
 * "neIp" against "neIP".
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Unknown keys are ignored, and only annotated members take part in binding. The setters below are
 * therefore never called by Jackson, and JSON input is written into the private fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class UserDeviceRelation {

    @Valid
    @JsonProperty("userID")

    /**
     * 上网帐号
     */
    private String userID = null;


    @Valid
    @JsonProperty("userMac")

    /**
     * MAC地址
     */
    private String userMac = null;


    @Valid
    @JsonProperty("neName")

    /**
     * olt名
     */
    private String neName = null;


    /**
     * Spelled "neIp", unlike "neIP" in UserAndNeInfo. Converting between the two through JSON
     * would need the key renamed, or this field stays null.
     */
    @Valid
    @JsonProperty("neIp")

    /**
     * olt ip
     */
    private String neIp = null;


    @Valid
    @JsonProperty("accessPort")

    /**
     * 接入端口
     */
    private String accessPort = null;


    @Valid
    @JsonProperty("ponUuid")

    /**
     * 端口UUID
     */
    private String ponUuid = null;


    @Valid
    @JsonProperty("ontID")

    /**
     * ONT ID
     */
    private String ontID = null;


    @Valid
    @JsonProperty("loID")

    /**
     * 逻辑ID
     */
    private String loID = null;


    /**
     * The key is all lowercase, "updatetime". The getter name getUpdatetime derives to the same
     * spelling, so field and getter agree. The value is a primitive long defaulting to 0L, so an
     * absent key reads back as 0.
     */
    @Valid
    @JsonProperty("updatetime")

    /**
     * 更新时间
     */
    private long updatetime = 0L;


    @Valid
    @JsonProperty("ontName")

    /**
     * ONT名
     */
    private String ontName = null;


    @Valid
    @JsonProperty("accessType")

    /**
     * 接入方式
     */
    private String accessType = null;


    /**
     * ontUuid and userUuid share their JSON names with RMDataBean and UserAndNeInfo. A JSON object
     * carrying these keys fills the matching fields in any of the three classes.
     */
    @Valid
    @JsonProperty("ontUuid")

    /**
     * ONT UUID
     */
    private String ontUuid = null;


    @Valid
    @JsonProperty("userUuid")

    /**
     * 用户ID
     */
    private String userUuid = null;


    @Valid
    @JsonProperty("sn")

    /**
     * ONT SN
     */
    private String sn = null;


    /**
     * **[上网帐号]** 
     * @return userID
     */
    @JsonProperty("userID")
    public String getUserID() {
        return userID;
    }

    
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * **[MAC地址]** 
     * @return userMac
     */
    @JsonProperty("userMac")
    public String getUserMac() {
        return userMac;
    }

    
    public void setUserMac(String userMac) {
        this.userMac = userMac;
    }

    /**
     * **[olt名]** 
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
     * **[olt ip]** 
     * @return neIp
     */
    @JsonProperty("neIp")
    public String getNeIp() {
        return neIp;
    }

    
    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    /**
     * **[接入端口]** 
     * @return accessPort
     */
    @JsonProperty("accessPort")
    public String getAccessPort() {
        return accessPort;
    }

    
    public void setAccessPort(String accessPort) {
        this.accessPort = accessPort;
    }

    /**
     * **[端口UUID]** 
     * @return ponUuid
     */
    @JsonProperty("ponUuid")
    public String getPonUuid() {
        return ponUuid;
    }

    
    public void setPonUuid(String ponUuid) {
        this.ponUuid = ponUuid;
    }

    /**
     * **[ONT ID]** 
     * @return ontID
     */
    @JsonProperty("ontID")
    public String getOntID() {
        return ontID;
    }

    
    public void setOntID(String ontID) {
        this.ontID = ontID;
    }

    /**
     * **[逻辑ID]** 
     * @return loID
     */
    @JsonProperty("loID")
    public String getLoID() {
        return loID;
    }

    
    public void setLoID(String loID) {
        this.loID = loID;
    }

    /**
     * **[更新时间]** 
     * @return updatetime
     */
    @JsonProperty("updatetime")
    public long getUpdatetime() {
        // Returns 0 when no update time was supplied. Nothing here distinguishes that from a
        // genuine value of 0.
        return updatetime;
    }

    
    /**
     * Accepts any long, including negatives. There is no range check, and Jackson does not use
     * this setter.
     */
    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * **[ONT名]** 
     * @return ontName
     */
    @JsonProperty("ontName")
    public String getOntName() {
        return ontName;
    }

    
    public void setOntName(String ontName) {
        this.ontName = ontName;
    }

    /**
     * **[接入方式]** 
     * @return accessType
     */
    @JsonProperty("accessType")
    public String getAccessType() {
        return accessType;
    }

    
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    /**
     * **[ONT UUID]** 
     * @return ontUuid
     */
    @JsonProperty("ontUuid")
    public String getOntUuid() {
        return ontUuid;
    }

    
    public void setOntUuid(String ontUuid) {
        this.ontUuid = ontUuid;
    }

    /**
     * **[用户ID]** 
     * @return userUuid
     */
    @JsonProperty("userUuid")
    public String getUserUuid() {
        return userUuid;
    }

    
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * **[ONT SN]** 
     * @return sn
     */
    @JsonProperty("sn")
    public String getSn() {
        return sn;
    }

    
    /**
     * Stores the value as given, with null allowed. It is used only by Java callers, not by JSON
     * reading.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

}
