/*
 * Holds the JSON body of a tunnel-diagnosis request; Jackson binds it through the fields and
 * ignores unknown keys, and refTrailType and sessionId are the two fields marked NotNull.
 */
package com.huawei.cloudsop.ipxbotadapterservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Body of a tunnel diagnosis: the trail to diagnose (refTrailType "PWE3Trail", "VRF", or else an ICM link), the
 * diagnosis ("Ping", else a traceroute) and the session under which its results are read back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DiagnoseParam {

    /**
     * Defaults to null, so a body lacking the key leaves it null and fails the NotNull constraint
     * when validated.
     */
    @NotNull
    @JsonProperty("refTrailType")
    private String refTrailType = null;

    /**
     * Not constrained: it may be missing from the body and then stays null.
     */
    @JsonProperty("trailNativeId")
    private String trailNativeId = null;

    @NotNull
    @JsonProperty("sessionId")
    private String sessionId = null;

    @JsonProperty("diagnoseType")
    private String diagnoseType = null;

    /**
     * A primitive, so a body without timeStamp leaves it at 0 rather than null.
     */
    @JsonProperty("timeStamp")
    private long timeStamp;

    /**
     * The getter repeats the field's JSON name, so Jackson merges both into one property instead
     * of writing it twice.
     */
    @JsonProperty("refTrailType")
    public String getRefTrailType() {
        return refTrailType;
    }

    public void setRefTrailType(String refTrailType) {
        this.refTrailType = refTrailType;
    }

    @JsonProperty("trailNativeId")
    public String getTrailNativeId() {
        return trailNativeId;
    }

    public void setTrailNativeId(String trailNativeId) {
        this.trailNativeId = trailNativeId;
    }

    @JsonProperty("sessionId")
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @JsonProperty("diagnoseType")
    public String getDiagnoseType() {
        return diagnoseType;
    }

    public void setDiagnoseType(String diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    @JsonProperty("timeStamp")
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
