/*
 * Binds a JSON object holding an alarm period string and its list of TopicSolution entries, for
 * Jackson and Bean Validation.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Jackson reads and writes the fields directly: getters and setters are hidden unless annotated,
 * and unknown JSON properties are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AlarmPeriod {

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("alarmPeriod")

    private String alarmPeriod = null;

    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("solutions")

    private List<TopicSolution> solutions = new ArrayList<TopicSolution>();

    @JsonProperty("alarmPeriod")
    public String getAlarmPeriod() {
        return alarmPeriod;
    }

    public void setAlarmPeriod(String alarmPeriod) {
        this.alarmPeriod = alarmPeriod;
    }

    @JsonProperty("solutions")
    public List<TopicSolution> getSolutions() {
        return solutions;
    }

    public void setSolutions(List<TopicSolution> solutions) {
        this.solutions = solutions;
    }

}
