/*
 * Holds five values that Jackson reads and writes under the names in each @JsonProperty, and
 * extends U2AMO. JSON keys not declared here are ignored rather than causing an error. Each getter
 * returns its field and each setter stores the value unchanged.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MIPModel extends U2AMO {

    /**
     * If a key is absent from the JSON, the int fields stay 0 and oBase and poMac stay null, so an
     * omitted key cannot be told apart from an explicit 0 or null.
     */
    @Valid
    @JsonProperty("poOperMask")
    private int poOperMask = 0;

    @Valid
    @JsonProperty("oBase")
    private MIPBase oBase = null;

    @Valid
    @JsonProperty("poMac")
    private String poMac = null;

    @Valid
    @JsonProperty("poCreateType")
    private int poCreateType = 0;

    @Valid
    @JsonProperty("poLevel")
    private int poLevel = 0;


    @JsonProperty("poOperMask")
    public int getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(int poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("oBase")
    public MIPBase getOBase() {
        return oBase;
    }

    public void setOBase(MIPBase oBase) {
        this.oBase = oBase;
    }

    @JsonProperty("poMac")
    public String getPoMac() {
        return poMac;
    }

    public void setPoMac(String poMac) {
        this.poMac = poMac;
    }

    @JsonProperty("poCreateType")
    public int getPoCreateType() {
        return poCreateType;
    }

    public void setPoCreateType(int poCreateType) {
        this.poCreateType = poCreateType;
    }

    @JsonProperty("poLevel")
    public int getPoLevel() {
        return poLevel;
    }

    public void setPoLevel(int poLevel) {
        this.poLevel = poLevel;
    }


}
