/*
 * Carries one item that turns performance monitoring on or off for a named service, read from and
 * written to JSON under the hyphenated keys "service-name" and "pm-enable"; unknown keys are
 * dropped.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Change of the performance monitoring of one MEP service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MepModifyParam {

    /**
     * Must be non-null and 1 to 128 characters long, but only where a bean validator runs on this
     * object.
     */
    @NotNull
    @Size(min = 1, max = 128)
    @JsonProperty("service-name")
    private String serviceName = null;

    /**
     * A primitive, so an absent key leaves it false.
     */
    @JsonProperty("pm-enable")
    private boolean pmEnable = false;

    @JsonProperty("service-name")
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @JsonProperty("pm-enable")
    public boolean getPmEnable() {
        return pmEnable;
    }

    public void setPmEnable(boolean pmEnable) {
        this.pmEnable = pmEnable;
    }
}
