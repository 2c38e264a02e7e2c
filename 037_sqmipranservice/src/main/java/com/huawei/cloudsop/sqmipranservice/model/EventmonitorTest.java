/*
 * Records one monitor result of a test: the test id, a time, the indicator values by id, and
 * whether the result raised an alarm. Jackson binds it through the fields and ignores unknown
 * input properties.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * One monitor result of a test and whether a value passed the test's threshold
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EventmonitorTest {
    /**
     * Primitive, so a result whose input has no testId reads as 0 rather than null.
     */
    @Valid
    @JsonProperty("testId")
    private long testId = 0;

    @Valid
    @JsonProperty("time")
    private long time = 0;

    /**
     * Starts as an empty ordered map, so values is never null unless the setter is given null.
     */
    @Valid
    @JsonProperty("values")
    private Map<String, Double> values = new LinkedHashMap<>();

    /**
     * Defaults to false when the input carries no alarm flag.
     */
    @Valid
    @JsonProperty("alarm")
    private boolean alarm = false;

    @JsonProperty("testId")
    public long getTestId() {
        return testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("values")
    public Map<String, Double> getValues() {
        return values;
    }

    public void setValues(Map<String, Double> values) {
        this.values = values;
    }

    @JsonProperty("alarm")
    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }
}
