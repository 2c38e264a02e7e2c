/*
 * Carries one device status record: an int device id, an int status value and a String EmsId,
 * mapped to and from JSON by field.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NEStatus   {
    /**
     * Under Jackson's default naming, getIDevID would yield the key idevID. The explicit names on
     * each field and getter are what keep iDevID and iStatus.
     */
    @JsonProperty("iDevID")
	@Valid
    private int iDevID ;

    @JsonProperty("iStatus")
	@Valid
    private int iStatus ;

    /**
     * The JSON key is the capitalized EmsId while the field is emsId. Both the field and the
     * getter name it explicitly, so reading and writing use the same key.
     */
    @JsonProperty("EmsId")
	@Valid
    private String emsId ;


    /**
     * Get iDevID
     * @return iDevID
    */
    @JsonProperty("iDevID")
    public int getIDevID() {
        return iDevID;
    }

    public void setIDevID(int iDevID) {
        this.iDevID = iDevID;
    }


    /**
     * Get iStatus
     * @return iStatus
    */
    @JsonProperty("iStatus")
    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }


    /**
     * Get emsId
     * @return emsId
    */
    @JsonProperty("EmsId")
    public String getEmsId() {
        return emsId;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }


}
