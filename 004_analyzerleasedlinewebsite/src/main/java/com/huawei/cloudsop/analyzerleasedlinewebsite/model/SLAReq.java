/*
 * Holds an SLA query window and its options: start and end as long values, a period code, a list
 * of statistic column names and a resTypeId. The JSON keys for the times are date_from and
 * date_to, unlike the camelCase Java names. Range, size and pattern rules take effect only when a
 * Bean Validation validator checks the object; the setters accept any value.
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

/**
 * SLA查询请求
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SLAReq {
    /**
     * 查询开始时间
     */
    @Min(-28800000L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("date_from")
    private long dateFrom = 0L;
    
    /**
     * 查询结束时间
     */
    @Min(-28800000L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("date_to")
    private long dateTo = 0L;

    /**
     * period and resTypeId share one rule, at most 8 ASCII letters or digits: "15min" passes,
     * while "15-min" (hyphen) and a 9-character value fail. The empty string also matches, and
     * null passes because both constraints skip null.
     */
    @Size(min = 0, max = 8)
    @Pattern(regexp = "[a-zA-Z0-9]{0,8}")
    @Valid
    @JsonProperty("period")
    private String period = null;

    /**
     * 统计指标数组
     */
    @Valid
    @JsonProperty("statisticColumn")
    private List<String> statisticColumn = new ArrayList<String>();

    /**
     * 算法标识符，由数字和字母组成，字符长度不大于8
     */
    @Size(min = 0, max = 8)
    @Pattern(regexp = "[a-zA-Z0-9]{0,8}")
    @Valid
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * Nothing here checks that dateFrom precedes dateTo; values below -28800000 fail validation,
     * and the Long.MAX_VALUE bound lets any larger long through.
     */
    @JsonProperty("date_from")
    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    @JsonProperty("date_to")
    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @JsonProperty("statisticColumn")
    public List<String> getStatisticColumn() {
        return statisticColumn;
    }

    public void setStatisticColumn(List<String> statisticColumn) {
        this.statisticColumn = statisticColumn;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

}
