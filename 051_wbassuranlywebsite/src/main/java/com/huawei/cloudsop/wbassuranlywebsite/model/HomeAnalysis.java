package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HomeAnalysis {
    /** 故障发现网元 类型：string 最大长度：255 最小长度：1 是否必填： */
    @Size(max=255, min=1)
    @Valid
    @JsonProperty("faultObject")
    private String faultObject = null;

    /** 故障产生原因所在网元和端口。链路类故障为两端网元名称。 类型：string 最大长度：255 最小长度：1 是否必填： */
    @Size(max=255, min=1)
    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;

    /** 故障类型。 类型：number 是否必填： */
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;

    /** 故障当前值。 类型：string 最大长度：4096 最小长度：0 是否必填： */
    @Size(max=4096, min=0)
    @Valid
    @JsonProperty("currentValue")
    private String currentValue = null;

    /** 故障持续时间，单位：ms。 类型：number 最小值：0 最大值： 253402271999000 是否必填： */
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("existTime")
    private long existTime = 0;

    /** 故障历次事件发生时间，单位：ms。 类型：number 最小值：0 最大值： 253402271999000 是否必填： */
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("eventTime")
    private long eventTime = 0;

    /** 故障状态。0表示已恢复，1表示未恢复，2表示已屏蔽。 类型：number 最小值：0 最大值：2 是否必填： */
    @Min(0)
    @Max(2)
    @Valid
    @JsonProperty("status")
    private int status = 0;

    /** 故障类别。0表示“屏蔽”故障，1表示“闪断”故障，2表示“抖动”故障，3表示“拥塞”故障，4表示“中断”故障。 类型：number 最小值：0 最大值：4 是否必填： */
    @Min(0)
    @Max(4)
    @Valid
    @JsonProperty("category")
    private int category = 0;

    /** 故障级别。1-提示，2-次要，3-主要，4-紧急，5-严重。 类型：number 最小值：0 最大值：5 是否必填： */
    @Min(0)
    @Max(5)
    @Valid
    @JsonProperty("faultLevel")
    private int faultLevel = 0;

    /** 故障频率，同一故障ID多次发生为高频率，否则为非高频率。0为非高频率，1为高频率。 类型：number 最小值：0 最大值：1 是否必填： */
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("faultFrequency")
    private int faultFrequency = 0;

    /** 故障产生原因定位。 类型：string 最大长度：255 最小长度：1 是否必填： */
    @Size(max=255, min=1)
    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;


    /**
     * 故障发现网元
     *
     * @return faultObject 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    @JsonProperty("faultObject")
    public String getFaultObject() {
        return faultObject;
    }

    /**
     * 故障发现网元
     *
     * @param faultObject 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    public void setFaultObject(String faultObject) {
        this.faultObject = faultObject;
    }

    /**
     * 故障产生原因所在网元和端口。链路类故障为两端网元名称。
     *
     * @return faultPoint 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }

    /**
     * 故障产生原因所在网元和端口。链路类故障为两端网元名称。
     *
     * @param faultPoint 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    /**
     * 故障类型。
     *
     * @return faultId 类型：number 是否必填：
     */
    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    /**
     * 故障类型。
     *
     * @param faultId 类型：number 是否必填：
     */
    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    /**
     * 故障当前值。
     *
     * @return currentValue 类型：string 最大长度：4096 最小长度：0 是否必填：
     */
    @JsonProperty("currentValue")
    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * 故障当前值。
     *
     * @param currentValue 类型：string 最大长度：4096 最小长度：0 是否必填：
     */
    public void setCurrentValue(String currentValue) {
        // Up to 4096 characters and may be empty, unlike the other strings here, which need at
        // least one.
        this.currentValue = currentValue;
    }

    /**
     * 故障持续时间，单位：ms。
     *
     * @return existTime 类型：number 最小值：0 最大值： 253402271999000 是否必填：
     */
    @JsonProperty("existTime")
    public long getExistTime() {
        // Per its doc this is milliseconds, while FaultDetail.existTime is documented in days, so
        // the two field docs differ in unit. The bounds match eventTime's.
        return existTime;
    }

    /**
     * 故障持续时间，单位：ms。
     *
     * @param existTime 类型：number 最小值：0 最大值： 253402271999000 是否必填：
     */
    public void setExistTime(long existTime) {
        this.existTime = existTime;
    }

    /**
     * 故障历次事件发生时间，单位：ms。
     *
     * @return eventTime 类型：number 最小值：0 最大值： 253402271999000 是否必填：
     */
    @JsonProperty("eventTime")
    public long getEventTime() {
        return eventTime;
    }

    /**
     * 故障历次事件发生时间，单位：ms。
     *
     * @param eventTime 类型：number 最小值：0 最大值： 253402271999000 是否必填：
     */
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * 故障状态。0表示已恢复，1表示未恢复，2表示已屏蔽。
     *
     * @return status 类型：number 最小值：0 最大值：2 是否必填：
     */
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    /**
     * 故障状态。0表示已恢复，1表示未恢复，2表示已屏蔽。
     *
     * @param status 类型：number 最小值：0 最大值：2 是否必填：
     */
    public void setStatus(int status) {
        // Only 0, 1 or 2 pass validation. The default 0 means recovered per the field doc, so a
        // record built without a status reads as recovered.
        this.status = status;
    }

    /**
     * 故障类别。0表示“屏蔽”故障，1表示“闪断”故障，2表示“抖动”故障，3表示“拥塞”故障，4表示“中断”故障。
     *
     * @return category 类型：number 最小值：0 最大值：4 是否必填：
     */
    @JsonProperty("category")
    public int getCategory() {
        return category;
    }

    /**
     * 故障类别。0表示“屏蔽”故障，1表示“闪断”故障，2表示“抖动”故障，3表示“拥塞”故障，4表示“中断”故障。
     *
     * @param category 类型：number 最小值：0 最大值：4 是否必填：
     */
    public void setCategory(int category) {
        // Range 0 to 4 here. FaultDetail.category is an unbounded int documented as a composite
        // ID, so a value copied from there can fail this check.
        this.category = category;
    }

    /**
     * 故障级别。1-提示，2-次要，3-主要，4-紧急，5-严重。
     *
     * @return faultLevel 类型：number 最小值：0 最大值：5 是否必填：
     */
    @JsonProperty("faultLevel")
    public int getFaultLevel() {
        return faultLevel;
    }

    /**
     * 故障级别。1-提示，2-次要，3-主要，4-紧急，5-严重。
     *
     * @param faultLevel 类型：number 最小值：0 最大值：5 是否必填：
     */
    public void setFaultLevel(int faultLevel) {
        // @Min(0) admits 0 although the listed levels run 1 to 5. The default 0 therefore passes
        // validation as an unset level.
        this.faultLevel = faultLevel;
    }

    /**
     * 故障频率，同一故障ID多次发生为高频率，否则为非高频率。0为非高频率，1为高频率。
     *
     * @return faultFrequency 类型：number 最小值：0 最大值：1 是否必填：
     */
    @JsonProperty("faultFrequency")
    public int getFaultFrequency() {
        return faultFrequency;
    }

    /**
     * 故障频率，同一故障ID多次发生为高频率，否则为非高频率。0为非高频率，1为高频率。
     *
     * @param faultFrequency 类型：number 最小值：0 最大值：1 是否必填：
     */
    public void setFaultFrequency(int faultFrequency) {
        // Only 0 or 1 pass. FaultDetail carries the same key as an unbounded long, so a value such
        // as 3 copied from there fails here.
        this.faultFrequency = faultFrequency;
    }

    /**
     * 故障产生原因定位。
     *
     * @return faultReason 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    @JsonProperty("faultReason")
    public String getFaultReason() {
        return faultReason;
    }

    /**
     * 故障产生原因定位。
     *
     * @param faultReason 类型：string 最大长度：255 最小长度：1 是否必填：
     */
    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

}
