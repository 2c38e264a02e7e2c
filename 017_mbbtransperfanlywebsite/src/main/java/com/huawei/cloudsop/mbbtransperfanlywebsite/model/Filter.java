/*
 * Holds the filter part of a query as three optional Condition groups plus an operator string,
 * exchanged as JSON and checked with Bean Validation. Because setter auto-detection is off,
 * Jackson sets the fields directly on read, and on write it takes values from the getters marked
 * with @JsonProperty; unknown JSON keys are skipped. When the enclosing object is validated,
 * @Valid cascades into each Condition that is not null.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * <p>Title:filter信息</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Filter {
    /**
     * Stays null when the JSON omits invFilter; cascaded validation skips a null Condition, and
     * the same holds for dataFilter and extFilter below.
     */
    @Valid
    @JsonProperty("invFilter")
    private Condition invFilter = null;

    @Valid
    @JsonProperty("dataFilter")
    private Condition dataFilter = null;

    @Valid
    @JsonProperty("extFilter")
    private Condition extFilter = null;

    @Size(max = 64, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9 \\-\\_\\(\\)]{0,64}")
    @Valid
    @JsonProperty("operator")
    private String operator = null;

    /**
     * <p>instance查询条件和或非操作</p>
     *
     * @return invFilter
     */
    @JsonProperty("invFilter")
    public Condition getInvFilter() {
        return invFilter;
    }

    /**
     * <p>instance查询条件和或非操作</p>
     *
     * @param invFilter 输入参数
     */
    public void setInvFilter(Condition invFilter) {
        this.invFilter = invFilter;
    }

    /**
     * <p>业务数据过滤条件</p>
     *
     * @return dataFilter
     */
    @JsonProperty("dataFilter")
    public Condition getDataFilter() {
        return dataFilter;
    }

    /**
     * <p>业务数据过滤条件</p>
     *
     * @param dataFilter 输入参数
     */
    public void setDataFilter(Condition dataFilter) {
        this.dataFilter = dataFilter;
    }

    /**
     * <p>外部系统子查询结果过滤条件</p>
     *
     * @return extFilter
     */
    @JsonProperty("extFilter")
    public Condition getExtFilter() {
        return extFilter;
    }

    /**
     * <p>外部系统子查询结果过滤条件</p>
     *
     * @param extFilter 输入参数
     */
    public void setExtFilter(Condition extFilter) {
        this.extFilter = extFilter;
    }

    /**
     * <p>过滤条件内or操作</p>
     *
     * @return operator
     */
    @JsonProperty("operator")
    public String getOperator() {
        return operator;
    }

    /**
     * <p>过滤条件内or操作</p>
     *
     * @param operator 输入参数
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

}
