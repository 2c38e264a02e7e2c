/*
 * Wraps a device query result as a numeric status code and a list of PerformanceInventory entries.
 * It is bound to JSON through the annotated fields, and unknown keys are dropped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * QueryGrpcDeviceResponse
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryGrpcDeviceResponse   {
  

      /**
       * Held as a long and defaulting to 0 when the payload omits the key.
       */
      @Valid
      @JsonProperty("statusCode")
      private long statusCode = 0;

      @Valid
      @JsonProperty("devicelist")
      private List<PerformanceInventory> devicelist = new ArrayList<PerformanceInventory>();

    /**
    * statusCode
    * @return statusCode
    */
    @JsonProperty("statusCode")
    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * devicelist
     * @return devicelist
     */
    @JsonProperty("devicelist")
    public List<PerformanceInventory> getDevicelist() {
        // Returns the live list, not a copy.
        return devicelist;
    }

    public void setDevicelist(List<PerformanceInventory> devicelist) {
        this.devicelist = devicelist;
    }
}
