/*
 * Pairs one page of inventory records with the count of all records that matched, for JSON output
 * or input.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * One page of inventory records and the number of all matching records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InventoryResponse {

    /**
     * This counts every match, not just this page, so it can exceed the list size; for example, 35
     * matches with a page size of 10 gives total 35 and ten records.
     */
    @JsonProperty("total")
    private long total = 0;

    /**
     * Valid makes validation step into each SingleInventory element. The list starts empty, so a
     * page with no records serializes as an empty array.
     */
    @Valid
    @JsonProperty("datas")
    private List<SingleInventory> datas = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("datas")
    public List<SingleInventory> getDatas() {
        return datas;
    }

    public void setDatas(List<SingleInventory> datas) {
        this.datas = datas;
    }
}
