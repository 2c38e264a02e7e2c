/*
 * Carries an alarm query as JSON: a time window, severity and indicator filters, a resource type,
 * source instances and start/end sequence numbers for paging. Jackson reads each property straight
 * into its field, because setters are not auto-detected. It writes each property out through the
 * annotated getter under the same JSON name, so date_from, date_to and res_ins_id keep snake_case
 * while the rest stay camelCase. The constraint annotations take effect only where a Bean
 * Validation validator is run on the object.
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
 * Unknown JSON properties are dropped rather than failing the read, so clients may send extra
 * fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class AlarmInfoVO {
    /**
     * 查询开始时间
     **/
    @JsonProperty("date_from")
    @Min(-28800000L)
    @Max(9223372036854775807L)
    @Valid
    private long dateFrom = 0L;

    /**
     * 查询结束时间
     **/
    @JsonProperty("date_to")
    @Min(-28800000L)
    @Max(9223372036854775807L)
    @Valid
    private long dateTo = 0L;

    /**
     * 告警级别数组
     **/
    @JsonProperty("severityList")
    @Valid
    private List<Integer> severityList = new ArrayList<>();

    /**
     * 告警查询开始序号
     **/
    @JsonProperty("startNum")
    @Min(0L)
    @Max(2147483647L)
    @Valid
    private int startNum = 0;

    /**
     * 告警查询结束序号
     **/
    @JsonProperty("endNum")
    @Min(0L)
    @Max(2147483647L)
    @Valid
    private int endNum = 0;

    /**
     * 资源大类id
     **/
    @JsonProperty("resTypeId")
    @Size(max=32,min=1)
    @Pattern(regexp="[0-9]{1,32}")
    @Valid
    private String resTypeId = null;

    /**
     * 过滤的的告警通知id
     **/
    @JsonProperty("indicators")
    @Valid
    private List<String> indicators = new ArrayList<>();

    /**
     * 告警源实例id
     **/
    @JsonProperty("res_ins_id")
    @Valid
    private List<String> resInsId = new ArrayList<>();

    /**
     * dateFrom and dateTo accept any long from -28800000 upward. The upper bound equals
     * Long.MAX_VALUE and never rejects a value, and the default 0 passes when the property is
     * omitted.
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * request.
     */
    @JsonProperty("severityList")
    public List<Integer> getSeverityList() {
        return severityList;
    }

    /**
     * Stores the argument without a copy or a null check, so passing null replaces the empty
     * default list with null.
     */
    public void setSeverityList(List<Integer> severityList) {
        this.severityList = severityList;
    }

    @JsonProperty("startNum")
    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * startNum and endNum are each checked on their own against the range 0 to Integer.MAX_VALUE.
     * No constraint compares the two, so a reversed pair still passes validation.
     */
    @JsonProperty("endNum")
    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }

    @JsonProperty("res_ins_id")
    public List<String> getResInsId() {
        return resInsId;
    }

    public void setResInsId(List<String> resInsId) {
        this.resInsId = resInsId;
    }
}
