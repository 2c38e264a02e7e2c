/*
 * Holds one multiplex path as a UUID plus four free-text attributes, each capped at 200
 * characters. Jackson fills the fields directly, serializes through the annotated getters and
 * drops unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MultiplexPath {
    /**
     * The pattern must match the whole value: 0 to 36 letters, digits, hyphens or underscores. So
     * "ab-12_c" passes, while "ab.12" and any 37-character value fail. An empty string passes, and
     * null skips the check.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * This field and the three below share the 0 to 200 length bound, and all accept null.
     */
    @Size(max = 200, min = 0)
    @Valid
    @JsonProperty("mappingPath")
    private String mappingPath = null;

    @Size(max = 200, min = 0)
    @Valid
    @JsonProperty("timeSlot")
    private String timeSlot = null;

    @Size(max = 200, min = 0)
    @Valid
    @JsonProperty("sourcePolicy")
    private String sourcePolicy = null;

    @Size(max = 200, min = 0)
    @Valid
    @JsonProperty("appendix")
    private String appendix = null;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("mappingPath")
    public String getMappingPath() {
        return mappingPath;
    }

    public void setMappingPath(String mappingPath) {
        this.mappingPath = mappingPath;
    }

    @JsonProperty("timeSlot")
    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @JsonProperty("sourcePolicy")
    public String getSourcePolicy() {
        return sourcePolicy;
    }

    public void setSourcePolicy(String sourcePolicy) {
        this.sourcePolicy = sourcePolicy;
    }

    @JsonProperty("appendix")
    public String getAppendix() {
        return appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }
}
