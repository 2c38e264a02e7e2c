/*
 * Holds the answer to a strategy query: a return code and the strategies found. Jackson reads and
 * writes the fields directly, since setters are not auto-detected, and skips JSON members it does
 * not know.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The strategies of one type and source.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResponseGetStrategy {
    @JsonProperty("retCode")
    private String retCode = null;

    /**
     * Starts as an empty list, so a body without a strategies member still yields a list rather
     * than null.
     */
    @JsonProperty("strategies")
    private List<Strategy> strategies = new ArrayList<>();

    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("strategies")
    public List<Strategy> getStrategies() {
        return strategies;
    }

    public void setStrategies(List<Strategy> strategies) {
        this.strategies = strategies;
    }
}
