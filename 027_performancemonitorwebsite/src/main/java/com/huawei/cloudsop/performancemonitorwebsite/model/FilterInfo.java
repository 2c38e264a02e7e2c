/*
 * Holds one key/value filter condition. Jackson reads and writes the fields directly because field
 * visibility is ANY and unannotated setters are not detected. Unknown JSON properties are ignored.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 过滤参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FilterInfo {
    /**
     * 过滤key
     */
    @JsonProperty("filterKey")
    @Size(max = 64, min = 1)
    @Pattern(regexp = "^[A-Za-z0-9-_]*$")
    @Valid
    private String filterKey = null;

    /**
     * 过滤值
     */
    @JsonProperty("filterValue")
    @Valid
    private Object filterValue = null;

    /**
     * 过滤key
     * @return filterKey
     */
    @JsonProperty("filterKey")
    public String getFilterKey() {
        return filterKey;
    }

    /**
     * The field's 1–64 length and character pattern apply only when bean validation runs; this
     * setter stores any string. For example, "ifName" passes, while a 65-character key fails the
     * size rule.
     */
    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    /**
     * 过滤值
     * @return filterValue
     */
    @JsonProperty("filterValue")
    public Object getFilterValue() {
        return filterValue;
    }

    /**
     * filterValue is an untyped Object, so Jackson fills it with whatever JSON shape arrives, such
     * as a string, number, list or map.
     */
    public void setFilterValue(Object filterValue) {
        this.filterValue = filterValue;
    }
}
