/*
 * Pairs a total count with a list of OperTelemetryInstanceResult entries for JSON exchange through
 * Jackson, which binds the private fields directly and ignores unknown keys. total is a separate
 * field that nothing here derives from statusList, so a caller that fills only the list leaves
 * total at 0.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 资源的监控状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NEThresholdStatus {
    @JsonProperty("total")
    @Valid
    private long total = 0L;

    @JsonProperty("statusList")
    @Valid
    private List<OperTelemetryInstanceResult> statusList = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("statusList")
    public List<OperTelemetryInstanceResult> getStatusList() {
        return statusList;
    }

    /**
     * The list is stored as given, so passing null replaces the empty default and later
     * getStatusList calls return null.
     */
    public void setStatusList(List<OperTelemetryInstanceResult> statusList) {
        this.statusList = statusList;
    }
}
