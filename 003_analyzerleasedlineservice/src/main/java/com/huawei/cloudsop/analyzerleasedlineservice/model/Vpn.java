/*
 * Models one VPN as a JSON object with identity, naming, state and nested basic settings, plus
 * lists of access points, protection groups and name-value extras. Jackson fills and writes the
 * private fields and ignores unknown keys. The Bean Validation annotations take effect only when a
 * validator checks the object, and nested objects and list elements marked @Valid are then checked
 * in turn. Null passes every constraint here except @NotNull, so only name and vpnBasicInfo are
 * required.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Vpn {
    /**
     * The pattern must match the whole value, which allows up to 36 letters, digits, hyphens or
     * underscores: "vpn_01-a" passes, "vpn 01" fails on the space, and an empty string passes.
     */
    @JsonProperty("id")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String id = null;

    /**
     * The character class allows any non-whitespace character or a plain space but removes '?',
     * and the + needs at least one character. With the 64 limit, "Branch VPN 1" passes, while
     * "vpn?" or a name containing a tab fails.
     */
    @JsonProperty("name")
    @Valid
    @NotNull
    @javax.validation.constraints.Size(min = 0,max = 64)
    @javax.validation.constraints.Pattern(regexp = "[\\S &&[^?]]+")
    private String name = null;

    @JsonProperty("businessTypeId")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String businessTypeId = null;

    @JsonProperty("description")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 200)
    private String description = null;

    /**
     * This field is required and cascaded, so the constraints inside VpnBasicInfo are also checked
     * whenever this object is validated.
     */
    @JsonProperty("vpnBasicInfo")
    @Valid
    @NotNull
    private VpnBasicInfo vpnBasicInfo = null;

    @JsonProperty("operStatus")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "up|down|partial|nop|degrade|unsupported")
    private String operStatus = null;


    /**
     * 同步状态：同步、未同步
     */
    @JsonProperty("syncStatus")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "sync|out-sync")
    private String syncStatus = null;



    /**
     * Lists start empty, so a JSON body without the key leaves an empty list rather than null. A
     * setter can still store null, and getters hand out the live list, so changes made through it
     * alter this object.
     */
    @JsonProperty("accessPointList")
    @Valid
    private List<Tp> accessPointList = new ArrayList<Tp>();

    @JsonProperty("tpProtectGroups")
    @Valid
    private List<ProtectGroup> tpProtectGroups = new ArrayList<ProtectGroup>();

    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList<NVString>();

    @JsonProperty("localIdList")
    @Valid
    private List<NVString> localIdList = new ArrayList<NVString>();

    /**
     * The value must equal one of the listed states exactly and case-sensitively, so "Normal"
     * passes and "normal" fails.
     */
    @JsonProperty("actionState")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "Normal|Creating|Create_Exception|Deleting|Delete_Exception|Deleted|Updating|Update_Exception|Check_Exception")
    private String actionState = null;

    /**
     * The bounds are 0 to 0xffffffff, which is 4294967295, so 4294967295 passes and 4294967296
     * fails. Null passes because the field is optional.
     */
    @JsonProperty("createTime")
    @Valid
    @Min(0)
    @Max(0xffffffffl)
    private Long createTime = null;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("businessTypeId")
    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("vpnBasicInfo")
    public VpnBasicInfo getVpnBasicInfo() {
        return vpnBasicInfo;
    }

    public void setVpnBasicInfo(VpnBasicInfo vpnBasicInfo) {
        this.vpnBasicInfo = vpnBasicInfo;
    }

    @JsonProperty("operStatus")
    public String getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(String operStatus) {
        this.operStatus = operStatus;
    }

    @JsonProperty("syncStatus")
    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    @JsonProperty("accessPointList")
    public List<Tp> getAccessPointList() {
        return accessPointList;
    }

    public void setAccessPointList(List<Tp> accessPointList) {
        this.accessPointList = accessPointList;
    }

    @JsonProperty("tpProtectGroups")
    public List<ProtectGroup> getTpProtectGroups() {
        return tpProtectGroups;
    }

    public void setTpProtectGroups(List<ProtectGroup> tpProtectGroups) {
        this.tpProtectGroups = tpProtectGroups;
    }

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @JsonProperty("localIdList")
    public List<NVString> getLocalIdList() {
        return localIdList;
    }

    public void setLocalIdList(List<NVString> localIdList) {
        this.localIdList = localIdList;
    }

    @JsonProperty("actionState")
    public String getActionState() {
        return actionState;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

    @JsonProperty("createTime")
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
