/*
 * Holds a status code and a list of GrpcInfoMapping entries for JSON exchange. Jackson writes the
 * fields directly and ignores keys it does not recognise, so the setters run only when Java code
 * calls them.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * QueryGrpcInfoMappingRsp
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryGrpcInfoMappingRsp   {

      /**
       * Defaults to 0 when the payload omits statusCode.
       */
      @Valid
      @JsonProperty("statusCode")
      private long statusCode = 0;

      /**
       * Empty by default, so code that iterates it needs no null check unless a setter or an
       * explicit JSON null has replaced it.
       */
      @Valid
      @JsonProperty("grpcInfoMappingList")
      private List<GrpcInfoMapping> grpcInfoMappingList = new ArrayList<GrpcInfoMapping>();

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
     * grpcInfoMappingList
     * @return grpcInfoMappingList
     */
    @JsonProperty("grpcInfoMappingList")
    public List<GrpcInfoMapping> getGrpcInfoMappingList() {
        return grpcInfoMappingList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setGrpcInfoMappingList(List<GrpcInfoMapping> grpcInfoMappingList) {
        this.grpcInfoMappingList = grpcInfoMappingList;
    }
}
