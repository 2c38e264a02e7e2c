/*
 * One page of threshold settings plus the count of all matches, serialized from its two fields.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 告警阈值资源查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresHoldInventoryResponse {
    /**
     * Counts every match, not just the page: page 2 with pageSize 1 over ports r1 and r2 still
     * reports 2.
     */
    @Valid
    @JsonProperty("total")
    private int total = 0;

    /**
     * Plain maps holding only the properties the query asked for: properties=resId filtered to app
     * a1 and resId r1 gives [{"resId":"r1"}].
     */
    @Valid
    @JsonProperty("inventory")
    private List<Map<String, Object>> inventory = new ArrayList<>();

    /**
     * 符合条件的总数
     **/
    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 当前页的阈值设置，只含查询的属性
     **/
    @JsonProperty("inventory")
    public List<Map<String, Object>> getInventory() {
        return inventory;
    }

    public void setInventory(List<Map<String, Object>> inventory) {
        this.inventory = inventory;
    }
}
