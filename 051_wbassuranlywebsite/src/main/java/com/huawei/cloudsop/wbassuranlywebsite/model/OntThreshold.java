/*
 * Holds the optical power threshold values, a maximum and a minimum for receive and for transmit,
 * each read from and written to JSON under its @JsonProperty name. BigDecimal keeps the decimal
 * value exactly, so -8.00 does not become a rounded binary double. Unknown keys are ignored, and
 * the class performs no checks of its own.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * ont光功率门限
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntThreshold {
    /**
     * Starts as null, so a threshold missing from the JSON stays null rather than 0. Callers must
     * check for null before comparing or doing arithmetic with it.
     */
    @Valid
    @JsonProperty("rxPowerMax")
    private BigDecimal rxPowerMax = null;

    @Valid
    @JsonProperty("rxPowerMin")
    private BigDecimal rxPowerMin = null;

    @Valid
    @JsonProperty("txPowerMax")
    private BigDecimal txPowerMax = null;

    /**
     * Nothing ties the pairs together: a min larger than its max is stored as given. For example,
     * txPowerMin 5 with txPowerMax 0 is accepted unchanged.
     */
    @Valid
    @JsonProperty("txPowerMin")
    private BigDecimal txPowerMin = null;


    /**
     * @return the rxPowerMax
     */
    @JsonProperty("rxPowerMax")
    public BigDecimal getRxPowerMax() {
        return rxPowerMax;
    }

    /**
     * @param rxPowerMax the rxPowerMax to set
     */
    public void setRxPowerMax(BigDecimal rxPowerMax) {
        this.rxPowerMax = rxPowerMax;
    }

    /**
     * @return the rxPowerMin
     */
    @JsonProperty("rxPowerMin")
    public BigDecimal getRxPowerMin() {
        return rxPowerMin;
    }

    /**
     * @param rxPowerMin the rxPowerMin to set
     */
    public void setRxPowerMin(BigDecimal rxPowerMin) {
        this.rxPowerMin = rxPowerMin;
    }

    /**
     * @return the txPowerMax
     */
    @JsonProperty("txPowerMax")
    public BigDecimal getTxPowerMax() {
        return txPowerMax;
    }

    /**
     * @param txPowerMax the txPowerMax to set
     */
    public void setTxPowerMax(BigDecimal txPowerMax) {
        this.txPowerMax = txPowerMax;
    }

    /**
     * @return the txPowerMin
     */
    @JsonProperty("txPowerMin")
    public BigDecimal getTxPowerMin() {
        return txPowerMin;
    }

    /**
     * @param txPowerMin the txPowerMin to set
     */
    public void setTxPowerMin(BigDecimal txPowerMin) {
        // Stores the reference as given, null included. BigDecimal is immutable, so sharing the
        // instance cannot change the stored threshold.
        this.txPowerMin = txPowerMin;
    }

}
