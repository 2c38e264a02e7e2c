/*
 * Holds filter criteria: an event time window, a terminal name, address and port name to match,
 * and offset/limit paging values. Getters and setters only read or assign; the @Min, @Max and
 * @Size limits act only when a bean validator checks the object, and unknown JSON keys are
 * dropped.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakPowerFilter {

    /**
     * Validation accepts 0 through 253402271999000 inclusive; nothing checks that the start
     * precedes eventEndTime.
     */
    @Min(0L)
    @Max(253402271999000L)
    @JsonProperty("eventStartTime")
    @Valid
    private long eventStartTime = 0L;

    /**
     * Same bounds as eventStartTime; both stay 0 when the key is absent.
     */
    @Min(0L)
    @Max(253402271999000L)
    @JsonProperty("eventEndTime")
    @Valid
    private long eventEndTime = 0L;

    @Size(max = 255, min = 1)
    @JsonProperty("oltName")
    @Valid
    private String oltName = null;

    @Size(max = 128, min = 1)
    @JsonProperty("oltIp")
    @Valid
    private String oltIp = null;

    /**
     * Capped at 10 characters, the same limit WeakPowerDetail puts on ponPortName.
     */
    @Size(max = 10, min = 1)
    @JsonProperty("ponName")
    @Valid
    private String ponName = null;

    @Min(1L)
    @Max(2147483647L)
    @JsonProperty("offset")
    @Valid
    private int offset = 0;

    /**
     * Same 1-to-Integer.MAX_VALUE rule as offset; offset and limit are not added together here, so
     * no overflow arises in this class.
     */
    @Min(1L)
    @Max(2147483647L)
    @JsonProperty("limit")
    @Valid
    private int limit = 0;

    /**
     * 事件开始时间
     *
     * @return 事件开始时间
     */
    @JsonProperty("eventStartTime")
    public long getEventStartTime() {
        return eventStartTime;
    }

    /**
     * 事件开始时间
     * 
     * @param eventStartTime 事件开始时间
     */
    public void setEventStartTime(long eventStartTime) {
        // Assigns any long, negative included; range limits apply only when validated.
        this.eventStartTime = eventStartTime;
    }

    /**
     * 事件结束时间
     *
     * @return 事件结束时间
     */
    @JsonProperty("eventEndTime")
    public long getEventEndTime() {
        return eventEndTime;
    }

    /**
     * 事件结束时间
     * 
     * @param eventEndTime 事件结束时间
     */
    public void setEventEndTime(long eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    /**
     * 弱光光交名称
     *
     * @return 弱光光交名称
     */
    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    /**
     * 弱光光交名称
     *
     * @param oltName 弱光光交名称
     */
    public void setOltName(String oltName) {
        this.oltName = oltName;
    }

    /**
     * 弱光光交ip
     *
     * @return 弱光光交ip
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * 弱光光交ip
     *
     * @param oltIp 弱光光交ip
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * pon名称
     * 
     * @return pon名称
     */
    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    /**
     * pon名称
     * 
     * @param ponName pon名称
     */
    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    /**
     * 偏移量
     * @return 偏移量
     */
    @JsonProperty("offset")
    public int getOffset() {
        // Returned as stored; nothing here turns it into a row position.
        return offset;
    }

    /**
     * 偏移量
     * @param offset 偏移量
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 分页大小
     * @return 分页大小
     */
    @JsonProperty("limit")
    public int getLimit() {
        return limit;
    }

    /**
     * 分页大小
     * @param limit 分页大小
     */
    public void setLimit(int limit) {
        // Plain assignment; a value of 0 or less is stored and only rejected by a validator.
        this.limit = limit;
    }

}
