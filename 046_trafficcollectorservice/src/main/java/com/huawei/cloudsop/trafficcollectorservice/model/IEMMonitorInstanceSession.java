/*
 * Groups error details for one resource type: an integer type id and a list of error entries, each
 * tied to a fixed JSON key with unknown keys ignored. The id's validation bounds reject only
 * negative values.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * IEM监控实例会话
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IEMMonitorInstanceSession {
    /**
     * 资源类型ID
     */
    @Min(0)
    @Max(2147483647L)
    @Valid
    @JsonProperty("resTypeID")
    private int resTypeID = 0;

    /**
     * 监控实例错误详情
     */
    @Valid
    @JsonProperty("errorDetails")
    private List<IEMMonitorInstanceError> errorDetails = new ArrayList<>();

    @JsonProperty("resTypeID")
    public int getResTypeID() {
        return resTypeID;
    }

    public void setResTypeID(int resTypeID) {
        this.resTypeID = resTypeID;
    }

    /**
     * Returns the live list, initially empty rather than null, so callers can append error entries
     * directly.
     */
    @JsonProperty("errorDetails")
    public List<IEMMonitorInstanceError> getErrorDetails() {
        return errorDetails;
    }

    /**
     * Keeps the given reference without copying; null here makes getErrorDetails return null.
     */
    public void setErrorDetails(List<IEMMonitorInstanceError> errorDetails) {
        this.errorDetails = errorDetails;
    }

}
