/*
 * Pairs a resource FDN with its exception count. The class has no accessors, so Jackson reads and
 * writes the two private fields directly, and both stay null until bound.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 一个资源FDN的异常数量
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExceptAmout {
    @JsonProperty("resFdn")
    private String resFdn = null;

    @JsonProperty("amount")
    private Integer amount = null;

    public ExceptAmout() {
    }
}
