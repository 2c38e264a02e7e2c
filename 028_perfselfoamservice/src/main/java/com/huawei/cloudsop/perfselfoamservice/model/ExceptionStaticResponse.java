/*
 * Answer for exception statistics: the total number of devices and one page of per-device entries.
 * total is a boxed Integer starting at 0, so unlike the int in ExceptRespose it can be set to
 * null. Jackson writes the fields directly.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常实例统计：设备总数与一页设备的统计
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExceptionStaticResponse {
    @JsonProperty("total")
    private Integer total = 0;

    @JsonProperty("data")
    private List<ExceptStaticsInfo> data = new ArrayList<>();

    public ExceptionStaticResponse() {
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setData(List<ExceptStaticsInfo> data) {
        this.data = data;
    }
}
