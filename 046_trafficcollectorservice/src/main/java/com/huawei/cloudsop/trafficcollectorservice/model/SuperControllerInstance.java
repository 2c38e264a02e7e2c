/*
 * Describes one resource instance for a performance query. It identifies the resource by resUUID
 * and neUUID plus a BigDecimal type id, and carries a TimeRange, a PeriodInfo and three lists:
 * IndicatorInfo, PropertyIDValue and ExtendedAttribute entries. Single nested objects start null
 * while lists start empty, so callers must check timeRange and periodObj before using them.
 * Jackson binds the fields directly and drops unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * SuperControllerInstance
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SuperControllerInstance {

    @Valid
    @JsonProperty("resUUID")
    private String resUUID = null;

    @Valid
    @JsonProperty("neUUID")
    private String neUUID = null;

    /**
     * BigDecimal holds the JSON number without binary floating-point rounding. It stays null until
     * set.
     */
    @Valid
    @JsonProperty("resTypeID")
    private BigDecimal resTypeID = null;

    @Valid
    @JsonProperty("timeRange")
    private TimeRange timeRange = null;

    /**
     * Null until set. The JSON key is periodObj, the same as the field name.
     */
    @Valid
    @JsonProperty("periodObj")
    private PeriodInfo periodObj = null;

    @Valid
    @JsonProperty("indicatorInfo")
    private List<IndicatorInfo> indicatorInfo = new ArrayList<IndicatorInfo>();

    /**
     * The JSON key is the lowercase lstproperties. The element type is the same PropertyIDValue
     * used by PerformanceInventory.propValues.
     */
    @Valid
    @JsonProperty("lstproperties")
    private List<PropertyIDValue> lstproperties = new ArrayList<PropertyIDValue>();

    /**
     * Empty by default. A setter call or an explicit JSON null replaces it with null.
     */
    @Valid
    @JsonProperty("extAttribute")
    private List<ExtendedAttribute> extAttribute = new ArrayList<ExtendedAttribute>();

    /**
     * Get resUUID
     * @return resUUID
     */
    @JsonProperty("resUUID")
    public String getResUUID() {
        return resUUID;
    }

    public void setResUUID(String resUUID) {
        this.resUUID = resUUID;
    }

    /**
     * Get neUUID
     * @return neUUID
     */
    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }

    /**
     * Get resTypeID
     * @return resTypeID
     */
    @JsonProperty("resTypeID")
    public BigDecimal getResTypeID() {
        return resTypeID;
    }

    public void setResTypeID(BigDecimal resTypeID) {
        this.resTypeID = resTypeID;
    }

    /**
     * Get timeRange
     * @return timeRange
     */
    @JsonProperty("timeRange")
    public TimeRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Get periodObj
     * @return periodObj
     */
    @JsonProperty("periodObj")
    public PeriodInfo getPeriodObj() {
        return periodObj;
    }

    public void setPeriodObj(PeriodInfo periodObj) {
        this.periodObj = periodObj;
    }

    /**
     * Get indicatorInfo
     * @return indicatorInfo
     */
    @JsonProperty("indicatorInfo")
    public List<IndicatorInfo> getIndicatorInfo() {
        return indicatorInfo;
    }

    public void setIndicatorInfo(List<IndicatorInfo> indicatorInfo) {
        this.indicatorInfo = indicatorInfo;
    }

    /**
     * Get lstproperties
     * @return lstproperties
     */
    @JsonProperty("lstproperties")
    public List<PropertyIDValue> getLstproperties() {
        return lstproperties;
    }

    public void setLstproperties(List<PropertyIDValue> lstproperties) {
        this.lstproperties = lstproperties;
    }

    /**
     * Get extAttribute
     * @return extAttribute
     */
    @JsonProperty("extAttribute")
    public List<ExtendedAttribute> getExtAttribute() {
        return extAttribute;
    }

    /**
     * Stores the given list reference without copying.
     */
    public void setExtAttribute(List<ExtendedAttribute> extAttribute) {
        this.extAttribute = extAttribute;
    }

}
