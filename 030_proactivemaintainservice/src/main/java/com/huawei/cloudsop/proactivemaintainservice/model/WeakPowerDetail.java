/*
 * Carries one weak-optical-power record as a flat JSON object: identifying text for the OLT and
 * PON port, fault and recovery timing, status and cause text, and several groups of ONU counts
 * paired with lists of ONU entries. Jackson reads JSON straight into the fields and writes JSON
 * through the annotated getters, while Bean Validation size limits describe the allowed string
 * lengths. Every value, counts and times included, is held as a String with no parsing or
 * cross-checking, so the class needs no particular order of calls and shares no state beyond its
 * own fields.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakPowerDetail {
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("oltName")
    private String oltName = null;

    @Size(max = 128, min = 1)
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    @Size(max = 10, min = 1)
    @Valid
    @JsonProperty("ponPortName")
    private String ponPortName = null;

    @Size(max = 10, min = 1)
    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;

    @Size(max = 128, min = 1)
    @Valid
    @JsonProperty("rootCause")
    private String rootCause = null;

    /**
     * This is the only field with a minimum length above 1, so a time text such as "2" or any
     * string shorter than 20 characters fails validation. Nothing here checks that the text is an
     * actual time.
     */
    @Size(max = 64, min = 20)
    @Valid
    @JsonProperty("faultTime")
    private String faultTime = null;

    @Size(max = 32, min = 1)
    @Valid
    @JsonProperty("faultRecoveryTime")
    private String faultRecoveryTime = null;

    /**
     * Durations, like times, stay as free text limited only by length; no arithmetic is done on
     * them here.
     */
    @Size(max = 32, min = 1)
    @Valid
    @JsonProperty("existTime")
    private String existTime = null;

    @Size(max = 36, min = 1)
    @Valid
    @JsonProperty("status")
    private String status = null;

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("weakOpticalPower")
    private String weakOpticalPower = null;

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("existAffected")
    private String existAffected = null;

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("oltOpticalType")
    private String oltOpticalType = null;

    /**
     * Counts are strings rather than numbers, so "12" and "twelve" are equally acceptable to this
     * class. Each count is also stored separately from its list, and nothing here keeps the count
     * equal to that list's size.
     */
    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("onuCount")
    private String onuCount = null;

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("affectedOnuCount")
    private String affectedOnuCount = null;

    @Valid
    @JsonProperty("affectedOnuList")
    private List<String> affectedOnuList = new ArrayList<String>();

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("onlineOnuCount")
    private String onlineOnuCount = null;

    @Valid
    @JsonProperty("onlineOnuList")
    private List<String> onlineOnuList = new ArrayList<String>();

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("brokenOnuCount")
    private String brokenOnuCount = null;

    @Valid
    @JsonProperty("brokenOnuList")
    private List<String> brokenOnuList = new ArrayList<String>();

    /**
     * The LOID and SN lists sit beside brokenOnuList as separate lists; this class does not
     * require them to be the same length or in matching order.
     */
    @Valid
    @JsonProperty("brokenOnuLoidList")
    private List<String> brokenOnuLoidList = new ArrayList<String>();

    @Valid
    @JsonProperty("brokenOnuSnList")
    private List<String> brokenOnuSnList = new ArrayList<String>();

    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("recoveryOnuCount")
    private String recoveryOnuCount = null;

    @Valid
    @JsonProperty("recoveryOnuList")
    private List<String> recoveryOnuList = new ArrayList<String>();

    /**
     * This is the longest text field, allowing 1 to 256 characters, and like the other strings it
     * is null until set.
     */
    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("recoveryDetail")
    private String recoveryDetail = null;

    /**
     * @return oltName
     */
    @JsonProperty("oltName")
    public String getOltName() {
        // As with every getter below, the @JsonProperty annotation makes this getter the value
        // used when the object is written as JSON. The getter returns the stored field unchanged,
        // null included.
        return oltName;
    }

    /**
     * @param oltName
     *            oltName
     */
    public void setOltName(String oltName) {
        // Setters are for Java callers only; during deserialisation Jackson fills the field
        // directly. No length check runs here, so an over-long value is stored and only rejected
        // if the object is validated later.
        this.oltName = oltName;
    }

    /**
     * @return oltIp
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * @param oltIp
     *            oltIp
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * @return ponPortName
     */
    @JsonProperty("ponPortName")
    public String getPonPortName() {
        return ponPortName;
    }

    /**
     * @param ponPortName
     *            ponPortName
     */
    public void setPonPortName(String ponPortName) {
        this.ponPortName = ponPortName;
    }

    /**
     * @return faultPoint
     */
    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }

    /**
     * @param faultPoint
     *            faultPoint
     */
    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    /**
     * @return rootCause
     */
    @JsonProperty("rootCause")
    public String getRootCause() {
        return rootCause;
    }

    /**
     * @param rootCause
     *            rootCause
     */
    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }

    /**
     * @return faultTime
     */
    @JsonProperty("faultTime")
    public String getFaultTime() {
        return faultTime;
    }

    /**
     * @param faultTime
     *            faultTime
     */
    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    /**
     * @return faultRecoveryTime
     */
    @JsonProperty("faultRecoveryTime")
    public String getFaultRecoveryTime() {
        return faultRecoveryTime;
    }

    /**
     * @param faultRecoveryTime
     *            faultRecoveryTime
     */
    public void setFaultRecoveryTime(String faultRecoveryTime) {
        this.faultRecoveryTime = faultRecoveryTime;
    }

    /**
     * @return existTime
     */
    @JsonProperty("existTime")
    public String getExistTime() {
        return existTime;
    }

    /**
     * @param existTime
     *            existTime
     */
    public void setExistTime(String existTime) {
        this.existTime = existTime;
    }

    /**
     * @return status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return weakOpticalPower
     */
    @JsonProperty("weakOpticalPower")
    public String getWeakOpticalPower() {
        return weakOpticalPower;
    }

    /**
     * @param weakOpticalPower
     *            weakOpticalPower
     */
    public void setWeakOpticalPower(String weakOpticalPower) {
        this.weakOpticalPower = weakOpticalPower;
    }

    /**
     * @return existAffected
     */
    @JsonProperty("existAffected")
    public String getExistAffected() {
        return existAffected;
    }

    /**
     * @param existAffected
     *            existAffected
     */
    public void setExistAffected(String existAffected) {
        this.existAffected = existAffected;
    }

    /**
     * @return oltOpticalType
     */
    @JsonProperty("oltOpticalType")
    public String getOltOpticalType() {
        return oltOpticalType;
    }

    /**
     * @param oltOpticalType
     *            oltOpticalType
     */
    public void setOltOpticalType(String oltOpticalType) {
        this.oltOpticalType = oltOpticalType;
    }

    /**
     * @return onuCount
     */
    @JsonProperty("onuCount")
    public String getOnuCount() {
        return onuCount;
    }

    /**
     * @param onuCount
     *            onuCount
     */
    public void setOnuCount(String onuCount) {
        this.onuCount = onuCount;
    }

    /**
     * @return affectedOnuCount
     */
    @JsonProperty("affectedOnuCount")
    public String getAffectedOnuCount() {
        return affectedOnuCount;
    }

    /**
     * @param affectedOnuCount
     *            affectedOnuCount
     */
    public void setAffectedOnuCount(String affectedOnuCount) {
        this.affectedOnuCount = affectedOnuCount;
    }

    /**
     * @return affectedOnuList
     */
    @JsonProperty("affectedOnuList")
    public List<String> getAffectedOnuList() {
        // Returns the stored list itself, not a copy, so adding to or clearing the returned list
        // changes this record.
        return affectedOnuList;
    }

    /**
     * @param affectedOnuList
     *            affectedOnuList
     */
    public void setAffectedOnuList(List<String> affectedOnuList) {
        // Keeps the caller's list reference, so later changes made by the caller show up in this
        // record. Passing null is accepted, after which the getter returns null instead of an
        // empty list.
        this.affectedOnuList = affectedOnuList;
    }

    /**
     * @return onlineOnuCount
     */
    @JsonProperty("onlineOnuCount")
    public String getOnlineOnuCount() {
        return onlineOnuCount;
    }

    /**
     * @param onlineOnuCount
     *            onlineOnuCount
     */
    public void setOnlineOnuCount(String onlineOnuCount) {
        this.onlineOnuCount = onlineOnuCount;
    }

    /**
     * @return onlineOnuList
     */
    @JsonProperty("onlineOnuList")
    public List<String> getOnlineOnuList() {
        return onlineOnuList;
    }

    /**
     * @param onlineOnuList
     *            onlineOnuList
     */
    public void setOnlineOnuList(List<String> onlineOnuList) {
        this.onlineOnuList = onlineOnuList;
    }

    /**
     * @return brokenOnuCount
     */
    @JsonProperty("brokenOnuCount")
    public String getBrokenOnuCount() {
        return brokenOnuCount;
    }

    /**
     * @param brokenOnuCount
     *            brokenOnuCount
     */
    public void setBrokenOnuCount(String brokenOnuCount) {
        this.brokenOnuCount = brokenOnuCount;
    }

    /**
     * @return brokenOnuList
     */
    @JsonProperty("brokenOnuList")
    public List<String> getBrokenOnuList() {
        return brokenOnuList;
    }

    /**
     * @param brokenOnuList
     *            brokenOnuList
     */
    public void setBrokenOnuList(List<String> brokenOnuList) {
        this.brokenOnuList = brokenOnuList;
    }

    /**
     * @return brokenOnuLoidList
     */
    @JsonProperty("brokenOnuLoidList")
    public List<String> getBrokenOnuLoidList() {
        return brokenOnuLoidList;
    }

    /**
     * @param brokenOnuLoidList
     *            brokenOnuLoidList
     */
    public void setBrokenOnuLoidList(List<String> brokenOnuLoidList) {
        // Like the other list setters, stores the reference it is given and performs no size or
        // content checks.
        this.brokenOnuLoidList = brokenOnuLoidList;
    }

    /**
     * @return brokenOnuSnList
     */
    @JsonProperty("brokenOnuSnList")
    public List<String> getBrokenOnuSnList() {
        return brokenOnuSnList;
    }

    /**
     * @param brokenOnuSnList
     *            brokenOnuSnList
     */
    public void setBrokenOnuSnList(List<String> brokenOnuSnList) {
        this.brokenOnuSnList = brokenOnuSnList;
    }

    /**
     * @return recoveryOnuCount
     */
    @JsonProperty("recoveryOnuCount")
    public String getRecoveryOnuCount() {
        return recoveryOnuCount;
    }

    /**
     * @param recoveryOnuCount
     *            recoveryOnuCount
     */
    public void setRecoveryOnuCount(String recoveryOnuCount) {
        this.recoveryOnuCount = recoveryOnuCount;
    }

    /**
     * @return recoveryOnuList
     */
    @JsonProperty("recoveryOnuList")
    public List<String> getRecoveryOnuList() {
        return recoveryOnuList;
    }

    /**
     * @param recoveryOnuList
     *            recoveryOnuList
     */
    public void setRecoveryOnuList(List<String> recoveryOnuList) {
        this.recoveryOnuList = recoveryOnuList;
    }

    /**
     * @return recoveryDetail
     */
    @JsonProperty("recoveryDetail")
    public String getRecoveryDetail() {
        return recoveryDetail;
    }

    /**
     * @param recoveryDetail
     *            recoveryDetail
     */
    public void setRecoveryDetail(String recoveryDetail) {
        // Stores the text as given without trimming or any length check; the 256-character limit
        // applies only when validation runs.
        this.recoveryDetail = recoveryDetail;
    }

}
