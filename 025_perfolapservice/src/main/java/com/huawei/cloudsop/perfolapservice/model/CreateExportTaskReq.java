/*
 * Describes a history export to create: a millisecond time window, the indicators to export and
 * the resource ids, read from and written to JSON through the fields. Lists start empty and times
 * start null, so a body that omits a key leaves those defaults in place.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建历史数据导出任务的请求。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CreateExportTaskReq {
    /**
     * 开始时间，毫秒
     */
    @JsonProperty("startTime")
    private Long startTime = null;

    /**
     * 结束时间，毫秒
     */
    @JsonProperty("endTime")
    private Long endTime = null;

    /**
     * 导出的指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    /**
     * 资源id
     */
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    @JsonProperty("startTime")
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Nothing here ties startTime to endTime, so a start later than the end is stored as given.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    /**
     * A JSON null or a null argument replaces the empty list with null, which differs from an
     * omitted key that leaves it empty.
     */
    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }

    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }
}
