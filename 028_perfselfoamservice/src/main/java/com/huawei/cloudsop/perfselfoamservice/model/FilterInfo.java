/*
 * Holds one search condition, a key chosen from a fixed set of fields plus a text value, bound to
 * JSON through the fields with unknown keys ignored.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FilterInfo {
    /**
     * 详细搜索条件类型。
     */
    public enum FilterKeyEnum {
        /**
         * JSON uses the annotation names, so "resTypeName" binds to RESTYPENAME and the constant
         * names themselves are not the wire form.
         */
        @JsonProperty("createTime")CREATETIME, @JsonProperty("deviceName")DEVICENAME, @JsonProperty("resTypeName")
                RESTYPENAME, @JsonProperty("resName")RESNAME, @JsonProperty("period")PERIOD,
        @JsonProperty("exceptionType")EXCEPTIONTYPE, @JsonProperty("devId")DEVID,
        @JsonProperty("resTypeId")RESTYPEID, @JsonProperty("resFdn")RESFDN,
    };

    /**
     * Stays null when the request omits filterKey, and nothing here requires it.
     */
    @JsonProperty("filterKey")
    private FilterKeyEnum filterKey = null;

    @JsonProperty("filterValue")
    @Size(max = 512, min = 1)
    @Valid
    private String filterValue = null;

    public FilterInfo() {
    }

    @JsonProperty("filterKey")
    public FilterKeyEnum getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(FilterKeyEnum filterKey) {
        this.filterKey = filterKey;
    }

    @JsonProperty("filterValue")
    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

}
