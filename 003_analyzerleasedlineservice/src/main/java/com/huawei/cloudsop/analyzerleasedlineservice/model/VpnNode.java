/*
 * Describes one node of a VPN, tied to the VPN and to a network element by id, with optional VRF,
 * EVI and EVPL node specifications and name-value extras. Jackson maps the private fields by the
 * annotated JSON keys and skips keys it does not know. No field is @NotNull, so an empty object
 * passes validation. Each nested spec or list element is validated only when present.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VpnNode {
    /**
     * Size and pattern both cap the length at 36, and the pattern also limits the characters to
     * letters, digits, hyphen and underscore. So "node-01" passes and "node.01" fails.
     */
    @JsonProperty("id")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 36)
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String id = null;

    /**
     * The pattern admits only word characters and - ( ) + @ &, and caps the length at 31, which is
     * tighter than the size limit of 200. So "PE1(core)" passes and "PE 1" fails on the space.
     */
    @JsonProperty("name")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 200)
    @javax.validation.constraints.Pattern(regexp = "[\\w\\-\\(\\)\\+\\@\\&]{0,31}")
    private String name = null;

    @JsonProperty("description")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 200)
    private String description = null;

    @JsonProperty("vpnId")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 36)
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String vpnId = null;

    /**
     * vpnId and neId follow the same rules as id. Nothing here checks that they refer to an
     * existing VPN or element.
     */
    @JsonProperty("neId")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 36)
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String neId = null;

    /**
     * The only accepted value is exactly "VRF", so "vrf" or any other text fails; null passes.
     */
    @JsonProperty("vpnNodeType")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "VRF")
    private String vpnNodeType = null;

    /**
     * The accepted range is 0 to 4294967295 (0xffffffff), so a negative value or 4294967296 fails.
     */
    @JsonProperty("updateTime")
    @Valid
    @Min(0)
    @Max(0xffffffffl)
    private Long updateTime = null;

    @JsonProperty("vrfSpec")
    @Valid
    private VrfSpec vrfSpec = null;

    @JsonProperty("eviSpec")
    @Valid
    private EviSpec eviSpec = null;

    @JsonProperty("evplVPNNodeSpec")
    @Valid
    private EvplVPNNodeSpec evplVPNNodeSpec = null;

    /**
     * Unlike actionState in Vpn, this field has no list of allowed states, only a limit of 36
     * characters.
     */
    @JsonProperty("actionState")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 36)
    private String actionState = null;

    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList<NVString>();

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

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("vpnId")
    public String getVpnId() {
        return vpnId;
    }

    public void setVpnId(String vpnId) {
        this.vpnId = vpnId;
    }

    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    @JsonProperty("vpnNodeType")
    public String getVpnNodeType() {
        return vpnNodeType;
    }

    public void setVpnNodeType(String vpnNodeType) {
        this.vpnNodeType = vpnNodeType;
    }

    @JsonProperty("updateTime")
    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @JsonProperty("vrfSpec")
    public VrfSpec getVrfSpec() {
        return vrfSpec;
    }

    public void setVrfSpec(VrfSpec vrfSpec) {
        this.vrfSpec = vrfSpec;
    }

    @JsonProperty("eviSpec")
    public EviSpec getEviSpec() {
        return eviSpec;
    }

    public void setEviSpec(EviSpec eviSpec) {
        this.eviSpec = eviSpec;
    }

    @JsonProperty("evplVPNNodeSpec")
    public EvplVPNNodeSpec getEvplVPNNodeSpec() {
        return evplVPNNodeSpec;
    }

    public void setEvplVPNNodeSpec(EvplVPNNodeSpec evplVPNNodeSpec) {
        this.evplVPNNodeSpec = evplVPNNodeSpec;
    }

    @JsonProperty("actionState")
    public String getActionState() {
        return actionState;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
