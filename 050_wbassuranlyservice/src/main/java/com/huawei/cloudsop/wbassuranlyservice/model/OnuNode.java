/*
 * Maps one topology node's JSON object (resource id, name and online status) onto fields that
 * Jackson fills directly; unknown keys are skipped and the setters are for Java callers.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * An ONU of a PON's topology.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnuNode {
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    @Valid
    @JsonProperty("name")
    private String name = null;

    /**
     * An absent onlineStatus key leaves 0, so a caller cannot tell a missing status from a sent 0;
     * absent resId or name keys stay null instead.
     */
    @Valid
    @JsonProperty("onlineStatus")
    private int onlineStatus = 0;

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("onlineStatus")
    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
