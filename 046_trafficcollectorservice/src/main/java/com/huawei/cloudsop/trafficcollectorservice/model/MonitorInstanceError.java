/*
 * Carries one failed item of a monitor-instance operation as a JSON data object: the device name
 * and IP, the resource name and ID, a numeric error code and a reason text. Jackson binds the JSON
 * keys straight to the private fields and writes them back out through the annotated getters,
 * while the plain setters serve Java callers.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Unknown JSON keys are skipped instead of failing. Only fields and explicitly annotated getters
 * take part in binding, so a helper getter added without an annotation stays out of the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorInstanceError   {
    @JsonProperty("neName")
	@Valid
    private String neName ;

    @JsonProperty("resName")
	@Valid
    private String resName ;

    @JsonProperty("neIP")
	@Valid
    private String neIP ;

    @JsonProperty("resID")
	@Valid
    private String resID ;

    /**
     * As a primitive int, a payload without errorCode leaves it at 0 rather than null, so a code
     * of 0 cannot be told apart from a missing one.
     */
    @JsonProperty("errorCode")
	@Valid
    private int errorCode ;

    @JsonProperty("errReason")
	@Valid
    private String errReason ;


    /**
     * Get neName
     * @return neName
    */
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }


    /**
     * Get resName
     * @return resName
    */
    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }


    /**
     * Get neIP
     * @return neIP
    */
    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }

    public void setNeIP(String neIP) {
        this.neIP = neIP;
    }


    /**
     * Get resID
     * @return resID
    */
    @JsonProperty("resID")
    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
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
     * 错误原因
     * @return errReason
    */
    @JsonProperty("errReason")
    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }


}
