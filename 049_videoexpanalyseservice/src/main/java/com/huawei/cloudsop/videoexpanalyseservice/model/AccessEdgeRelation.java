/*
 * Carries one A-end to Z-end relation as JSON: the NE and port UUIDs on both ends plus the A-end
 * NE name and IP. Jackson fills and writes the private fields directly because fields are visible
 * and setters are not, and it skips unknown keys. No equals or hashCode is defined, so two
 * instances with the same six values stay distinct as set members and map keys, unlike
 * AccessAndEdgeRelation.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AccessEdgeRelation {
    @Valid
    @JsonProperty(value = "aEndNeUuid")
    private String aEndNeUuid = null;
    @Valid
    @JsonProperty(value = "aEndPortUuid")
    private String aEndPortUuid = null;
    @Valid
    @JsonProperty(value = "aEndNeName")
    private String aEndNeName = null;
    @Valid
    @JsonProperty(value = "aEndIp")
    private String aEndIp = null;
    @Valid
    @JsonProperty(value = "zEndNeUuid")
    private String zEndNeUuid = null;
    @Valid
    @JsonProperty(value = "zEndPortUuid")
    private String zEndPortUuid = null;

    @JsonProperty(value = "aEndNeUuid")
    public String getAEndNeUuid() {
        return aEndNeUuid;
    }

    public void setAEndNeUuid(String aEndUuid) {
        this.aEndNeUuid = aEndUuid;
    }

    @JsonProperty(value = "aEndPortUuid")
    public String getAEndPortUuid() {
        return aEndPortUuid;
    }

    public void setAEndPortUuid(String aEndPortUuid) {
        this.aEndPortUuid = aEndPortUuid;
    }

    @JsonProperty(value = "aEndNeName")
    public String getAEndNeName() {
        return aEndNeName;
    }

    public void setAEndNeName(String aEndNeName) {
        this.aEndNeName = aEndNeName;
    }

    @JsonProperty(value = "aEndIp")
    public String getAEndIp() {
        return aEndIp;
    }

    public void setAEndIp(String aEndIp) {
        this.aEndIp = aEndIp;
    }

    @JsonProperty(value = "zEndNeUuid")
    public String getZEndNeUuid() {
        return zEndNeUuid;
    }

    public void setZEndNeUuid(String zEndUuid) {
        this.zEndNeUuid = zEndUuid;
    }

    @JsonProperty(value = "zEndPortUuid")
    public String getZEndPortUuid() {
        return zEndPortUuid;
    }

    public void setZEndPortUuid(String zEndPortUuid) {
        this.zEndPortUuid = zEndPortUuid;
    }

}
