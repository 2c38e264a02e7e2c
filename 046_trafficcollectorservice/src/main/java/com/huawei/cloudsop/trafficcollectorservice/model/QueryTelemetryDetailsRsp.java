/*
 * Reports the result of a telemetry details query with a numeric status code, a list of plain
 * strings under failedList and a list of GrpcInfo entries under telemetryInfoList. Fields are
 * bound by Jackson directly and unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * QueryTelemetryDetailsRsp
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryTelemetryDetailsRsp   {

      /**
       * Defaults to 0 when absent.
       */
      @Valid
      @JsonProperty("statusCode")
      private long statusCode = 0;

      /**
       * Plain strings with an empty default. Nothing in this class relates its entries to those in
       * telemetryInfoList.
       */
      @Valid
      @JsonProperty("failedList")
      private List<String> failedList = new ArrayList<String>();

      @Valid
      @JsonProperty("telemetryInfoList")
      private List<GrpcInfo> telemetryInfoList = new ArrayList<GrpcInfo>();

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
     * failedList
     * @return failedList
     */
    @JsonProperty("failedList")
    public List<String> getFailedList() {
        return failedList;
    }

    /**
     * Stores the reference without copying, so the list stays shared with the caller.
     */
    public void setFailedList(List<String> failedList) {
        this.failedList = failedList;
    }

    /**
     * telemetryInfoList
     * @return telemetryInfoList
     */
    @JsonProperty("telemetryInfoList")
    public List<GrpcInfo> getTelemetryInfoList() {
        return telemetryInfoList;
    }

    public void setTelemetryInfoList(List<GrpcInfo> telemetryInfoList) {
        this.telemetryInfoList = telemetryInfoList;
    }

}
