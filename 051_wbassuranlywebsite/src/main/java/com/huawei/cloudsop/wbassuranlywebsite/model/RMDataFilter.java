/*
 * Carries the band account used to pick resource data, mapped to JSON through its field.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which user's resource data to look up (all users when empty).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RMDataFilter {
    /**
     * Stays null when the JSON omits it. In the tests, bandAccount w51-c yields one RMDatasRsp
     * row.
     */
    @Valid
    @JsonProperty("bandAccount")
    private String bandAccount = null;

    @JsonProperty("bandAccount")
    public String getBandAccount() {
        return bandAccount;
    }

    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }
}
