/*
 * Holds one fault statistics row: an import time, a statistic type, a root cause type and a total.
 * Jackson fills the four fields directly, writes them through the annotated getters and ignores
 * unknown keys. A missing key leaves its field at 0.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakFaultsStatisticsModel {

    /**
     * 【不为空,范围[],说明：数据导入时间】
     */
    @Valid
    @JsonProperty("importTime")
    private long importTime = 0;

    /**
     * 【不为空,范围[],说明：统计类型】
     */
    @Valid
    @JsonProperty("statisticType")
    private int statisticType = 0;

    /**
     * 【不为空,范围[],说明：故障类型】
     */
    @Valid
    @JsonProperty("rootCauseType")
    private int rootCauseType = 0;

    /**
     * 【不为空,范围[],说明：总数】
     */
    @Valid
    @JsonProperty("total")
    private int total = 0;

    @JsonProperty("importTime")
    public long getImportTime() {
        return importTime;
    }

    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    /**
     * No allowed values are declared for statisticType or rootCauseType, so any int passes
     * validation, including the default 0.
     */
    @JsonProperty("statisticType")
    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    @JsonProperty("rootCauseType")
    public int getRootCauseType() {
        return rootCauseType;
    }

    public void setRootCauseType(int rootCauseType) {
        this.rootCauseType = rootCauseType;
    }

    /**
     * total is an int, so it cannot hold counts above Integer.MAX_VALUE, and Jackson refuses a
     * JSON number outside the int range instead of binding it.
     */
    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
