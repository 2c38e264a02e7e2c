/*
 * Holds a connection topology query: a period, a data time range, a separate time-axis range, a
 * cache key and the topology levels wanted. Fields are filled directly from JSON and written back
 * through the annotated getters. Its cacheKey uses the same JSON name as the cacheKey in
 * ConnectionTopoRsp.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class ConnectionTopoReq {
    /**
     * 查询粒度
     **/
    @JsonProperty("period")
    @Size(max=128,min=1)
    @Pattern(regexp="[0-9a-zA-Z]{1,128}")
    @Valid
    private String period = null;

    /**
     * 起始时间
     **/
    @JsonProperty("startTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long startTime = 0L;

    /**
     * 结束时间
     **/
    @JsonProperty("endTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long endTime = 0L;

    /**
     * 时间轴开始时间
     **/
    @JsonProperty("timeAxisBeginTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long timeAxisBeginTime = 0L;

    /**
     * 时间轴结束时间
     **/
    @JsonProperty("timeAxisEndTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long timeAxisEndTime = 0L;

    /**
     * 缓存key
     **/
    @JsonProperty("cacheKey")
    @Size(max=128,min=1)
    @Pattern(regexp="[0-9a-zA-Z]{1,128}")
    @Valid
    private String cacheKey = null;

    /**
     * 层次信息
     **/
    @JsonProperty("topoLevel")
    @Valid
    private List<String> topoLevel = new ArrayList<>();

    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * All four time fields share the range 1262275200000 to 4765104000000. Their default 0 is
     * below that minimum, so a validated request must set each of them explicitly or it is
     * rejected.
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Each time bound is checked only against the fixed range. No constraint orders begin before
     * end, or ties the axis range to startTime and endTime.
     */
    @JsonProperty("timeAxisBeginTime")
    public long getTimeAxisBeginTime() {
        return timeAxisBeginTime;
    }

    public void setTimeAxisBeginTime(long timeAxisBeginTime) {
        this.timeAxisBeginTime = timeAxisBeginTime;
    }

    @JsonProperty("timeAxisEndTime")
    public long getTimeAxisEndTime() {
        return timeAxisEndTime;
    }

    public void setTimeAxisEndTime(long timeAxisEndTime) {
        this.timeAxisEndTime = timeAxisEndTime;
    }

    @JsonProperty("cacheKey")
    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Returns the stored list rather than a copy. setTopoLevel keeps whatever it is given,
     * including null.
     */
    @JsonProperty("topoLevel")
    public List<String> getTopoLevel() {
        return topoLevel;
    }

    public void setTopoLevel(List<String> topoLevel) {
        this.topoLevel = topoLevel;
    }
}
