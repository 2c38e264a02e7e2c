/*
 * Counts the monitor instances of one model type and collection period, bound by Jackson through
 * its fields and annotated getters, with unknown members ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The number of monitor instances of one model type and period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TotalInstanceCount {
    /**
     * In the count test, an empty model type counts both of a specification's resources, while eth
     * counts only the one resource of that type.
     */
    @JsonProperty("modelType")
    private String modelType = null;

    /**
     * Period and total are longs that stay 0 when absent; the test resources use a period of 300.
     */
    @JsonProperty("period")
    private long period = 0L;

    @JsonProperty("total")
    private long total = 0L;

    @JsonProperty("modelType")
    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    @JsonProperty("period")
    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
