/*
 * Describes a protection group: a master object, a list of slave object ids, the protection kind,
 * and optional detail blocks for VRRP and PW redundancy, mapped to JSON by field. Validating a
 * group cascades through @Valid into vrrpSpec and pwRedundancy. Their own constraints, such as the
 * wtr range in PwRedundancy, are therefore checked in the same pass.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * 保护组
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProtectGroup  {

    /**
     * Both identifier patterns here accept up to 36 letters, digits, hyphens or underscores over
     * the whole value, and let null through.
     */
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("masterObjectID")
    private String masterObjectID = null;

    /**
     * The element strings carry no pattern, unlike masterObjectID, so any id text is accepted. The
     * getter shares the list by reference, and the setter replaces it without copying.
     */
    @Valid
    @JsonProperty("slaveObjectIDs")
    private List<String> slaveObjectIDs = new ArrayList<String>();

    /**
     * An exact, case-sensitive match to vrrp, ipfrr, bgp or etrunk; null passes. Nothing in this
     * class requires vrrpSpec or pwRedundancy to be set for a given kind.
     */
    @Pattern(regexp="vrrp|ipfrr|bgp|etrunk")
    @Valid
    @JsonProperty("protectDetailType")
    private String protectDetailType = null;

    @Valid
    @JsonProperty("vrrpSpec")
    private VRRPSpec vrrpSpec = null;

    @Valid
    @JsonProperty("pwRedundancy")
    private PwRedundancy pwRedundancy = null;


    /**
     * 主键
     */

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * masterObjectID
     */

    @JsonProperty("masterObjectID")
    public String getMasterObjectID() {
        return masterObjectID;
    }
    public void setMasterObjectID(String masterObjectID) {
        this.masterObjectID = masterObjectID;
    }

    /**
     * slaveObjectIDs
     */

    @JsonProperty("slaveObjectIDs")
    public List<String> getSlaveObjectIDs() {
        return slaveObjectIDs;
    }
    public void setSlaveObjectIDs(List<String> slaveObjectIDs) {
        this.slaveObjectIDs = slaveObjectIDs;
    }

    /**
     * 保护类型
     */

    @JsonProperty("protectDetailType")
    public String getProtectDetailType() {
        return protectDetailType;
    }
    public void setProtectDetailType(String protectDetailType) {
        this.protectDetailType = protectDetailType;
    }

    /**
     * vrrp protect信息数据对象
     */

    @JsonProperty("vrrpSpec")
    public VRRPSpec getVrrpSpec() {
        return vrrpSpec;
    }
    public void setVrrpSpec(VRRPSpec vrrpSpec) {
        this.vrrpSpec = vrrpSpec;
    }

    /**
     * PW冗余保护信息
     */

    @JsonProperty("pwRedundancy")
    public PwRedundancy getPwRedundancy() {
        return pwRedundancy;
    }
    public void setPwRedundancy(PwRedundancy pwRedundancy) {
        this.pwRedundancy = pwRedundancy;
    }

}
