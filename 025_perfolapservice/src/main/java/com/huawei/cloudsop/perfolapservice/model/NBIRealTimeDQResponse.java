/*
 * Northbound real-time query response: the resource spec ID, the collection period, the latest
 * data timestamp and the list of real-time data rows. Jackson binds each field by name and ignores
 * unknown keys. The scalar fields are null until set, and the row list starts empty.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 功能描述：北向实时数据查询返回响应对象
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NBIRealTimeDQResponse {

    // 实时性能数据所属的资源规格ID
    @Valid
    @JsonProperty(value = "resourceSpec")
    private String resourceSpec = null;

    // 采集周期，秒为单位
    @Valid
    @JsonProperty(value = "period")
    private String period = null;

    // 最新的时间戳 数据点，毫秒单位
    @Valid
    @JsonProperty(value = "lastDataPoint")
    private String lastDataPoint = null;

    // 实时结果值的数据列表
    @Valid
    @JsonProperty(value = "datarows")
    private List<RealTimeData> datarows = new ArrayList<RealTimeData>();

    /**
     * Null until set or read from JSON, with no format checked here.
     */
    @JsonProperty(value = "resourceSpec")
    public String getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(String resourceSpec) {
        this.resourceSpec = resourceSpec;
    }

    /**
     * Period in seconds, held as text, so a five-minute period is the string "300". Consumers must
     * parse it.
     */
    @JsonProperty(value = "period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Latest data timestamp in milliseconds, stored as a string rather than a long, so numeric
     * comparison needs parsing first.
     */
    @JsonProperty(value = "lastDataPoint")
    public String getLastDataPoint() {
        return lastDataPoint;
    }

    public void setLastDataPoint(String lastDataPoint) {
        this.lastDataPoint = lastDataPoint;
    }

    /**
     * Returns the live list, which starts empty, so a response with no data serializes as an empty
     * array.
     */
    @JsonProperty(value = "datarows")
    public List<RealTimeData> getDatarows() {
        return datarows;
    }

    /**
     * Replaces the list reference without copying it. Passing null makes "datarows" null.
     */
    public void setDatarows(List<RealTimeData> datarows) {
        this.datarows = datarows;
    }

}
