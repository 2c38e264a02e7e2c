/*
 * Carries Ethernet access and VLAN settings as a Jackson-mapped bean with Bean Validation
 * constraints. Fields are the only auto-detected members, and each getter carries the same
 * @JsonProperty name, so Jackson joins field and getter into one property. Unknown JSON keys are
 * dropped instead of failing the read. The constraints apply only when a caller hands the bean to
 * a validator, and null values pass every @Pattern and @Size check here.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class EthernetTpSpec {
    /**
     * Must be 0 to 36 characters, each a letter, digit, hyphen or underscore. The pattern must
     * match the whole string, so "ab-1_2" passes, "ab 12" fails on the space, and an empty string
     * passes.
     */
    @JsonProperty("uuid")
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    private String uuid = null;

    /**
     * The alternation must match the whole value, so only the four exact words pass. "dot1qx"
     * fails, and "QINQ" fails because matching is case-sensitive.
     */
    @JsonProperty("accessType")
    @Pattern(regexp = "dot1q|qinq|untag|default")
    @Valid
    private String accessType = null;

    /**
     * Limited to the six listed words, matched whole and case-sensitively, the same way as
     * accessType.
     */
    @JsonProperty("vlanAction")
    @Pattern(regexp = "nop|untag|stacking|pass|pvlan|swap")
    @Valid
    private String vlanAction = null;

    /**
     * Only the length is checked, from 0 to 400 characters; the content is free text. The three
     * VLAN list strings below follow the same rule.
     */
    @JsonProperty("actionValue")
    @Size(max = 400, min = 0)
    @Valid
    private String actionValue = null;

    @JsonProperty("qinqCvlanList")
    @Size(max = 400, min = 0)
    @Valid
    private String qinqCvlanList = null;

    @JsonProperty("qinqSvlanList")
    @Size(max = 400, min = 0)
    @Valid
    private String qinqSvlanList = null;

    @JsonProperty("dot1qVlanList")
    @Size(max = 400, min = 0)
    @Valid
    private String dot1qVlanList = null;

    /**
     * Starts as an empty list, so a document without this key leaves an empty list rather than
     * null. An explicit JSON null or setAdditionalInfo(null) stores null instead.
     */
    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList();

    /**
     * A boxed Boolean has three states: null when the key is absent, kept apart from an explicit
     * false. efmEnable and lptEnable behave the same way.
     */
    @JsonProperty("asymmetry")
    @Valid
    private Boolean asymmetry = null;

    @JsonProperty("efmEnable")
    @Valid
    private Boolean efmEnable = null;

    @JsonProperty("lptEnable")
    @Valid
    private Boolean lptEnable = null;

    public EthernetTpSpec() {
    }

    @JsonProperty("uuid")
    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("accessType")
    public String getAccessType() {
        return this.accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    @JsonProperty("vlanAction")
    public String getVlanAction() {
        return this.vlanAction;
    }

    public void setVlanAction(String vlanAction) {
        this.vlanAction = vlanAction;
    }

    @JsonProperty("actionValue")
    public String getActionValue() {
        return this.actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    @JsonProperty("qinqCvlanList")
    public String getQinqCvlanList() {
        return this.qinqCvlanList;
    }

    public void setQinqCvlanList(String qinqCvlanList) {
        this.qinqCvlanList = qinqCvlanList;
    }

    @JsonProperty("qinqSvlanList")
    public String getQinqSvlanList() {
        return this.qinqSvlanList;
    }

    public void setQinqSvlanList(String qinqSvlanList) {
        this.qinqSvlanList = qinqSvlanList;
    }

    @JsonProperty("dot1qVlanList")
    public String getDot1qVlanList() {
        return this.dot1qVlanList;
    }

    public void setDot1qVlanList(String dot1qVlanList) {
        this.dot1qVlanList = dot1qVlanList;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean.
     */
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @JsonProperty("asymmetry")
    public Boolean getAsymmetry() {
        return this.asymmetry;
    }

    public void setAsymmetry(Boolean asymmetry) {
        this.asymmetry = asymmetry;
    }

    @JsonProperty("efmEnable")
    public Boolean getEfmEnable() {
        return this.efmEnable;
    }

    public void setEfmEnable(Boolean efmEnable) {
        this.efmEnable = efmEnable;
    }

    @JsonProperty("lptEnable")
    public Boolean getLptEnable() {
        return this.lptEnable;
    }

    public void setLptEnable(Boolean lptEnable) {
        this.lptEnable = lptEnable;
    }
}
