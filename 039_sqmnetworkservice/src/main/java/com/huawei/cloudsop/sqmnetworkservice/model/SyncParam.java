/*
 * Holds the parameters of a resource synchronisation request as a JSON-bound bean whose length and
 * null limits are declared for Bean Validation. Jackson fills the private fields directly, since
 * setter detection is off, and ignores unknown keys. Each getter is annotated, so output uses the
 * same property names as input.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SyncParam {
    @Size(max = 16, min = 1)
    @NotNull
    @Valid
    @JsonProperty("owner")
    private String owner = null;

    @Size(max = 32, min = 1)
    @NotNull
    @Valid
    @JsonProperty("syncResType")
    private String syncResType = null;

    /**
     * Starts as an empty list rather than null, so a request without syncNEs yields an empty list
     * unless the JSON sends null explicitly.
     */
    @Valid
    @JsonProperty("syncNEs")
    private List<String> syncNEs = new ArrayList<String>();

    /**
     * syncType and hfsPath both accept an empty string (min 0), but only syncType must be
     * non-null.
     */
    @Size(max = 255, min = 0)
    @NotNull
    @Valid
    @JsonProperty("syncType")
    private String syncType = null;

    /**
     * Being a primitive, reCollect reads as false when the key is absent.
     */
    @NotNull
    @Valid
    @JsonProperty("reCollect")
    private boolean reCollect = false;

    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("hfsPath")
    private String hfsPath = null;

    @JsonProperty("owner")
    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("syncResType")
    public String getSyncResType() {
        return syncResType;
    }

    public void setSyncResType(String syncResType) {
        this.syncResType = syncResType;
    }

    @JsonProperty("syncNEs")
    public List<String> getSyncNEs() {
        return syncNEs;
    }

    public void setSyncNEs(List<String> syncNEs) {
        this.syncNEs = syncNEs;
    }

    @JsonProperty("syncType")
    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    @JsonProperty("reCollect")
    public boolean getReCollect() {
        return reCollect;
    }

    public void setReCollect(boolean reCollect) {
        this.reCollect = reCollect;
    }

    @JsonProperty("hfsPath")
    public String getHfsPath() {
        return hfsPath;
    }

    public void setHfsPath(String hfsPath) {
        this.hfsPath = hfsPath;
    }
}
