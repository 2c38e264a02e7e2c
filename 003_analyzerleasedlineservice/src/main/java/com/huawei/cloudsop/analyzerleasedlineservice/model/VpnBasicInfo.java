/*
 * Holds the basic settings of a VPN: topology, service and technology kind, admin state and MTU,
 * plus nested IP VPN, BFD and pseudowire protection parts. Vpn embeds it as a required, cascaded
 * field, so these constraints are checked whenever that parent is validated. Four strings are
 * required, and each must equal one listed value. The rest may be null, and JSON keys unknown to
 * the class are ignored on read.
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
public class VpnBasicInfo {
    @JsonProperty("uuid")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    private String uuid = null;

    /**
     * The alternatives are matched against the whole string and case-sensitively, so "hubspoke"
     * passes but "HubSpoke", or "hubspoke " with a trailing space, fails.
     */
    @JsonProperty("topology")
    @Valid
    @NotNull
    @javax.validation.constraints.Pattern(regexp = "full-mesh|point_to_multipoint|point_to_point|singlePoint|hubspoke|hubspoke_via_hubce|hubspoke_disjoint|ADD_DROP_Z|DOUBLE_ADD_DROP")
    private String topology = null;

    @JsonProperty("serviceType")
    @Valid
    @NotNull
    @javax.validation.constraints.Pattern(regexp = "l3vpn|l2vpn|underlayvpn|l2vpws|VC12|VC4|ClientDSR|TE-TUNNEL|other")
    private String serviceType = null;

    @JsonProperty("serviceDetailType")
    @Valid
    @javax.validation.constraints.Size(min = 0,max = 100)
    @javax.validation.constraints.Pattern(regexp = "NOP|EVPN|SR-TP|VxlanWithEVPN")
    private String serviceDetailType = null;

    /**
     * Some alternatives contain a single space, so "rosen multivpn" passes while "rosen-multivpn"
     * or two spaces between the words fails.
     */
    @JsonProperty("technology")
    @Valid
    @NotNull
    @javax.validation.constraints.Pattern(regexp = "mpls|rosen multivpn|ng multivpn|vxlan overlay l3vpn|eth over sdh|vlan|nop|SDH")
    private String technology = null;

    @JsonProperty("adminStatus")
    @Valid
    @NotNull
    @javax.validation.constraints.Pattern(regexp = "active|inactive|partial|nop|unsupported")
    private String adminStatus = null;

    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList<NVString>();

    /**
     * The range is inclusive: 46 and 1500 pass, while 45 and 9601 fail. A missing key leaves null,
     * which passes.
     */
    @JsonProperty("ipMtu")
    @Valid
    @Min(46)
    @Max(9600)
    private Integer ipMtu = null;

    @JsonProperty("ipVpnSpec")
    @Valid
    private IpVpnSpec ipVpnSpec = null;

    /**
     * The value is kept as a string rather than a boolean, so only the exact texts "true" and
     * "false" pass, and "TRUE" or "1" fails.
     */
    @JsonProperty("adminPwEnable")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "true|false")
    private String adminPwEnable = null;

    /**
     * Nested parts such as this one and ipVpnSpec are validated only when present; a null value
     * passes.
     */
    @JsonProperty("bfdParameter")
    @Valid
    private BfdParameter bfdParameter = null;

    /**
     * The list starts empty, and each PwSet element is validated along with the parent. Setting
     * the list to null skips that check.
     */
    @JsonProperty("pwProtections")
    @Valid
    private List<PwSet> pwProtections = new ArrayList<PwSet>();

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("topology")
    public String getTopology() {
        return topology;
    }

    public void setTopology(String topology) {
        this.topology = topology;
    }

    @JsonProperty("serviceType")
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @JsonProperty("serviceDetailType")
    public String getServiceDetailType() {
        return serviceDetailType;
    }

    public void setServiceDetailType(String serviceDetailType) {
        this.serviceDetailType = serviceDetailType;
    }

    @JsonProperty("technology")
    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    @JsonProperty("adminStatus")
    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @JsonProperty("ipMtu")
    public Integer getIpMtu() {
        return ipMtu;
    }

    public void setIpMtu(Integer ipMtu) {
        this.ipMtu = ipMtu;
    }

    @JsonProperty("ipVpnSpec")
    public IpVpnSpec getIpVpnSpec() {
        return ipVpnSpec;
    }

    public void setIpVpnSpec(IpVpnSpec ipVpnSpec) {
        this.ipVpnSpec = ipVpnSpec;
    }

    @JsonProperty("adminPwEnable")
    public String getAdminPwEnable() {
        return adminPwEnable;
    }

    public void setAdminPwEnable(String adminPwEnable) {
        this.adminPwEnable = adminPwEnable;
    }

    @JsonProperty("bfdParameter")
    public BfdParameter getBfdParameter() {
        return bfdParameter;
    }

    public void setBfdParameter(BfdParameter bfdParameter) {
        this.bfdParameter = bfdParameter;
    }

    @JsonProperty("pwProtections")
    public List<PwSet> getPwProtections() {
        return pwProtections;
    }

    public void setPwProtections(List<PwSet> pwProtections) {
        this.pwProtections = pwProtections;
    }
}
