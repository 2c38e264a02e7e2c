/*
 * Holds one NTP server entry for a probe together with its sync state, the status of the last
 * change and the requested operation, bound to JSON by Jackson with fields read directly and
 * getters used for output. Unlike ProbeNTPClockVO, the version, key id and auth type are numeric
 * here, and no size or range constraints are declared. Nothing in the class ties oper to
 * operateStatus; both are plain values set by callers.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Unknown JSON keys are ignored; unlisted enum strings are not, and under Jackson defaults they
 * fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProbeNTPInfo {

    /**
     * Primitive, so a missing key gives 0, the same as an explicit 0.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0;

    /**
     * No size limit is declared, so any length or null is accepted.
     */
    @Valid
    @JsonProperty("serverIp")
    private String serverIp = null;

    /**
     * Any int is accepted and 0 is used when absent, since no range is declared.
     */
    @Valid
    @JsonProperty("ntpVersion")
    private int ntpVersion = 0;

    /**
     * Long with no bounds, so negative values are stored as well.
     */
    @Valid
    @JsonProperty("ntpKeyId")
    private long ntpKeyId = 0;

    @Valid
    @JsonProperty("ntpPassword")
    private String ntpPassword = null;

    /**
     * Numeric code with no declared range; 0 when the key is missing.
     */
    @Valid
    @JsonProperty("ntpAuthType")
    private int ntpAuthType = 0;

    /**
     * NA is a value of its own, distinct from a null synStatus left by a missing key.
     */
    public enum SynStatusEnum {
        @JsonProperty("SYNC")
        SYNC,
        @JsonProperty("NO_SYNC")
        NO_SYNC,
        @JsonProperty("NA")
        NA,
    }

    @JsonProperty("synStatus")
    private SynStatusEnum synStatus = null;

    /**
     * For each of create, update, delete, start, stop and undeploy there is an in-progress state
     * and a FAIL_ state, for example CREATING and FAIL_CREATE, plus NORMAL. Nothing in this class
     * moves between them, so whoever sets the status owns those transitions.
     */
    public enum OperateStatusEnum {
        @JsonProperty("NORMAL")
        NORMAL,
        @JsonProperty("CREATING")
        CREATING,
        @JsonProperty("FAIL_CREATE")
        FAIL_CREATE,
        @JsonProperty("UPDATING")
        UPDATING,
        @JsonProperty("FAIL_UPDATE")
        FAIL_UPDATE,
        @JsonProperty("DELETING")
        DELETING,
        @JsonProperty("FAIL_DELETE")
        FAIL_DELETE,
        @JsonProperty("STARTING")
        STARTING,
        @JsonProperty("FAIL_START")
        FAIL_START,
        @JsonProperty("STOPING")
        STOPING,
        @JsonProperty("FAIL_STOP")
        FAIL_STOP,
        @JsonProperty("UNDEPLOYING")
        UNDEPLOYING,
        @JsonProperty("FAIL_UNDEPLOY")
        FAIL_UNDEPLOY,
    }

    @JsonProperty("operateStatus")
    private OperateStatusEnum operateStatus = null;

    /**
     * Three constants name a delete of one part (NTP, time zone, DST), while CREATE has no
     * part-specific form.
     */
    public enum OperEnum {
        @JsonProperty("CREATE")
        CREATE,
        @JsonProperty("DELETE_NTP")
        DELETE_NTP,
        @JsonProperty("DELETE_TIMEZONE")
        DELETE_TIMEZONE,
        @JsonProperty("DELETE_DST")
        DELETE_DST,
    }

    @JsonProperty("oper")
    private OperEnum oper = null;

    /**
     * Ties the entry to a probe; 0 when absent, with no range check.
     */
    @Valid
    @JsonProperty("externalProbeId")
    private long externalProbeId = 0;

    /**
     * Gets id
     *
     * @return id
     */
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    /**
     * Sets id
     *
     * @param id id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets serverIp
     *
     * @return serverIp
     */
    @JsonProperty("serverIp")
    public String getServerIp() {
        return serverIp;
    }

    /**
     * Sets serverIp
     *
     * @param serverIp serverIp
     */
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    /**
     * Gets ntpVersion
     *
     * @return ntpVersion
     */
    @JsonProperty("ntpVersion")
    public int getNtpVersion() {
        return ntpVersion;
    }

    /**
     * Sets ntpVersion
     *
     * @param ntpVersion ntpVersion
     */
    public void setNtpVersion(int ntpVersion) {
        this.ntpVersion = ntpVersion;
    }

    /**
     * Gets ntpKeyId
     *
     * @return ntpKeyId
     */
    @JsonProperty("ntpKeyId")
    public long getNtpKeyId() {
        return ntpKeyId;
    }

    /**
     * Sets ntpKeyId
     *
     * @param ntpKeyId ntpKeyId
     */
    public void setNtpKeyId(long ntpKeyId) {
        this.ntpKeyId = ntpKeyId;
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
    public int getNtpAuthType() {
        return ntpAuthType;
    }

    /**
     * Sets ntpAuthType
     *
     * @param ntpAuthType ntpAuthType
     */
    public void setNtpAuthType(int ntpAuthType) {
        this.ntpAuthType = ntpAuthType;
    }

    /**
     * Gets synStatus
     *
     * @return synStatus
     */
    @JsonProperty("synStatus")
    public SynStatusEnum getSynStatus() {
        return synStatus;
    }

    /**
     * Sets synStatus
     *
     * @param synStatus synStatus
     */
    public void setSynStatus(SynStatusEnum synStatus) {
        this.synStatus = synStatus;
    }

    /**
     * Gets operateStatus
     *
     * @return operateStatus
     */
    @JsonProperty("operateStatus")
    public OperateStatusEnum getOperateStatus() {
        return operateStatus;
    }

    /**
     * Sets operateStatus
     *
     * @param operateStatus operateStatus
     */
    public void setOperateStatus(OperateStatusEnum operateStatus) {
        // Any status, or null, replaces the current one with no transition check.
        this.operateStatus = operateStatus;
    }

    /**
     * Gets oper
     *
     * @return oper
     */
    @JsonProperty("oper")
    public OperEnum getOper() {
        return oper;
    }

    /**
     * Sets oper
     *
     * @param oper oper
     */
    public void setOper(OperEnum oper) {
        this.oper = oper;
    }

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
        // Stored as given; nothing here checks that the probe exists.
        this.externalProbeId = externalProbeId;
    }

}
