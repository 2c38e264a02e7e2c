/*
 * Pairs an int resource type id with the list of MonitorInstanceError entries reported for it,
 * bound to JSON by field and written out through the annotated getters.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorInstanceSession   {
    @JsonProperty("resTypeID")
	@Valid
    private int resTypeID ;

    /**
     * Begins as an empty list, so a payload without errorDetails reads as no errors, while an
     * explicit null or setErrorDetails(null) stores null instead. getErrorDetails returns this
     * same list, so appending to it records an error here.
     */
    @JsonProperty("errorDetails")
	@Valid
    private List<MonitorInstanceError> errorDetails  = new ArrayList<MonitorInstanceError>();


    /**
     * Get resTypeID
     * @return resTypeID
    */
    @JsonProperty("resTypeID")
    public int getResTypeID() {
        return resTypeID;
    }

    public void setResTypeID(int resTypeID) {
        this.resTypeID = resTypeID;
    }


    /**
     * 错误信息
     * @return errorDetails
    */
    @JsonProperty("errorDetails")
    public List<MonitorInstanceError> getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(List<MonitorInstanceError> errorDetails) {
        this.errorDetails = errorDetails;
    }


}
