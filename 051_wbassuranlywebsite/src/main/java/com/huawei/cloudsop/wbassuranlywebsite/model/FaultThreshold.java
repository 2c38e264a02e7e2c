/*
 * Carries a raise value and a clear value as a JSON data object. Jackson reads both fields
 * directly and writes them through the annotated getters, so the plain setters serve only Java
 * callers. Unknown JSON keys are skipped, and a key left out keeps its 0 default.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The value at which a fault is raised and the one at which it is cleared.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultThreshold {
    /**
     * Because this stays 0 when the JSON omits the key, a missing raiseValue can't be told apart
     * from an explicit 0.
     */
    @Valid
    @JsonProperty("raiseValue")
    private double raiseValue = 0;

    @Valid
    @JsonProperty("clearValue")
    private double clearValue = 0;

    @JsonProperty("raiseValue")
    public double getRaiseValue() {
        return raiseValue;
    }

    public void setRaiseValue(double raiseValue) {
        this.raiseValue = raiseValue;
    }

    @JsonProperty("clearValue")
    public double getClearValue() {
        return clearValue;
    }

    public void setClearValue(double clearValue) {
        this.clearValue = clearValue;
    }
}
