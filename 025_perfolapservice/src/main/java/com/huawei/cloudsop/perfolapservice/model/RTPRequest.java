/*
 * Describes one resource under real-time collection: its session, resource id and name, spec type,
 * period and indicators. RealtimeDataQueryServiceDelegateImpl reads resId to filter and match
 * resources and resSpecType and period to select samples. It falls back to indicators when a data
 * request names none. Jackson binds the fields directly.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在实时采集的一个资源。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RTPRequest {
    /**
     * 实时查询会话或采集任务id
     */
    @JsonProperty("session")
    private Integer session = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 资源名称
     */
    @JsonProperty("resName")
    private String resName = null;

    /**
     * 资源规格类型
     */
    @JsonProperty("resSpecType")
    private String resSpecType = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    @JsonProperty("session")
    public Integer getSession() {
        return session;
    }

    public void setSession(Integer session) {
        this.session = session;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    /**
     * A null resId never matches in doGetResourceById, and it makes List.of throw
     * NullPointerException when doGetDatas builds this resource's response.
     */
    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    @JsonProperty("resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    @JsonProperty("period")
    public Long getPeriod() {
        return period;
    }

    /**
     * A null period is reported as 0 in RTPDataResponse, while the raw null still goes to sample
     * selection.
     */
    public void setPeriod(Long period) {
        this.period = period;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    /**
     * If both this list and the data request's list are empty, an empty indicator list is what
     * gets passed on when rows are built.
     */
    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
