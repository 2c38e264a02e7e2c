/*
 * Records an error for one instance as neUUID, resUUID, an int errorCode and an errReason text. It
 * uses the same neUUID and resUUID JSON keys as SuperControllerInstance. Fields are bound by
 * Jackson directly, and unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * SuperControllerInstanceError
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SuperControllerInstanceError   {

      /**
       * Null until set or read from JSON.
       */
      @Valid
      @JsonProperty("neUUID")
      private String neUUID = null;

      @Valid
      @JsonProperty("resUUID")
      private String resUUID = null;

      /**
       * Defaults to 0 when the payload has no errorCode.
       */
      @Valid
      @JsonProperty("errorCode")
      private int errorCode = 0;

      /**
       * The JSON key is errReason, not the errorMsg used by PerfInventoryFilterResp.
       */
      @Valid
      @JsonProperty("errReason")
      private String errReason = null;

    /**
    * Get neUUID
    * @return neUUID
    */
    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }

    /**
    * Get resUUID
    * @return resUUID
    */
    @JsonProperty("resUUID")
    public String getResUUID() {
        return resUUID;
    }

    public void setResUUID(String resUUID) {
        this.resUUID = resUUID;
    }

    /**
    * Get errorCode
    * @return errorCode
    */
    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
    * Get errReason
    * @return errReason
    */
    @JsonProperty("errReason")
    public String getErrReason() {
        return errReason;
    }

    /**
     * Stores the text as given, including null.
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

}
