/*
 * Response body for a device query: a status code and a list of PerformanceInventory entries.
 * Jackson binds it through fields and ignores unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryGrpcDeviceResponse {
    @Valid
    @JsonProperty("statusCode")
    private long statusCode = 0L;
    /**
     * The JSON key is lower-case "devicelist". The list starts empty, so a missing key gives an
     * empty list. getDevicelist returns that same list, so a caller's changes to it show up in the
     * response.
     */
    @Valid
    @JsonProperty("devicelist")
    private List<PerformanceInventory> devicelist = new ArrayList<>();

    /**
     * 此状态表示操作状态或错误代码
     *
     * @return statusCode
     **/
    @JsonProperty("statusCode")
    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("devicelist")
    public List<PerformanceInventory> getDevicelist() {
        return devicelist;
    }

    public void setDevicelist(List<PerformanceInventory> devicelist) {
        this.devicelist = devicelist;
    }

}
