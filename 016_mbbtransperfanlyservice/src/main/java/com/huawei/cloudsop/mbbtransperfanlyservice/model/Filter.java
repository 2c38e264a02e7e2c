/*
 * Carries three optional Condition filters and an operator string as a JSON request body. Getter
 * and setter auto-detection is off, so Jackson binds JSON keys straight to the fields. Unknown
 * keys are ignored, so extra properties in a request never cause a failure. Every field stays null
 * when its key is absent.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class Filter {
    @Valid
    @JsonProperty("invFilter")
    private Condition invFilter = null;
    @Valid
    @JsonProperty("dataFilter")
    private Condition dataFilter = null;
    @Valid
    @JsonProperty("extFilter")
    private Condition extFilter = null;
    /**
     * The whole value must match: up to 64 letters, digits, spaces, hyphens, underscores or
     * parentheses. So "AND" passes and "a|b" fails, while null and "" both pass.
     */
    @Pattern(
            regexp = "[a-zA-Z0-9 \\-\\_\\(\\)]{0,64}"
    )
    @Valid
    @JsonProperty("operator")
    private String operator = null;

    public Filter() {
    }

    @JsonProperty("invFilter")
    public Condition getInvFilter() {
        return this.invFilter;
    }

    public void setInvFilter(Condition invFilter) {
        this.invFilter = invFilter;
    }

    @JsonProperty("dataFilter")
    public Condition getDataFilter() {
        return this.dataFilter;
    }

    public void setDataFilter(Condition dataFilter) {
        this.dataFilter = dataFilter;
    }

    @JsonProperty("extFilter")
    public Condition getExtFilter() {
        return this.extFilter;
    }

    public void setExtFilter(Condition extFilter) {
        this.extFilter = extFilter;
    }

    @JsonProperty("operator")
    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
