/*
 * One page of interrupt time records, with the count of all matching records. It is bound by field
 * with unknown keys ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of interrupt time records and the number of all matching records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterruptTimePageResponse {

    /**
     * The count of every matching record, not only those on this page.
     */
    @JsonProperty("total")
    private long total = 0;

    /**
     * Each record uses the update request model, and an empty list stands for an empty page.
     */
    @JsonProperty("datas")
    private List<InterruptTimeUpdateRequest> datas = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("datas")
    public List<InterruptTimeUpdateRequest> getDatas() {
        return datas;
    }

    public void setDatas(List<InterruptTimeUpdateRequest> datas) {
        this.datas = datas;
    }
}
