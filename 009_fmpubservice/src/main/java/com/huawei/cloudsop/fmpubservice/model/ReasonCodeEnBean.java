/*
 * Holds two integer values, pcEnXh and pdtEnXh, that Jackson maps to and from JSON properties of
 * the same names, each starting at 0.
 */
package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Jackson binds the fields directly because getters and setters are not auto-detected, and extra
 * JSON properties are ignored so the input can carry more than these two values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ReasonCodeEnBean {

    @Valid
    @JsonProperty("pcEnXh")
    private int pcEnXh = 0;
    /**
     * A request without pdtEnXh leaves this field at 0.
     */
    @Valid
    @JsonProperty("pdtEnXh")
    private int pdtEnXh = 0;

    @JsonProperty("pcEnXh")
    public int getPcEnXh() {
        return pcEnXh;
    }

    public void setPcEnXh(int pcEnXh) {
        this.pcEnXh = pcEnXh;
    }

    @JsonProperty("pdtEnXh")
    public int getPdtEnXh() {
        return pdtEnXh;
    }

    public void setPdtEnXh(int pdtEnXh) {
        this.pdtEnXh = pdtEnXh;
    }

}
