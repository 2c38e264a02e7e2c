/*
 * Carries the diagnosis outcome for one route: a fault count and a list of detail entries, mapped
 * to JSON keys of the same names.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SingleRouteDiagnoseResult {
    /**
     * Independent of details: nothing here keeps faultCount equal to details.size(), so callers
     * must set both.
     */
    @Valid
    @JsonProperty("faultCount")
    private int faultCount = 0;

    @Valid
    @JsonProperty("details")
    private List<DiagnosisDetail> details = new ArrayList<>();


    @JsonProperty("faultCount")
    public int getFaultCount() {
        return faultCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    @JsonProperty("details")
    public List<DiagnosisDetail> getDetails() {
        return details;
    }

    /**
     * Replaces the list wholesale; passing null makes getDetails return null instead of the empty
     * default.
     */
    public void setDetails(List<DiagnosisDetail> details) {
        this.details = details;
    }
}
