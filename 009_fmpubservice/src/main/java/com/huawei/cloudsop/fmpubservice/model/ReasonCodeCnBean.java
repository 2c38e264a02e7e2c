/*
 * Holds two integer values, pcXh and pdtXh, that Jackson maps to and from JSON properties of the
 * same names, each starting at 0.
 */
package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Jackson binds the fields directly because getters and setters are not auto-detected, and unknown
 * JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ReasonCodeCnBean {

    /**
     * If the incoming JSON lacks this property, the value stays at its initial 0.
     */
    @Valid
    @JsonProperty("pcXh")
    private int pcXh = 0;
    @Valid
    @JsonProperty("pdtXh")
    private int pdtXh = 0;

    @JsonProperty("pcXh")
    public int getPcXh() {
        return pcXh;
    }

    public void setPcXh(int pcXh) {
        this.pcXh = pcXh;
    }

    @JsonProperty("pdtXh")
    public int getPdtXh() {
        return pdtXh;
    }

    public void setPdtXh(int pdtXh) {
        this.pdtXh = pdtXh;
    }

}
