/*
 * Describes a monitor instance for one resource type: indicator ids held as a single String, a
 * period stored as a long, and a list of monitor-instance resources. Fields are bound to fixed
 * JSON keys, unknown keys are ignored, and no field carries validation bounds.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 监控实例
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorInstance {
    /**
     * 资源类型ID
     */
    @Valid
    @JsonProperty("resTypeID")
    private int resTypeID = 0;

    /**
     * 指标ID列表
     */
    @Valid
    @JsonProperty("indicatorIDList")
    private String indicatorIDList = null;

    /**
     * 周期
     */
    @Valid
    @JsonProperty("period")
    private long period = 0;

    /**
     * 资源列表
     */
    @Valid
    @JsonProperty("resList")
    private List<MonitorInstanceResource> resList = new ArrayList<>();

    @JsonProperty("resTypeID")
    public int getResTypeID() {
        return resTypeID;
    }

    public void setResTypeID(int resTypeID) {
        this.resTypeID = resTypeID;
    }

    /**
     * The indicator ids arrive as one String and default to null; this class does not split or
     * parse them.
     */
    @JsonProperty("indicatorIDList")
    public String getIndicatorIDList() {
        return indicatorIDList;
    }

    public void setIndicatorIDList(String indicatorIDList) {
        this.indicatorIDList = indicatorIDList;
    }

    /**
     * A long value that defaults to zero; this class enforces no unit or range on it.
     */
    @JsonProperty("period")
    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    /**
     * Returns the live, initially empty list; setResList stores its argument without copying, so
     * passing null there makes this return null.
     */
    @JsonProperty("resList")
    public List<MonitorInstanceResource> getResList() {
        return resList;
    }

    public void setResList(List<MonitorInstanceResource> resList) {
        this.resList = resList;
    }

}
