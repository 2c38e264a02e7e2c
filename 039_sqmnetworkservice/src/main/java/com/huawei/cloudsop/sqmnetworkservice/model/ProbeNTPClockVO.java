/*
 * Holds a probe's NTP server, time zone and daylight-saving settings as a JSON data object. Like
 * the other probe models, Jackson fills the fields directly on input and reads the annotated
 * getters on output. Three boolean flags, ntpServerEnable, timeZoneEnable and dstEnable, sit
 * beside their groups of values, but nothing here links a flag to its values, so a disabled group
 * can still carry data. Apart from the two ids, the flags and the DST model, every setting is
 * free-form text capped at 255 characters, and no format is checked.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Extra JSON keys are dropped silently; an unlisted dstModel string is not covered by this and
 * fails the read with Jackson defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProbeNTPClockVO {

    @Valid
    @Min(0)
    @Max(9223372036854775807L)
    @JsonProperty("externalProbeId")
    private long externalProbeId = 0;

    /**
     * Same bounds as externalProbeId: any non-negative long passes.
     */
    @Valid
    @Min(0)
    @Max(9223372036854775807L)
    @JsonProperty("ntpId")
    private long ntpId = 0;

    /**
     * False when the key is absent; the server fields below are kept whatever this flag holds.
     */
    @Valid
    @JsonProperty("ntpServerEnable")
    private boolean ntpServerEnable = false;

    /**
     * Length 0 to 255 when validated, with null passing; the text is not checked as an address.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("ntpServerIp")
    private String ntpServerIp = null;

    /**
     * Text here, unlike the int version field in ProbeNTPInfo, so the two models do not share a
     * type for it.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("ntpServerVersion")
    private String ntpServerVersion = null;

    /**
     * Text here, while ProbeNTPInfo holds the key id as a long.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("ntpServerKeyID")
    private String ntpServerKeyID = null;

    /**
     * Kept as given and returned by its getter, so it appears in any JSON written from this
     * object.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("ntpPassword")
    private String ntpPassword = null;

    /**
     * Free text up to 255 characters, whereas ProbeNTPInfo uses an int for the auth type.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("ntpAuthType")
    private String ntpAuthType = null;

    @Valid
    @JsonProperty("timeZoneEnable")
    private boolean timeZoneEnable = false;

    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("timeZoneName")
    private String timeZoneName = null;

    /**
     * Stored as text; no offset format or range is enforced, only the 255-character length.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("timeZoneOffset")
    private String timeZoneOffset = null;

    @Valid
    @JsonProperty("dstEnable")
    private boolean dstEnable = false;

    /**
     * Wire values are lowercase "once" and "repeating" while the constant names are uppercase, so
     * name() does not give the JSON form, and raw JSON must use the lowercase strings.
     */
    public enum DstModelEnum {
        @JsonProperty("once")
        ONCE,
        @JsonProperty("repeating")
        REPEATING,
    }

    @JsonProperty("dstModel")
    private DstModelEnum dstModel = null;

    /**
     * Start, end and adjust times are free text of up to 255 characters, and nothing here compares
     * or orders them.
     */
    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("startDstTime")
    private String startDstTime = null;

    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("endDstTime")
    private String endDstTime = null;

    @Valid
    @Size(min = 0, max = 255)
    @JsonProperty("adjustDstTime")
    private String adjustDstTime = null;

    /**
     * Gets externalProbeId
     *
     * @return externalProbeId
     */
    @JsonProperty("externalProbeId")
    public long getExternalProbeId() {
        return externalProbeId;
    }

    /**
     * Sets externalProbeId
     *
     * @param externalProbeId externalProbeId
     */
    public void setExternalProbeId(long externalProbeId) {
        this.externalProbeId = externalProbeId;
    }

    /**
     * Gets ntpId
     *
     * @return ntpId
     */
    @JsonProperty("ntpId")
    public long getNtpId() {
        return ntpId;
    }

    /**
     * Sets ntpId
     *
     * @param ntpId ntpId
     */
    public void setNtpId(long ntpId) {
        this.ntpId = ntpId;
    }

    /**
     * Gets ntpServerEnable
     *
     * @return ntpServerEnable
     */
    @JsonProperty("ntpServerEnable")
    public boolean getNtpServerEnable() {
        return ntpServerEnable;
    }

    /**
     * Sets ntpServerEnable
     *
     * @param ntpServerEnable ntpServerEnable
     */
    public void setNtpServerEnable(boolean ntpServerEnable) {
        this.ntpServerEnable = ntpServerEnable;
    }

    /**
     * Gets ntpServerIp
     *
     * @return ntpServerIp
     */
    @JsonProperty("ntpServerIp")
    public String getNtpServerIp() {
        return ntpServerIp;
    }

    /**
     * Sets ntpServerIp
     *
     * @param ntpServerIp ntpServerIp
     */
    public void setNtpServerIp(String ntpServerIp) {
        this.ntpServerIp = ntpServerIp;
    }

    /**
     * Gets ntpServerVersion
     *
     * @return ntpServerVersion
     */
    @JsonProperty("ntpServerVersion")
    public String getNtpServerVersion() {
        return ntpServerVersion;
    }

    /**
     * Sets ntpServerVersion
     *
     * @param ntpServerVersion ntpServerVersion
     */
    public void setNtpServerVersion(String ntpServerVersion) {
        this.ntpServerVersion = ntpServerVersion;
    }

    /**
     * Gets ntpServerKeyID
     *
     * @return ntpServerKeyID
     */
    @JsonProperty("ntpServerKeyID")
    public String getNtpServerKeyID() {
        return ntpServerKeyID;
    }

    /**
     * Sets ntpServerKeyID
     *
     * @param ntpServerKeyID ntpServerKeyID
     */
    public void setNtpServerKeyID(String ntpServerKeyID) {
        this.ntpServerKeyID = ntpServerKeyID;
    }

    /**
     * Gets ntpPassword
     *
     * @return ntpPassword
     */
    @JsonProperty("ntpPassword")
    public String getNtpPassword() {
        return ntpPassword;
    }

    /**
     * Sets ntpPassword
     *
     * @param ntpPassword ntpPassword
     */
    public void setNtpPassword(String ntpPassword) {
        this.ntpPassword = ntpPassword;
    }

    /**
     * Gets ntpAuthType
     *
     * @return ntpAuthType
     */
    @JsonProperty("ntpAuthType")
    public String getNtpAuthType() {
        return ntpAuthType;
    }

    /**
     * Sets ntpAuthType
     *
     * @param ntpAuthType ntpAuthType
     */
    public void setNtpAuthType(String ntpAuthType) {
        this.ntpAuthType = ntpAuthType;
    }

    /**
     * Gets timeZoneEnable
     *
     * @return timeZoneEnable
     */
    @JsonProperty("timeZoneEnable")
    public boolean getTimeZoneEnable() {
        return timeZoneEnable;
    }

    /**
     * Sets timeZoneEnable
     *
     * @param timeZoneEnable timeZoneEnable
     */
    public void setTimeZoneEnable(boolean timeZoneEnable) {
        this.timeZoneEnable = timeZoneEnable;
    }

    /**
     * Gets timeZoneName
     *
     * @return timeZoneName
     */
    @JsonProperty("timeZoneName")
    public String getTimeZoneName() {
        return timeZoneName;
    }

    /**
     * Sets timeZoneName
     *
     * @param timeZoneName timeZoneName
     */
    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    /**
     * Gets timeZoneOffset
     *
     * @return timeZoneOffset
     */
    @JsonProperty("timeZoneOffset")
    public String getTimeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     * Sets timeZoneOffset
     *
     * @param timeZoneOffset timeZoneOffset
     */
    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    /**
     * Gets dstEnable
     *
     * @return dstEnable
     */
    @JsonProperty("dstEnable")
    public boolean getDstEnable() {
        return dstEnable;
    }

    /**
     * Sets dstEnable
     *
     * @param dstEnable dstEnable
     */
    public void setDstEnable(boolean dstEnable) {
        this.dstEnable = dstEnable;
    }

    /**
     * Gets dstModel
     *
     * @return dstModel
     */
    @JsonProperty("dstModel")
    public DstModelEnum getDstModel() {
        return dstModel;
    }

    /**
     * Sets dstModel
     *
     * @param dstModel dstModel
     */
    public void setDstModel(DstModelEnum dstModel) {
        // Null is accepted and clears the model, even while dstEnable is true.
        this.dstModel = dstModel;
    }

    /**
     * Gets startDstTime
     *
     * @return startDstTime
     */
    @JsonProperty("startDstTime")
    public String getStartDstTime() {
        return startDstTime;
    }

    /**
     * Sets startDstTime
     *
     * @param startDstTime startDstTime
     */
    public void setStartDstTime(String startDstTime) {
        this.startDstTime = startDstTime;
    }

    /**
     * Gets endDstTime
     *
     * @return endDstTime
     */
    @JsonProperty("endDstTime")
    public String getEndDstTime() {
        return endDstTime;
    }

    /**
     * Sets endDstTime
     *
     * @param endDstTime endDstTime
     */
    public void setEndDstTime(String endDstTime) {
        this.endDstTime = endDstTime;
    }

    /**
     * Gets adjustDstTime
     *
     * @return adjustDstTime
     */
    @JsonProperty("adjustDstTime")
    public String getAdjustDstTime() {
        return adjustDstTime;
    }

    /**
     * Sets adjustDstTime
     *
     * @param adjustDstTime adjustDstTime
     */
    public void setAdjustDstTime(String adjustDstTime) {
        // Stored as given; there is no check that it fits with the start and end times.
        this.adjustDstTime = adjustDstTime;
    }

}
