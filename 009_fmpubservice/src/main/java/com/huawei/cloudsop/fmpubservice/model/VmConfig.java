/*
 * Carries one alarm entry as JSON: two numeric identifiers and two string flags, one for the start
 * notification and one for the cleared notification. FMPubServiceOmsys returns a list of these
 * from its vmconfig endpoint, and Jackson fills the fields directly.
 */
package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Fields are read and written directly, with setter detection off, and unrecognised JSON
 * properties are dropped, so extra input properties do not cause an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VmConfig {
    /**
     * The two ids are primitive longs, so a property missing from the JSON leaves them at 0 and
     * they are never null.
     */
    @Valid
    @JsonProperty("alarmId")
    private long alarmId = 0;
    @Valid
    @JsonProperty("alarmGroupId")
    private long alarmGroupId = 0;
    /**
     * The two flags are Strings that start as null, so code reading them must handle null when the
     * JSON omitted the property.
     */
    @Valid
    @JsonProperty("alarmStartNotificationFlag")
    private String alarmStartNotificationFlag = null;
    @Valid
    @JsonProperty("alarmClearedNotificationFlag")
    private String alarmClearedNotificationFlag = null;

    @JsonProperty("alarmId")
    public long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }

    @JsonProperty("alarmGroupId")
    public long getAlarmGroupId() {
        return alarmGroupId;
    }

    public void setAlarmGroupId(long alarmGroupId) {
        this.alarmGroupId = alarmGroupId;
    }

    @JsonProperty("alarmStartNotificationFlag")
    public String getAlarmStartNotificationFlag() {
        return alarmStartNotificationFlag;
    }

    public void setAlarmStartNotificationFlag(String alarmStartNotificationFlag) {
        this.alarmStartNotificationFlag = alarmStartNotificationFlag;
    }

    @JsonProperty("alarmClearedNotificationFlag")
    public String getAlarmClearedNotificationFlag() {
        return alarmClearedNotificationFlag;
    }

    public void setAlarmClearedNotificationFlag(String alarmClearedNotificationFlag) {
        this.alarmClearedNotificationFlag = alarmClearedNotificationFlag;
    }
}
