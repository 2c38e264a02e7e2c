/*
 * Request for OLAP data: topology entity ids and a start and end time, bound by Jackson from the
 * fields.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * OLAP数据查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OlapDataNewRequest {
    /**
     * Empty by default, and the OLAP data service treats an empty list as all entities. That
     * service reads the list without a null check.
     */
    @Valid
    @JsonProperty("ids")
    private List<String> ids = new ArrayList<>();

    /**
     * Primitive, so a missing startTime reads as 0.
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    /**
     * Also 0 when absent. Both bounds are passed unchanged to the store's range selection.
     */
    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    /**
     * 拓扑实体ID
     **/
    @JsonProperty("ids")
    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    /**
     * 开始时间
     **/
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 结束时间
     **/
    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
