/*
 * Holds one event entry of FDDetectDetailAppDto for JSON exchange. It has identifier and type
 * strings, four float measurements, three int codes, a curve data text and three nullable boxed
 * values. No field carries a size, range or pattern constraint, so every value Jackson can convert
 * is kept as given.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FDDetectEventAPPItem
{
    @Valid
    @JsonProperty("eventID")
    private String eventID = null;

    @Valid
    @JsonProperty("eventType")
    private String eventType = null;

    /**
     * The four float fields default to 0.0, so an absent measurement can't be told apart from a
     * measured zero.
     */
    @Valid
    @JsonProperty("position")
    private float position = 0.0F;

    @Valid
    @JsonProperty("slope")
    private float slope = 0.0F;

    @Valid
    @JsonProperty("attenuation")
    private float attenuation = 0.0F;

    @Valid
    @JsonProperty("reflect")
    private float reflect = 0.0F;

    /**
     * colour, possibleCause and abnormalDescribe are primitive ints and read back as 0 when
     * missing from the input.
     */
    @Valid
    @JsonProperty("colour")
    private int colour = 0;

    @Valid
    @JsonProperty("possibleCause")
    private int possibleCause = 0;

    @Valid
    @JsonProperty("abnormalDescribe")
    private int abnormalDescribe = 0;

    /**
     * curveData is kept as a plain string; nothing here parses it or limits its length.
     */
    @Valid
    @JsonProperty("curveData")
    private String curveData = null;

    /**
     * The boxed Boolean and Integer types stay null when the key is absent, which separates "not
     * given" from false or 0 for isNewEvent, eventResultType and breakType.
     */
    @Valid
    @JsonProperty("isNewEvent")
    private Boolean isNewEvent = null;

    @Valid
    @JsonProperty("eventResultType")
    private Integer eventResultType = null;
    //断纤类型
    @Valid
    @JsonProperty("breakType")
    private Integer breakType = null;

    public FDDetectEventAPPItem() {
    }

    @JsonProperty("eventID")
    public String getEventID() {
        return this.eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    @JsonProperty("eventType")
    public String getEventType() {
        return this.eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @JsonProperty("position")
    public float getPosition() {
        return this.position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    @JsonProperty("slope")
    public float getSlope() {
        return this.slope;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    @JsonProperty("attenuation")
    public float getAttenuation() {
        return this.attenuation;
    }

    public void setAttenuation(float attenuation) {
        this.attenuation = attenuation;
    }

    @JsonProperty("reflect")
    public float getReflect() {
        return this.reflect;
    }

    public void setReflect(float reflect) {
        this.reflect = reflect;
    }

    @JsonProperty("colour")
    public int getColour() {
        return this.colour;
    }

    public void setColour(int colour) {
        this.colour = colour;
    }

    @JsonProperty("possibleCause")
    public int getPossibleCause() {
        return this.possibleCause;
    }

    public void setPossibleCause(int possibleCause) {
        this.possibleCause = possibleCause;
    }

    @JsonProperty("abnormalDescribe")
    public int getAbnormalDescribe() {
        return this.abnormalDescribe;
    }

    public void setAbnormalDescribe(int abnormalDescribe) {
        this.abnormalDescribe = abnormalDescribe;
    }

    @JsonProperty("curveData")
    public String getCurveData() {
        return this.curveData;
    }

    public void setCurveData(String curveData) {
        this.curveData = curveData;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it into a boolean throws
     * NullPointerException when it was never set.
     */
    @JsonProperty("isNewEvent")
    public Boolean getIsNewEvent() {
        return this.isNewEvent;
    }

    public void setIsNewEvent(Boolean isNewEvent) {
        this.isNewEvent = isNewEvent;
    }

    /**
     * The same rule applies here: assigning an unset result to an int throws NullPointerException.
     */
    @JsonProperty("eventResultType")
    public Integer getEventResultType() {
        return this.eventResultType;
    }

    public void setEventResultType(Integer eventResultType) {
        this.eventResultType = eventResultType;
    }

    @JsonProperty("breakType")
    public Integer getBreakType() {
        return this.breakType;
    }

    public void setBreakType(Integer breakType) {
        this.breakType = breakType;
    }
}
