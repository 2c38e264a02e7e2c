/*
 * Carries the instance uuid and the action that the auto-monitor delegate queues for it.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * One auto-monitor operation on one OTN instance. It is recorded at once and carried out by the
 * next trigger.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoCreateInstanceRequest {

    /**
     * CREATE and START leave the instance started once applied; STOP and CLOSE leave it stopped.
     */
    public enum ActionEnum {
        CREATE, START, STOP, CLOSE
    }

    /**
     * Validation allows 1 to 128 letters, digits, hyphens and underscores, and both fields must be
     * present.
     */
    @NotNull
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,128}")
    @JsonProperty("uuid")
    private String uuid = null;

    @NotNull
    @JsonProperty("action")
    private ActionEnum action = null;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("action")
    public ActionEnum getAction() {
        return action;
    }

    public void setAction(ActionEnum action) {
        this.action = action;
    }
}
