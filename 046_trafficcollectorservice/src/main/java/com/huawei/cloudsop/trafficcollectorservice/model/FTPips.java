/*
 * Holds one name and value text pair, read from or written as JSON under the keys ftpName and
 * ftpValue. Both fields stay null when their keys are absent, and unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FTPips {

    @Valid
    @JsonProperty("ftpName")
    private String ftpName = null;
    /**
     * ftpValue is free text with no format check, so an empty or malformed value passes through
     * unchanged.
     */
    @Valid
    @JsonProperty("ftpValue")
    private String ftpValue = null;

    @JsonProperty("ftpName")
    public String getFtpName() {
        return ftpName;
    }

    public void setFtpName(String ftpName) {
        this.ftpName = ftpName;
    }

    @JsonProperty("ftpValue")
    public String getFtpValue() {
        return ftpValue;
    }

    public void setFtpValue(String ftpValue) {
        this.ftpValue = ftpValue;
    }


}
