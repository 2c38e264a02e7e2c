/*
 * Holds a weak optical ONU snapshot for one import time. It records the weak ONU count, the full
 * ONU count, the counts newly added and recovered, and a weak ratio. Jackson binds the fields
 * directly and writes them through the annotated getters. Unknown keys are skipped and missing
 * ones stay 0.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * WeakOnusStatisticsModel 说明（弱光ONU占比表）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakOnusStatisticsModel {

    /**
     * 【不为空,范围[],说明：数据导入时间】
     */
    @Valid
    @JsonProperty("importTime")
    private long importTime = 0;

    /**
     * 【不为空,范围[],说明：弱光ONU总数】
     */
    @Valid
    @JsonProperty("weakOpticalOnus")
    private int weakOpticalOnus = 0;

    /**
     * 【不为空,范围[],说明：全量ONU总数】
     */
    @Valid
    @JsonProperty("fullOnus")
    private int fullOnus = 0;

    /**
     * 【不为空,范围[],说明：新增弱光onus】
     */
    @Valid
    @JsonProperty("addedWeakOnus")
    private int addedWeakOnus = 0;

    /**
     * 【不为空,范围[],说明：恢复弱光onus】
     */
    @Valid
    @JsonProperty("recoveredWeakOnus")
    private int recoveredWeakOnus = 0;

    /**
     * 【不为空,范围[],说明：占比】
     */
    @Valid
    @JsonProperty("weakOnusRatio")
    private float weakOnusRatio = 0;

    /**
     * importTime is a long with no bounds, so 0 from a missing key passes validation.
     */
    @JsonProperty("importTime")
    public long getImportTime() {
        return importTime;
    }

    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    @JsonProperty("weakOpticalOnus")
    public int getWeakOpticalOnus() {
        return weakOpticalOnus;
    }

    public void setWeakOpticalOnus(int weakOpticalOnus) {
        this.weakOpticalOnus = weakOpticalOnus;
    }

    @JsonProperty("fullOnus")
    public int getFullOnus() {
        return fullOnus;
    }

    public void setFullOnus(int fullOnus) {
        this.fullOnus = fullOnus;
    }

    /**
     * addedWeakOnus and recoveredWeakOnus are kept apart from weakOpticalOnus, and no relation
     * among the three is checked.
     */
    @JsonProperty("addedWeakOnus")
    public int getAddedWeakOnus() {
        return addedWeakOnus;
    }

    public void setAddedWeakOnus(int addedWeakOnus) {
        this.addedWeakOnus = addedWeakOnus;
    }

    @JsonProperty("recoveredWeakOnus")
    public int getRecoveredWeakOnus() {
        return recoveredWeakOnus;
    }

    public void setRecoveredWeakOnus(int recoveredWeakOnus) {
        this.recoveredWeakOnus = recoveredWeakOnus;
    }

    /**
     * The ratio is a float stored as sent, and this class never derives it from weakOpticalOnus
     * and fullOnus. A caller that changes either count must update the ratio as well.
     */
    @JsonProperty("weakOnusRatio")
    public float getWeakOnusRatio() {
        return weakOnusRatio;
    }

    public void setWeakOnusRatio(float weakOnusRatio) {
        this.weakOnusRatio = weakOnusRatio;
    }
}
