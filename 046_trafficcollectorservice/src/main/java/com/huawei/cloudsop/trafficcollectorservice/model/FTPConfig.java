/*
 * Pairs an FTP type name with its list of FTPips entries, bound to JSON as ftpType and ftpips.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one FTP server type, as name/value pairs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FTPConfig {
    @JsonProperty("ftpType")
    private String ftpType = null;

    /**
     * Starts as an empty list, so a new object, or JSON without ftpips, gives an empty list rather
     * than null.
     */
    @JsonProperty("ftpips")
    private List<FTPips> ftpips = new ArrayList<>();

    @JsonProperty("ftpType")
    public String getFtpType() {
        return ftpType;
    }

    public void setFtpType(String ftpType) {
        this.ftpType = ftpType;
    }

    @JsonProperty("ftpips")
    public List<FTPips> getFtpips() {
        return ftpips;
    }

    /**
     * Stores the given list itself, so the caller and this object share it.
     */
    public void setFtpips(List<FTPips> ftpips) {
        this.ftpips = ftpips;
    }
}
