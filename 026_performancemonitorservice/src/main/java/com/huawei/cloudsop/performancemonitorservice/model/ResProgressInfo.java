/*
 * Pairs a progress value and a resource type id with a list of results, as a JSON-bound bean whose
 * fields Jackson fills directly while skipping unknown keys. No field has a bound, so validation
 * only descends into each ResResult.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ResProgressInfo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResProgressInfo {
    /**
     * A Double with no range check; it is null when the key is absent.
     */
    @JsonProperty("progress")
    @Valid
    private Double progress = null;

    @JsonProperty("resTypeId")
    @Valid
    private String resTypeId = null;

    /**
     * Starts empty rather than null, so a caller reading an unset object gets an empty list; an
     * explicit JSON null or setResResults(null) replaces it.
     */
    @JsonProperty("resResults")
    @Valid
    private List<ResResult> resResults = new ArrayList<>();

    /**
     * the property
     *
     * @return Double
     */
    @JsonProperty("progress")
    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    /**
     * the property
     *
     * @return List<ResResult>
     */
    @JsonProperty("resResults")
    public List<ResResult> getResResults() {
        return resResults;
    }

    public void setResResults(List<ResResult> resResults) {
        this.resResults = resResults;
    }
}
