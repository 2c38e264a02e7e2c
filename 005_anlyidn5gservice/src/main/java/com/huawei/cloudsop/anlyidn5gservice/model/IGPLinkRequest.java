/*
 * Holds the source and destination interface IDs of an IGP link request read from JSON, with
 * unknown keys ignored and the private fields bound directly by Jackson.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * IGP的链路请求
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IGPLinkRequest {
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("srcIfId")
    private String srcIfId = null;

    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("dstIfId")
    private String dstIfId = null;

    /**
     * The no-argument constructor lets Jackson create the object before it sets the fields.
     */
    public IGPLinkRequest() {
    }

    @JsonProperty("srcIfId")
    public String getSrcIfId() {
        return srcIfId;
    }

    public void setSrcIfId(String srcIfId) {
        this.srcIfId = srcIfId;
    }


    @JsonProperty("dstIfId")
    public String getDstIfId() {
        return dstIfId;
    }

    public void setDstIfId(String dstIfId) {
        this.dstIfId = dstIfId;
    }

}
