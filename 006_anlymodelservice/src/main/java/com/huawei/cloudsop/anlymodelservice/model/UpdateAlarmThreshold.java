/*
 * Threshold settings of one object under a solution and an app, sent as one element of the list
 * body that updates alarm thresholds. Jackson binds each field directly and ignores unknown keys.
 * Sending r1 again with the same solution, app and type replaces its earlier setting. After three
 * items and a repeat of r1, port inventory filtered on app a1 and resId r1 still totals 1, and the
 * repeat's severity 4 is what reads back.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 一个对象的告警阈值设置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpdateAlarmThreshold {
    @Valid
    @JsonProperty("solution")
    private String solution = null;

    @Valid
    @JsonProperty("app")
    private String app = null;

    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * Empty unless given; in the tests each element carries a severity. The rewritten r1 is listed
     * after r2 for solution s1, so the latest write comes last.
     */
    @Valid
    @JsonProperty("thresholds")
    private List<ThresholdInfo> thresholds = new ArrayList<>();

    /**
     * 解决方案
     **/
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * 应用
     **/
    @JsonProperty("app")
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * 可测量体类型
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 对象ID
     **/
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * 阈值
     **/
    @JsonProperty("thresholds")
    public List<ThresholdInfo> getThresholds() {
        return thresholds;
    }

    public void setThresholds(List<ThresholdInfo> thresholds) {
        this.thresholds = thresholds;
    }
}
