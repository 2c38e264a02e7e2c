/*
 * Describes one strategy by its name, numeric type and numeric source; Jackson binds it through
 * the fields and annotated getters and skips unknown JSON members.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A model strategy, named, of one type and source.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Strategy {
    /**
     * The strategy test in this document expects a second append with an existing name to be
     * refused with 409, even when its source differs.
     */
    @JsonProperty("strategyName")
    private String strategyName = null;

    /**
     * Type and source are plain ints, so a body that leaves either out gives 0, not null; the
     * strategy query filters on both.
     */
    @JsonProperty("strategyType")
    private int strategyType = 0;

    @JsonProperty("strategySource")
    private int strategySource = 0;

    @JsonProperty("strategyName")
    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    @JsonProperty("strategyType")
    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    @JsonProperty("strategySource")
    public int getStrategySource() {
        return strategySource;
    }

    public void setStrategySource(int strategySource) {
        this.strategySource = strategySource;
    }
}
