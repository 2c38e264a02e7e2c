/*
 * Holds the list of ServicePmPostBody entries under the JSON key "service-pm". @Valid lets a
 * validator check them entry by entry.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PerformanceMonitoringData {

    @NotNull
    @Valid
    @JsonProperty("service-pm")

    private List<ServicePmPostBody> servicePm = new ArrayList<>();

    /**
     * servicePm.
     **/
    @JsonProperty("service-pm")
    public List<ServicePmPostBody> getServicePm() {
        return servicePm;
    }

    /**
     * servicePm.
     **/
    public void setServicePm(List<ServicePmPostBody> servicePm) {
        this.servicePm = servicePm;
    }
}
