/*
 * Pairs a PON port name with a user count for JSON. The fields are filled directly and written
 * through the annotated getters, and other keys are skipped.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The number of users on one PON port.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PONUserInfo {
    @Valid
    @JsonProperty("ponPort")
    private String ponPort = null;

    /**
     * An int defaulting to 0, so a port sent without userNumber reads as having no users. Nothing
     * keeps the value non-negative.
     */
    @Valid
    @JsonProperty("userNumber")
    private int userNumber = 0;

    @JsonProperty("ponPort")
    public String getPonPort() {
        return ponPort;
    }

    public void setPonPort(String ponPort) {
        this.ponPort = ponPort;
    }

    @JsonProperty("userNumber")
    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }
}
