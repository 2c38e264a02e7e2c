/*
 * Carries a filter of an operator string plus inventory-property, data and extension-property
 * Condition parts, bound by field to their JSON names with unknown keys ignored. Every part
 * defaults to null and is validated only when present, through @Valid.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 三个过滤条件相与
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Filter {
    // 资源属性过滤条件，一组约束，需满足自带逻辑关系
    @Valid
    @JsonProperty(value = "invFilter")
    private Condition invFilter = null;

    // 过滤条件组合方式
    @Valid
    @JsonProperty(value = "operator")
    private String operator = null;

    // 过滤条件
    @Valid
    @JsonProperty(value = "dataFilter")
    private Condition dataFilter = null;

    // 指标扩展属性过滤条件，一组约束，需满足自带逻辑关系
    @Valid
    @JsonProperty(value = "extFilter")
    private Condition extFilter = null;

    /**
     * Null unless the JSON supplies "invFilter" or the setter is called, so readers must
     * null-check.
     */
    @JsonProperty(value = "invFilter")
    public Condition getInvFilter() {
        return invFilter;
    }

    public void setInvFilter(Condition invFilter) {
        this.invFilter = invFilter;
    }

    /**
     * A free-form string with no enforced values. It defaults to null, and nothing here applies it
     * to the three conditions.
     */
    @JsonProperty(value = "operator")
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Returns the same Condition reference that was stored, so edits through it change this
     * filter.
     */
    @JsonProperty(value = "dataFilter")
    public Condition getDataFilter() {
        return dataFilter;
    }

    public void setDataFilter(Condition dataFilter) {
        this.dataFilter = dataFilter;
    }

    /**
     * Null when "extFilter" is absent. Passing null to the setter clears it.
     */
    @JsonProperty(value = "extFilter")
    public Condition getExtFilter() {
        return extFilter;
    }

    /**
     * Assigns without validation. Checks run only when a validator processes the enclosing object.
     */
    public void setExtFilter(Condition extFilter) {
        this.extFilter = extFilter;
    }

}
