/*
 * Identifies by its numeric connection id the connection whose routes a check task should examine,
 * and validates that id when a validator runs.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * The connection whose routes are checked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RouteCheckTaskReq {

    /**
     * Pattern must match the whole string: "12345" passes, while "12a", "" and any 37-digit string
     * fail. NotNull rejects a missing id, which Pattern alone would let through.
     */
    @NotNull
    @Pattern(regexp = "[0-9]{1,36}")
    @JsonProperty("connectionId")
    private String connectionId = null;

    @JsonProperty("connectionId")
    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }
}
