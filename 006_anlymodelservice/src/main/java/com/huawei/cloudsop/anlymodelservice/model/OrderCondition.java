/*
 * One sort key for result lists, read field by field with unknown keys ignored. The tests show
 * name desc over GE0/0/1 to GE0/0/3 putting GE0/0/2 before GE0/0/1. Speed with no direction sorts
 * as 9, 10, 100, so numbers compare by value rather than as text.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 排序条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OrderCondition {
    @Valid
    @JsonProperty("field")
    private String field = null;

    @Valid
    @JsonProperty("direction")
    private String direction = null;

    /**
     * 排序字段
     **/
    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * 排序方向，desc为降序，其他为升序
     **/
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
