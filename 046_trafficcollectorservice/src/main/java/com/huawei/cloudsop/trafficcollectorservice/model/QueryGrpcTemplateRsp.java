/*
 * Pairs a numeric status code with a list of GrpcTemplate entries for JSON binding through the
 * fields, ignoring unrecognised keys. Getters return the stored references and setters overwrite
 * them without copying.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * QueryGrpcTemplateRsp
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryGrpcTemplateRsp   {

      /**
       * A long that stays 0 if the key is missing.
       */
      @Valid
      @JsonProperty("statusCode")
      private long statusCode = 0;

      @Valid
      @JsonProperty("grpcTemplateList")
      private List<GrpcTemplate> grpcTemplateList = new ArrayList<GrpcTemplate>();
      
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
     * grpcTemplateList
     * @return grpcTemplateList
     */
    @JsonProperty("grpcTemplateList")
    public List<GrpcTemplate> getGrpcTemplateList() {
        return grpcTemplateList;
    }

    /**
     * A null argument is stored as is and later returned by the getter.
     */
    public void setGrpcTemplateList(List<GrpcTemplate> grpcTemplateList) {
        this.grpcTemplateList = grpcTemplateList;
    }

}
