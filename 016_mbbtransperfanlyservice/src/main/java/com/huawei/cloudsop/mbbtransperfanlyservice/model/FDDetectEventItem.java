/*
 * Describes one detected event through an id and SOR id, an event type, position, fiber length,
 * slope, attenuation, reflection, colour, possible cause, abnormal description, curve data, a
 * new-event flag, a result type and a break type. FDDetectDetailDto holds a list of these.
 * Measurement-like values are kept as Strings, and nothing in this class parses or checks them.
 * Jackson writes the private fields from JSON, skips unknown keys, and serializes through the
 * annotated getters.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FDDetectEventItem {

    @Valid
    @JsonProperty("eventID")
    private String eventID = null;

    @Valid
    @JsonProperty("sorID")
    private String sorID = null;

    @Valid
    @JsonProperty("eventType")
    private String eventType = null;

    /**
     * position, fiberLength, slope, attenuation and reflect are plain Strings. A consumer that
     * needs numbers must parse them itself and handle null, empty or non-numeric text.
     */
    @Valid
    @JsonProperty("position")
    private String position = null;

    @Valid
    @JsonProperty("fiberLength")
    private String fiberLength = null;

    @Valid
    @JsonProperty("slope")
    private String slope = null;

    @Valid
    @JsonProperty("attenuation")
    private String attenuation = null;

    @Valid
    @JsonProperty("reflect")
    private String reflect = null;

    /**
     * colour, possibleCause and abnormalDescribe are primitive ints that start at -999999. That
     * value remains when the JSON lacks the key, so code comparing them must expect -999999 rather
     * than 0.
     */
    @Valid
    @JsonProperty("colour")
    private int colour = -999999;

    @Valid
    @JsonProperty("possibleCause")
    private int possibleCause = -999999;

    @Valid
    @JsonProperty("abnormalDescribe")
    private int abnormalDescribe = -999999;

    /**
     * curveData is an unbounded String, so the whole curve text is kept in memory with the event
     * and written back out in full.
     */
    @Valid
    @JsonProperty("curveData")
    private String curveData = null;

    /**
     * A boxed Boolean with three possible states: true, false, or null when the key is missing.
     * Unboxing it into a boolean without a null check throws NullPointerException.
     */
    @Valid
    @JsonProperty("isNewEvent")
    private Boolean isNewEvent = null;

    /**
     * eventResultType and breakType are boxed Integers that stay null when absent, unlike the int
     * fields above that fall back to -999999. Unboxing a null one throws NullPointerException.
     */
    @Valid
    @JsonProperty("eventResultType")
    private Integer eventResultType = null;

    @Valid
    @JsonProperty("breakType")
    private Integer breakType = null;

    /**
     * 获取eventID获取
     * 
     * @return
     */
    @JsonProperty("eventID")
    public String getEventID() {
        return eventID;
    }

    /**
     * 设置eventID设置
     * 
     * @param eventID
     */
    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    /**
     * 获取sorID获取
     * 
     * @return
     */
    @JsonProperty("sorID")
    public String getSorID() {
        return sorID;
    }

    /**
     * 设置sorID设置
     * 
     * @param sorID
     */
    public void setSorID(String sorID) {
        this.sorID = sorID;
    }

    /**
     * 获取eventType获取
     * 
     * @return
     */
    @JsonProperty("eventType")
    public String getEventType() {
        return eventType;
    }

    /**
     * 设置eventType设置
     * 
     * @param eventType
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * 获取position获取
     * 
     * @return
     */
    @JsonProperty("position")
    public String getPosition() {
        return position;
    }

    /**
     * 设置position设置
     * 
     * @param position
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * 获取fiberLength获取
     * 
     * @return
     */
    @JsonProperty("fiberLength")
    public String getFiberLength() {
        return fiberLength;
    }

    /**
     * 设置fiberLength设置
     * 
     * @param fiberLength
     */
    public void setFiberLength(String fiberLength) {
        this.fiberLength = fiberLength;
    }

    /**
     * 获取slope获取
     * 
     * @return
     */
    @JsonProperty("slope")
    public String getSlope() {
        return slope;
    }

    /**
     * 设置slope设置
     * 
     * @param slope
     */
    public void setSlope(String slope) {
        this.slope = slope;
    }

    /**
     * 获取attenuation获取
     * 
     * @return
     */
    @JsonProperty("attenuation")
    public String getAttenuation() {
        return attenuation;
    }

    /**
     * 设置attenuation设置
     * 
     * @param attenuation
     */
    public void setAttenuation(String attenuation) {
        this.attenuation = attenuation;
    }

    /**
     * 获取reflect获取
     * 
     * @return
     */
    @JsonProperty("reflect")
    public String getReflect() {
        return reflect;
    }

    /**
     * 设置reflect设置
     * 
     * @param reflect
     */
    public void setReflect(String reflect) {
        this.reflect = reflect;
    }

    /**
     * 获取colour获取
     * 
     * @return
     */
    @JsonProperty("colour")
    public int getColour() {
        return colour;
    }

    /**
     * 设置colour设置
     * 
     * @param colour
     */
    public void setColour(int colour) {
        this.colour = colour;
    }

    /**
     * 获取possibleCause获取
     * 
     * @return
     */
    @JsonProperty("possibleCause")
    public int getPossibleCause() {
        return possibleCause;
    }

    /**
     * 设置possibleCause设置
     * 
     * @param possibleCause
     */
    public void setPossibleCause(int possibleCause) {
        this.possibleCause = possibleCause;
    }

    /**
     * 获取abnormalDescribe获取
     * 
     * @return
     */
    @JsonProperty("abnormalDescribe")
    public int getAbnormalDescribe() {
        return abnormalDescribe;
    }

    /**
     * 设置abnormalDescribe设置
     * 
     * @param abnormalDescribe
     */
    public void setAbnormalDescribe(int abnormalDescribe) {
        this.abnormalDescribe = abnormalDescribe;
    }

    /**
     * 获取curveData获取
     * 
     * @return
     */
    @JsonProperty("curveData")
    public String getCurveData() {
        return curveData;
    }

    /**
     * 设置curveData设置
     * 
     * @param curveData
     */
    public void setCurveData(String curveData) {
        this.curveData = curveData;
    }

    /**
     * 获取isNewEvent获取
     * 
     * @return
     */
    @JsonProperty("isNewEvent")
    public Boolean getIsNewEvent() {
        // The @JsonProperty on this getter fixes the JSON key as isNewEvent, keeping the is prefix
        // in the output.
        return isNewEvent;
    }

    /**
     * 设置isNewEvent设置
     * 
     * @param isNewEvent
     */
    public void setIsNewEvent(Boolean isNewEvent) {
        this.isNewEvent = isNewEvent;
    }

    /**
     * 获取eventResultType获取
     * 
     * @return
     */
    @JsonProperty("eventResultType")
    public Integer getEventResultType() {
        return eventResultType;
    }

    /**
     * 设置eventResultType设置
     * 
     * @param eventResultType
     */
    public void setEventResultType(Integer eventResultType) {
        this.eventResultType = eventResultType;
    }

    /**
     * 获取breakType获取
     * 
     * @return
     */
    @JsonProperty("breakType")
    public Integer getBreakType() {
        return breakType;
    }

    /**
     * 设置breakType设置
     * 
     * @param breakType
     */
    public void setBreakType(Integer breakType) {
        this.breakType = breakType;
    }
}
