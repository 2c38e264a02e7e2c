/*
 * Holds two double thresholds, judgeBusyAvg and targetBusyAvg, each constrained to 0 through 100
 * and mapped to JSON through fields and annotated getters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExpansionParamConfig {
    /**
     * A primitive double, so a missing key reads as 0.0, which sits inside the allowed range.
     * Nothing here requires targetBusyAvg to relate to this value in any way.
     */
    @JsonProperty("judgeBusyAvg")
    @Min(0)
    @Max(100)
    @Valid
    private double judgeBusyAvg = 0.0;

    @JsonProperty("targetBusyAvg")
    @Min(0)
    @Max(100)
    @Valid
    private double targetBusyAvg = 0.0;

    public ExpansionParamConfig() {
    }

    @JsonProperty("judgeBusyAvg")
    public double getJudgeBusyAvg() {
        return this.judgeBusyAvg;
    }

    public void setJudgeBusyAvg(double judgeBusyAvg) {
        this.judgeBusyAvg = judgeBusyAvg;
    }

    @JsonProperty("targetBusyAvg")
    public double getTargetBusyAvg() {
        return this.targetBusyAvg;
    }

    public void setTargetBusyAvg(double targetBusyAvg) {
        this.targetBusyAvg = targetBusyAvg;
    }
}
