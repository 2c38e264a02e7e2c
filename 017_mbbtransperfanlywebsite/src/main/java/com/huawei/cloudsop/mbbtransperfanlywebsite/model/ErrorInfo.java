/*
 * Reports a failure for the element named by neUuid and neName as JSON, with an integer error code
 * and a detail text. No field has a size or range limit.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ErrorInfo {
    @Valid
    @JsonProperty("neUuid")
    private String neUuid = null;

    @Valid
    @JsonProperty("neName")
    private String neName = null;

    /**
     * A primitive int, so an error code absent from the input reads back as 0 rather than null.
     */
    @Valid
    @JsonProperty("errCode")
    private int errCode = 0;

    @Valid
    @JsonProperty("errDetail")
    private String errDetail = null;

    public ErrorInfo() {
    }

    @JsonProperty("neUuid")
    public String getNeUuid() {
        return this.neUuid;
    }

    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    @JsonProperty("neName")
    public String getNeName() {
        return this.neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    @JsonProperty("errCode")
    public int getErrCode() {
        return this.errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    @JsonProperty("errDetail")
    public String getErrDetail() {
        return this.errDetail;
    }

    public void setErrDetail(String errDetail) {
        this.errDetail = errDetail;
    }
}
