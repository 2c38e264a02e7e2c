/*
 * Holds receive and transmit power bounds, a max and a min for each, as BigDecimal values bound to
 * JSON through the fields. Any bound missing from the JSON stays null.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntThreshold {
    /**
     * BigDecimal keeps decimal JSON numbers exact. Nothing here checks that a max is at least its
     * min, so callers must null-check each bound and cannot assume the two are ordered.
     */
    @Valid
    @JsonProperty(value = "rxPowerMax")
    private BigDecimal rxPowerMax = null;
    @Valid
    @JsonProperty(value = "rxPowerMin")
    private BigDecimal rxPowerMin = null;
    @Valid
    @JsonProperty(value = "txPowerMax")
    private BigDecimal txPowerMax = null;
    @Valid
    @JsonProperty(value = "txPowerMin")
    private BigDecimal txPowerMin = null;

    @JsonProperty(value = "rxPowerMax")
    public BigDecimal getRxPowerMax() {
        return rxPowerMax;
    }

    public void setRxPowerMax(BigDecimal rxPowerMax) {
        this.rxPowerMax = rxPowerMax;
    }

    @JsonProperty(value = "rxPowerMin")
    public BigDecimal getRxPowerMin() {
        return rxPowerMin;
    }

    public void setRxPowerMin(BigDecimal rxPowerMin) {
        this.rxPowerMin = rxPowerMin;
    }

    @JsonProperty(value = "txPowerMax")
    public BigDecimal getTxPowerMax() {
        return txPowerMax;
    }

    public void setTxPowerMax(BigDecimal txPowerMax) {
        this.txPowerMax = txPowerMax;
    }

    @JsonProperty(value = "txPowerMin")
    public BigDecimal getTxPowerMin() {
        return txPowerMin;
    }

    public void setTxPowerMin(BigDecimal txPowerMin) {
        this.txPowerMin = txPowerMin;
    }

}
