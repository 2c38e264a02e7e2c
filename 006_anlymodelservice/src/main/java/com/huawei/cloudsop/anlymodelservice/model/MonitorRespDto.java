/*
 * Wraps a list of MetricRespDto results under the single JSON key "metricResList". Validation,
 * when run, limits the list to 10240 entries and cascades into each entry.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * MonitorRespDto
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorRespDto {

    @Size(max = 10240, min = 0)
    @Valid
    @JsonProperty("metricResList")
    private List<MetricRespDto> metricResList = new ArrayList<MetricRespDto>();

    /**
     * getMetricResList
     *
     * @return metricResList
     */
    @JsonProperty("metricResList")
    public List<MetricRespDto> getMetricResList() {
        // Returns the live list, so adding results through it fills this response. It can be null
        // after setMetricResList(null).
        return metricResList;
    }

    public void setMetricResList(List<MetricRespDto> metricResList) {
        this.metricResList = metricResList;
    }

}
