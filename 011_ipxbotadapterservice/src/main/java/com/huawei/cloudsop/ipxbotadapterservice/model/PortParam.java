/*
 * Holds the JSON body of a port check, bound by Jackson through its fields with unknown keys
 * ignored; both fields are marked NotNull and default to null.
 */
package com.huawei.cloudsop.ipxbotadapterservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Body of a mis-inserted fibre check: the (sub-)port to check and the session under which its result is read back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortParam {

    /**
     * The test sends a sub-port id here and expects the answer to name its parent port.
     */
    @NotNull
    @JsonProperty("nativeId")
    private String nativeId = null;

    @NotNull
    @JsonProperty("sessionId")
    private String sessionId = null;

    @JsonProperty("nativeId")
    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    @JsonProperty("sessionId")
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
