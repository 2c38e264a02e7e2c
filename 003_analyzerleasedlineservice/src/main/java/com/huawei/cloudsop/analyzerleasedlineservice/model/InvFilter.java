/*
 * Filter part of an inventory query: a filter expression string in criteria, plus two lists of
 * InvCondition, one of property conditions and one of dependant conditions. Jackson binds the JSON
 * keys of the same names and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 查询请求中的filter字段定义
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvFilter{
    //查询过滤条件（filter表达式字符串）
    @Valid
    @JsonProperty("criteria")
    private String criteria = null;

    //属性过滤条件列表
    @Valid
    @JsonProperty("propCondList")
    private List<InvCondition> propCondList = new ArrayList<InvCondition>();

    //关联过滤条件列表
    @Valid
    @JsonProperty("dependantCondList")
    private List<InvCondition> dependantCondList = new ArrayList<InvCondition>();

    /**
     * 查询过滤条件（filter表达式字符串）
     **/
    @JsonProperty("criteria")
    public String getCriteria() {
        // Stays null until set, unlike the two condition lists, which start out empty.
        return criteria;
    }
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    /**
     * 属性过滤条件列表
     **/
    @JsonProperty("propCondList")
    public List<InvCondition> getPropCondList() {
        return propCondList;
    }
    /**
     * Stores the given list itself rather than copying into it; passing null makes getPropCondList
     * return null instead of the empty default.
     */
    public void setPropCondList(List<InvCondition> propCondList) {
        this.propCondList = propCondList;
    }

    /**
     * 关联过滤条件列表
     **/
    @JsonProperty("dependantCondList")
    public List<InvCondition> getDependantCondList() {
        return dependantCondList;
    }
    /**
     * Like setPropCondList, this replaces the reference, so a null argument removes the empty
     * default.
     */
    public void setDependantCondList(List<InvCondition> dependantCondList) {
        this.dependantCondList = dependantCondList;
    }
}
