/*
 * Carries a data-query filter made of an operator string and three DQCondition parts:
 * inventory-property, data and extension-property filters. Jackson binds every part by field under
 * its JSON name and skips unknown keys. Each part defaults to null, so consumers must treat any of
 * them as possibly absent, and @Valid cascades validation into the conditions that are present.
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
public class DQFilter {
    // 过滤条件组合方式
    @Valid
    @JsonProperty(value = "operator")
    private String operator = null;

    // 资源属性过滤条件，一组约束，需满足自带逻辑关系
    @Valid
    @JsonProperty(value = "invFilter")
    private DQCondition invFilter = null;

    // 过滤条件
    @Valid
    @JsonProperty(value = "dataFilter")
    private DQCondition dataFilter = null;

    // 指标扩展属性过滤条件，一组约束，需满足自带逻辑关系
    @Valid
    @JsonProperty(value = "extFilter")
    private DQCondition extFilter = null;

    /**
     * The operator is a free string. No allowed set of values is enforced here, and the value is
     * null until it is set or read from JSON.
     */
    @JsonProperty(value = "operator")
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Null when the request omits "invFilter". Callers must null-check before reading its
     * constraints.
     */
    @JsonProperty(value = "invFilter")
    public DQCondition getInvFilter() {
        return invFilter;
    }

    public void setInvFilter(DQCondition invFilter) {
        this.invFilter = invFilter;
    }

    /**
     * Null when "dataFilter" is absent. It is stored and returned as the same reference, with no
     * copy.
     */
    @JsonProperty(value = "dataFilter")
    public DQCondition getDataFilter() {
        return dataFilter;
    }

    public void setDataFilter(DQCondition dataFilter) {
        this.dataFilter = dataFilter;
    }

    /**
     * Null when "extFilter" is absent. The setter accepts null and so can clear a filter that was
     * set earlier.
     */
    @JsonProperty(value = "extFilter")
    public DQCondition getExtFilter() {
        return extFilter;
    }

    public void setExtFilter(DQCondition extFilter) {
        this.extFilter = extFilter;
    }

}
