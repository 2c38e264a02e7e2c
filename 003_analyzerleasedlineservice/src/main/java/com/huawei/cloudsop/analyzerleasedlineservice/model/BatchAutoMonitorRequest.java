/*
 * Lists the instance uuids that all get the same action; each one is queued on its own, and the
 * batch is tracked by a task.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * One auto-monitor operation on several OTN instances.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BatchAutoMonitorRequest {

    /**
     * Defaults to an empty list, which gives a task that reads finished at once.
     */
    @NotNull
    @JsonProperty("uuids")
    private List<String> uuids = new ArrayList<>();

    /**
     * The one action applied to every listed uuid.
     */
    @NotNull
    @JsonProperty("action")
    private AutoCreateInstanceRequest.ActionEnum action = null;

    @JsonProperty("uuids")
    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    @JsonProperty("action")
    public AutoCreateInstanceRequest.ActionEnum getAction() {
        return action;
    }

    public void setAction(AutoCreateInstanceRequest.ActionEnum action) {
        this.action = action;
    }
}
