/*
 * Bundles five JSON properties, four strings and the int reasonId, into a Jackson-mapped bean that
 * tolerates extra keys. Strings default to null and reasonId to 0, so a partial payload still
 * deserializes and leaves those defaults in place. Jackson reads and writes the fields directly,
 * while the getters and setters serve Java callers.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AlarmReason {
    @Valid
    @JsonProperty("alarmId")
    private String alarmId = null;

    @Valid
    @JsonProperty("alarmGroupId")
    private String alarmGroupId = null;

    @Valid
    @JsonProperty("originSystemType")
    private String originSystemType = null;

    /**
     * A primitive int, so a missing key leaves 0 and the value can never be null.
     */
    @Valid
    @JsonProperty("reasonId")
    private int reasonId = 0;

    @Valid
    @JsonProperty("causes")
    private String causes = null;

    @Valid
    @JsonProperty("repairAction")
    private String repairAction = null;

    /**
     * Get alarmId
     *
     * @return alarmId
     **/
    @JsonProperty("alarmId")
    public String getAlarmId() {
        return alarmId;
    }

    /**
     * Setter detection is off, so Jackson writes the field directly and does not call this method;
     * logic added to a setter would not run during deserialization.
     */
    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * Get alarmGroupId
     *
     * @return alarmGroupId
     **/
    @JsonProperty("alarmGroupId")
    public String getAlarmGroupId() {
        return alarmGroupId;
    }

    public void setAlarmGroupId(String alarmGroupId) {
        this.alarmGroupId = alarmGroupId;
    }

    /**
     * Get originSystemType
     *
     * @return originSystemType
     **/
    @JsonProperty("originSystemType")
    public String getOriginSystemType() {
        return originSystemType;
    }

    public void setOriginSystemType(String originSystemType) {
        this.originSystemType = originSystemType;
    }

    /**
     * Get reasonId
     *
     * @return reasonId
     **/
    @JsonProperty("reasonId")
    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * Get causes
     *
     * @return causes
     **/
    @JsonProperty("causes")
    public String getCauses() {
        return causes;
    }

    public void setCauses(String causes) {
        this.causes = causes;
    }

    /**
     * Get repairAction
     *
     * @return repairAction
     **/
    @JsonProperty("repairAction")
    public String getRepairAction() {
        return repairAction;
    }

    public void setRepairAction(String repairAction) {
        this.repairAction = repairAction;
    }
}
