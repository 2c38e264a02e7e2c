/*
 * Result of the ONU power query: received power, transmitted power and a query code. Each is kept
 * as a string exactly as delivered in JSON, with unknown keys ignored and missing ones left null.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <ont功率信息>
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnuPowerInfo {
    /**
     * Power values are text, so units and number format come from the producer, and nothing here
     * parses them.
     */
    @Valid
    @JsonProperty(value = "rxPower")
    private String rxPower = null;
    
    @Valid
    @JsonProperty(value = "txPower")
    private String txPower = null;

    @Valid
    @JsonProperty(value = "queryCode")
    private String queryCode = null;

    /**
     * @return rxPower
     */
    @JsonProperty(value = "rxPower")
    public String getRxPower() {
        return rxPower;
    }

    /**
     * @param rxPower 将rxPower进行设置
     */
    public void setRxPower(String rxPower) {
        this.rxPower = rxPower;
    }

    /**
     * @return txPower
     */
    @JsonProperty(value = "txPower")
    public String getTxPower() {
        return txPower;
    }

    /**
     * @param txPower 将txPower进行设置
     */
    public void setTxPower(String txPower) {
        this.txPower = txPower;
    }

    /**
     * @return queryCode
     */
    @JsonProperty(value = "queryCode")
    public String getQueryCode() {
        // queryCode travels alongside the readings, and this class neither interprets it nor
        // clears the power fields based on it.
        return queryCode;
    }

    /**
     * @param queryCode 将queryCode进行设置
     */
    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }
}
