/*
 * Holds the answer to creating or changing a strategy: a return code and the strategy as stored,
 * bound by Jackson through fields and annotated getters, with unknown JSON members ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a strategy creation or change, with the strategy as kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResponseStrategy {
    @JsonProperty("retCode")
    private String retCode = null;

    /**
     * Stays null when the body has no strategy member, so reading the strategy's fields needs a
     * null check first.
     */
    @JsonProperty("strategy")
    private Strategy strategy = null;

    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("strategy")
    public Strategy getStrategy() {
        return strategy;
    }

    public void setStrategy(Strategy strategy) {
        this.strategy = strategy;
    }
}
