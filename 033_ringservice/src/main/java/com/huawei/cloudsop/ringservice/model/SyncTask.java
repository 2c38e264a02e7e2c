/*
 * Request body for the sync endpoint. It names an owner, a resource kind and a sync kind as free
 * strings, the NEs to sync, a re-collection flag and a previously saved HFS relative path. Nothing
 * here checks the string values against the kinds listed in the getter docs, so any string is
 * accepted. Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * autodiscovery work flow call sync api
 * <br>
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SyncTask {

    @JsonProperty("owner")
    @Valid
    private String owner = null;

    @JsonProperty("syncResType")
    @Valid
    private String syncResType = null;

    /**
     * Starts as an empty list, so a body without syncNEs gives an empty list rather than null. An
     * explicit JSON null, or setSyncNEs(null), leaves it null.
     */
    @JsonProperty("syncNEs")
    @Valid
    private List<String> syncNEs = new ArrayList<String>();

    @JsonProperty("syncType")
    @Valid
    private String syncType = null;

    @JsonProperty("reCollect")
    @Valid
    private boolean reCollect = false;

    @JsonProperty("hfsPath")
    @Valid
    private String hfsPath = null;

    /**
     * sync owner
     *
     * @return owner
     */
    @JsonProperty("owner")
    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * syncResType:ring/nei/interface/ringneiport
     *
     * @return syncResType
     */
    @JsonProperty("syncResType")
    public String getSyncResType() {
        return syncResType;
    }

    public void setSyncResType(String syncResType) {
        this.syncResType = syncResType;
    }

    /**
     * the NEs for syncing
     *
     * @return syncNEs
     */
    @JsonProperty("syncNEs")
    public List<String> getSyncNEs() {
        // Returns the field itself, so a caller that adds to or removes from the list changes this
        // task.
        return syncNEs;
    }

    public void setSyncNEs(List<String> syncNEs) {
        // Stores the given reference as it is, with no copy and no null check.
        this.syncNEs = syncNEs;
    }

    /**
     * sync type : db/hfs/all
     *
     * @return syncType
     */
    @JsonProperty("syncType")
    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * if do re-collection
     *
     * @return reCollect
     */
    @JsonProperty("reCollect")
    public boolean getReCollect() {
        return reCollect;
    }

    public void setReCollect(boolean reCollect) {
        this.reCollect = reCollect;
    }

    /**
     * the hfs relative path the caller saved previous
     *
     * @return hfsPath
     */
    @JsonProperty("hfsPath")
    public String getHfsPath() {
        return hfsPath;
    }

    public void setHfsPath(String hfsPath) {
        this.hfsPath = hfsPath;
    }

}
