/*
 * One page of PON instances together with the count of all that match. total ignores paging, so a
 * query for NE 73 with five per page that matches one instance gives total 1 and one data entry.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * PON实例列表。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonMonitorListResponse {
    /**
     * 满足条件的实例总数，不受分页影响
     */
    @JsonProperty("total")
    private Long total = null;

    /**
     * 当前页的实例
     */
    @JsonProperty("data")
    @Valid
    private List<PonMonitorListData> data = new ArrayList<>();

    @JsonProperty("total")
    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    @JsonProperty("data")
    public List<PonMonitorListData> getData() {
        return data;
    }

    /**
     * Only the initializer supplies the empty list, and a null passed here replaces it.
     */
    public void setData(List<PonMonitorListData> data) {
        this.data = data;
    }
}
