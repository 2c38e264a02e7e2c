/*
 * Carries extra attributes of one leased-line test as a Jackson-mapped JSON record, with the same
 * field-based binding as the monitor model. Fields carry the JSON names, annotated getters expose
 * them again, unknown keys are ignored, and the setters are plain assignments.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class LeasedLineTestExt {
    /**
     * Unlike the other number fields, the id is a long, so it defaults to 0L and can hold values
     * beyond the int range.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0L;

    /**
     * This field stays null when the key is absent. Jackson matches enum values by constant name,
     * so the JSON text must read Effective or Invalid exactly.
     */
    @JsonProperty("status")
    private LeasedLineTestExt.StatusEnum status = null;

    @Valid
    @JsonProperty("ptnReflectorId")
    private int ptnReflectorId = 0;

    @Valid
    @JsonProperty("sessionId")
    private int sessionId = 0;

    @Valid
    @JsonProperty("thresholdTemplateId")
    private String thresholdTemplateId = null;

    @Valid
    @JsonProperty("subsectionId")
    private String subsectionId = null;

    public LeasedLineTestExt () {
    }

    @JsonProperty("id")
    public long getId () {
        return this.id;
    }

    public void setId (long id) {
        this.id = id;
    }

    @JsonProperty("status")
    public LeasedLineTestExt.StatusEnum getStatus () {
        return this.status;
    }

    public void setStatus (LeasedLineTestExt.StatusEnum status) {
        this.status = status;
    }

    @JsonProperty("ptnReflectorId")
    public int getPtnReflectorId () {
        return this.ptnReflectorId;
    }

    public void setPtnReflectorId (int ptnReflectorId) {
        this.ptnReflectorId = ptnReflectorId;
    }

    @JsonProperty("sessionId")
    public int getSessionId () {
        return this.sessionId;
    }

    public void setSessionId (int sessionId) {
        this.sessionId = sessionId;
    }

    @JsonProperty("thresholdTemplateId")
    public String getThresholdTemplateId () {
        return this.thresholdTemplateId;
    }

    public void setThresholdTemplateId (String thresholdTemplateId) {
        this.thresholdTemplateId = thresholdTemplateId;
    }

    @JsonProperty("subsectionId")
    public String getSubsectionId () {
        return this.subsectionId;
    }

    public void setSubsectionId (String subsectionId) {
        this.subsectionId = subsectionId;
    }

    /**
     * Declaration order fixes the ordinals, with Effective at 0 and Invalid at 1, which matters
     * wherever these values are stored or compared by ordinal.
     */
    public static enum StatusEnum {
        Effective, Invalid;

        private StatusEnum () {
        }
    }
}
