/*
 * Holds a list of filter conditions bound to the JSON key "condition". Jackson reads it through
 * the field and ignores unknown keys, and bean validation caps the list at 500 entries and
 * cascades into each entry.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 属性过滤条件，Server端使用
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Conditions {

    // 过滤条件对象
    @Valid
    @Size(max = 500, min = 0)
    @JsonProperty(value = "condition")
    private List<ConditionsCondition> condition = new ArrayList<ConditionsCondition>();

    /**
     * Returns the stored list itself, so caller changes alter this object. It is empty rather than
     * null unless setCondition was given null.
     */
    @JsonProperty(value = "condition")
    public List<ConditionsCondition> getCondition() {
        return condition;
    }

    /**
     * Replaces the list without copying it or checking its size. The 500-entry cap applies only
     * when validation runs.
     */
    public void setCondition(List<ConditionsCondition> condition) {
        this.condition = condition;
    }

}
