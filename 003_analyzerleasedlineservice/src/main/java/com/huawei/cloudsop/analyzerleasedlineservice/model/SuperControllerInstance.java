/*
 * Describes one resource whose indicators are queried. It is identified by resource and NE UUIDs
 * plus a type ID, and carries the time range, period, requested indicators, properties and
 * extended attributes. Jackson reads fields directly, writes through the annotated getters and
 * ignores unknown keys. @Valid cascades validation into each nested object and list element.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SuperControllerInstance {
    /**
     * No size or pattern constraint applies here, unlike the same-named field in
     * SuperControllerInstanceError.
     */
    @Valid
    @JsonProperty("resUUID")
    private String resUUID = null;

    @Valid
    @JsonProperty("neUUID")
    private String neUUID = null;

    /**
     * BigDecimal takes any JSON number, including fractions or values beyond the long range,
     * without rounding.
     */
    @Valid
    @JsonProperty("resTypeID")
    private BigDecimal resTypeID = null;

    /**
     * Null until set; the nested TimeRange constraints are checked only when a value is present.
     */
    @Valid
    @JsonProperty("timeRange")
    private TimeRange timeRange = null;

    @Valid
    @JsonProperty("periodObj")
    private PeriodInfo periodObj = null;

    /**
     * The three lists start empty, so a request that lacks these keys serializes them as [] rather
     * than null.
     */
    @Valid
    @JsonProperty("indicatorInfo")
    private List<IndicatorInfo> indicatorInfo = new ArrayList<>();

    @Valid
    @JsonProperty("lstproperties")
    private List<PropertyIDValue> lstproperties = new ArrayList<>();

    @Valid
    @JsonProperty("extAttribute")
    private List<ExtendedAttribute> extAttribute = new ArrayList<>();


    @JsonProperty("resUUID")
    public String getResUUID() {
        return resUUID;
    }

    public void setResUUID(String resUUID) {
        this.resUUID = resUUID;
    }

    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }

    @JsonProperty("resTypeID")
    public BigDecimal getResTypeID() {
        return resTypeID;
    }

    public void setResTypeID(BigDecimal resTypeID) {
        this.resTypeID = resTypeID;
    }

    @JsonProperty("timeRange")
    public TimeRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    @JsonProperty("periodObj")
    public PeriodInfo getPeriodObj() {
        return periodObj;
    }

    public void setPeriodObj(PeriodInfo periodObj) {
        this.periodObj = periodObj;
    }

    @JsonProperty("indicatorInfo")
    public List<IndicatorInfo> getIndicatorInfo() {
        // Returns the live list, not a copy, so adding to it changes this object directly.
        return indicatorInfo;
    }

    public void setIndicatorInfo(List<IndicatorInfo> indicatorInfo) {
        this.indicatorInfo = indicatorInfo;
    }

    @JsonProperty("lstproperties")
    public List<PropertyIDValue> getLstproperties() {
        return lstproperties;
    }

    public void setLstproperties(List<PropertyIDValue> lstproperties) {
        this.lstproperties = lstproperties;
    }

    @JsonProperty("extAttribute")
    public List<ExtendedAttribute> getExtAttribute() {
        return extAttribute;
    }

    /**
     * There is no null check: setting null replaces the empty default, and later readers must
     * handle it.
     */
    public void setExtAttribute(List<ExtendedAttribute> extAttribute) {
        this.extAttribute = extAttribute;
    }


}
