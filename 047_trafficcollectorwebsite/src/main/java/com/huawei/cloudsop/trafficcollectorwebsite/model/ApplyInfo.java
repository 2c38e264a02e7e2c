/*
 * Carries the body that applies a gRPC template to a device as three strings, which Jackson binds
 * through the fields to the JSON keys templateid, devid and devIp. Each field starts as null, so a
 * key missing from the body stays null. Unknown keys are skipped rather than rejected.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The gRPC template to apply and the device (id and IP) to apply it to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ApplyInfo {
    @JsonProperty("templateid")
    private String templateid = null;

    @JsonProperty("devid")
    private String devid = null;

    /**
     * This key is camel case, devIp, unlike the two lower-case keys above, and the website test
     * sends this exact spelling.
     */
    @JsonProperty("devIp")
    private String devIp = null;

    @JsonProperty("templateid")
    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    @JsonProperty("devid")
    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    @JsonProperty("devIp")
    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }
}
