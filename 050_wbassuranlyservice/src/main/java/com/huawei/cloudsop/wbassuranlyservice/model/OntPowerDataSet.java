package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ont 光功率
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntPowerDataSet {
    /**
     * Binding works as in the other models, and unknown keys are ignored. time falls back to 0
     * when its key is absent.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0;

    /**
     * ontId, like the power fields, stays null when its key is missing.
     */
    @Valid
    @JsonProperty("ontId")
    private String ontId = null;

    /**
     * Powers are strings here, so unlike OntPowers no -100..100 bound applies and a value such as
     * "abc" is stored as is. This set has no oltTxPower field.
     */
    @Valid
    @JsonProperty("txPower")
    private String txPower = null;
    
    @Valid
    @JsonProperty("rxPower")
    private String rxPower = null;
    
    @Valid
    @JsonProperty("oltRxPower")
    private String oltRxPower = null;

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
     * @return the ontId
     */
    @JsonProperty("ontId")
    public String getOntId() {
        return ontId;
    }

    /**
     * @param ontId the ontId to set
     */
    public void setOntId(String ontId) {
        this.ontId = ontId;
    }

    /**
     * @return the txPower
     */
    @JsonProperty("txPower")
    public String getTxPower() {
        return txPower;
    }

    /**
     * @param txPower the txPower to set
     */
    public void setTxPower(String txPower) {
        this.txPower = txPower;
    }

    /**
     * @return the rxPower
     */
    @JsonProperty("rxPower")
    public String getRxPower() {
        return rxPower;
    }

    /**
     * @param rxPower the rxPower to set
     */
    public void setRxPower(String rxPower) {
        this.rxPower = rxPower;
    }

    /**
     * @return the oltRxPower
     */
    @JsonProperty("oltRxPower")
    public String getOltRxPower() {
        return oltRxPower;
    }

    /**
     * @param oltRxPower the oltRxPower to set
     */
    public void setOltRxPower(String oltRxPower) {
        this.oltRxPower = oltRxPower;
    }
    
}
