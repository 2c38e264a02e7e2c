/*
 * Holds one time-stamped set of four optical power readings as doubles. Jackson binds JSON
 * straight into the fields, ignores unknown keys and serializes through the annotated getters. The
 * ranges declared on the fields take effect only when a validator checks the object.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * ONT光功率信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntPowers {
    /**
     * Uses the same inclusive range as the query times in OntParamFilter, so a time accepted in a
     * filter also passes here.
     */
    @Min(value = 0)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("time")
    private long time = 0;

    /**
     * Each power field accepts -100 to 100 inclusive, so 12.5 passes and -100.5 fails. Unlike
     * OntPowerDataSet, which keeps powers as strings, these are doubles, so copying between the
     * two models needs a conversion.
     */
    @Min(value = -100)
    @Max(value = 100)
    @Valid
    @JsonProperty("txPower")
    private double txPower = 0;

    @Min(value = -100)
    @Max(value = 100)
    @Valid
    @JsonProperty("rxPower")
    private double rxPower = 0;

    @Min(value = -100)
    @Max(value = 100)
    @Valid
    @JsonProperty("oltTxPower")
    private double oltTxPower = 0;

    /**
     * An unset reading stays 0, which lies inside the range, so a missing value cannot be told
     * apart from a real reading of 0.
     */
    @Min(value = -100)
    @Max(value = 100)
    @Valid
    @JsonProperty("oltRxPower")
    private double oltRxPower = 0;

    /**
     * @return the time
     */
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    /**
     * @param time the time to set
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return the txPower
     */
    @JsonProperty("txPower")
    public double getTxPower() {
        return txPower;
    }

    /**
     * @param txPower the txPower to set
     */
    public void setTxPower(double txPower) {
        this.txPower = txPower;
    }

    /**
     * @return the rxPower
     */
    @JsonProperty("rxPower")
    public double getRxPower() {
        return rxPower;
    }

    /**
     * @param rxPower the rxPower to set
     */
    public void setRxPower(double rxPower) {
        this.rxPower = rxPower;
    }

    /**
     * @return the oltTxPower
     */
    @JsonProperty("oltTxPower")
    public double getOltTxPower() {
        return oltTxPower;
    }

    /**
     * @param oltTxPower the oltTxPower to set
     */
    public void setOltTxPower(double oltTxPower) {
        this.oltTxPower = oltTxPower;
    }

    /**
     * @return the oltRxPower
     */
    @JsonProperty("oltRxPower")
    public double getOltRxPower() {
        return oltRxPower;
    }

    /**
     * @param oltRxPower the oltRxPower to set
     */
    public void setOltRxPower(double oltRxPower) {
        this.oltRxPower = oltRxPower;
    }

}
