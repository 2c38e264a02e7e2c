/*
 * Binds a user's id and broadband account from the keys "user-id" and "band-account" onto its
 * fields, ignoring other keys; both stay null when their key is missing.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The user of an ONU: its id and broadband account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnuUser {
    /**
     * The hyphenated key must be sent as written; a camelCase "userId" key is dropped as unknown
     * rather than bound.
     */
    @Valid
    @JsonProperty("user-id")
    private String userId = null;

    @Valid
    @JsonProperty("band-account")
    private String bandAccount = null;

    @JsonProperty("user-id")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("band-account")
    public String getBandAccount() {
        return bandAccount;
    }

    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }
}
