/*
 * Names one sort field and its direction for an inventory query. Jackson sets both fields directly
 * and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sort condition of an inventory query: the attribute and the order, "A" (ascending) or "D".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvOrder {
    @JsonProperty("field")
    private String field = null;

    /**
     * A plain String, so values other than "A" and "D", such as lowercase "a", are stored
     * unchanged. Both fields stay null when absent.
     */
    @JsonProperty("order")
    private String order = null;

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("order")
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
