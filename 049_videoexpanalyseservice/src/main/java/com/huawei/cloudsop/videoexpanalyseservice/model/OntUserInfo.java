/*
 * Carries four String values, poorQualityDefinition, userPathFault, spServerFault and
 * ponOpticalFault, and a list of OnlineStateList entries to and from JSON. Jackson binds the
 * private fields directly, writes output through the annotated getters and skips unknown keys.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntUserInfo {
    /**
     * Plain text, null when absent; no value set is enforced here.
     */
    @Valid
    @JsonProperty(value = "poorQualityDefinition")
    private String poorQualityDefinition = null;
    @Valid
    @JsonProperty(value = "userPathFault")
    private String userPathFault = null;
    @Valid
    @JsonProperty(value = "spServerFault")
    private String spServerFault = null;
    @Valid
    @JsonProperty(value = "ponOpticalFault")
    private String ponOpticalFault = null;
    @Valid
    @JsonProperty(value = "ontOnlineStateList")
    private List<OnlineStateList> ontOnlineStateList = new ArrayList<>();

    @JsonProperty(value = "poorQualityDefinition")
    public String getPoorQualityDefinition() {
        return poorQualityDefinition;
    }

    public void setPoorQualityDefinition(String poorQualityDefinition) {
        this.poorQualityDefinition = poorQualityDefinition;
    }

    @JsonProperty(value = "userPathFault")
    public String getUserPathFault() {
        return userPathFault;
    }

    public void setUserPathFault(String userPathFault) {
        this.userPathFault = userPathFault;
    }

    @JsonProperty(value = "spServerFault")
    public String getSpServerFault() {
        return spServerFault;
    }

    public void setSpServerFault(String spServerFault) {
        this.spServerFault = spServerFault;
    }

    @JsonProperty(value = "ponOpticalFault")
    public String getPonOpticalFault() {
        return ponOpticalFault;
    }

    public void setPonOpticalFault(String ponOpticalFault) {
        this.ponOpticalFault = ponOpticalFault;
    }

    /**
     * Hands out the live list reference, and the setter stores the given list uncopied, so changes
     * through either side show on this object.
     */
    @JsonProperty(value = "ontOnlineStateList")
    public List<OnlineStateList> getOntOnlineStateList() {
        return ontOnlineStateList;
    }

    public void setOntOnlineStateList(List<OnlineStateList> ontOnlineStateList) {
        this.ontOnlineStateList = ontOnlineStateList;
    }
}
