/*
 * Reports four expansion counts (currentExpansionNum, oneMonthExpansionNum, threeMonthExpansionNum
 * and oneYearExpansionNum) as a JSON response bean. Each count is an independent int. Nothing here
 * makes a longer-window count at least as large as a shorter one, so callers must fill each count
 * consistently themselves.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExpansionStatisticsRsp {
    /**
     * Every count here defaults to 0 and has the same bounds. The maximum equals
     * Integer.MAX_VALUE, so only a negative value fails validation.
     */
    @JsonProperty("currentExpansionNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int currentExpansionNum = 0;

    @JsonProperty("oneMonthExpansionNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int oneMonthExpansionNum = 0;

    @JsonProperty("threeMonthExpansionNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int threeMonthExpansionNum = 0;

    @JsonProperty("oneYearExpansionNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int oneYearExpansionNum = 0;

    public ExpansionStatisticsRsp() {
    }

    /**
     * The getters are annotated, so Jackson writes each count even though getter auto-detection is
     * switched off. The unannotated setters serve plain Java callers.
     */
    @JsonProperty("currentExpansionNum")
    public int getCurrentExpansionNum() {
        return this.currentExpansionNum;
    }

    public void setCurrentExpansionNum(int currentExpansionNum) {
        this.currentExpansionNum = currentExpansionNum;
    }

    @JsonProperty("oneMonthExpansionNum")
    public int getOneMonthExpansionNum() {
        return this.oneMonthExpansionNum;
    }

    public void setOneMonthExpansionNum(int oneMonthExpansionNum) {
        this.oneMonthExpansionNum = oneMonthExpansionNum;
    }

    @JsonProperty("threeMonthExpansionNum")
    public int getThreeMonthExpansionNum() {
        return this.threeMonthExpansionNum;
    }

    public void setThreeMonthExpansionNum(int threeMonthExpansionNum) {
        this.threeMonthExpansionNum = threeMonthExpansionNum;
    }

    @JsonProperty("oneYearExpansionNum")
    public int getOneYearExpansionNum() {
        return this.oneYearExpansionNum;
    }

    public void setOneYearExpansionNum(int oneYearExpansionNum) {
        this.oneYearExpansionNum = oneYearExpansionNum;
    }
}
