/*
 * Carries the te-node-id, te-tp-id, ma-name and mep-id values as JSON, mapping each hyphenated key
 * to a camel-case field. Three of the four fields carry validation bounds; teNodeId has none.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 网元信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PostMepData  {

    @Valid
    @JsonProperty("te-node-id")
    private String teNodeId = null;

    @Size(min=1,max=255)
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("te-tp-id")
    private String teTpId = null;

    @Size(min=1,max=8)
    @NotNull
    @Valid
    @JsonProperty("ma-name")
    private String maName = null;

    @Min(1)
    @Max(8191)
    @NotNull
    @Valid
    @JsonProperty("mep-id")
    private long mepId = 0L;


    /**
     * 设备id
     */

    @JsonProperty("te-node-id")
    public String getTeNodeId() {
        return teNodeId;
    }
    public void setTeNodeId(String teNodeId) {
        this.teNodeId = teNodeId;
    }

    /**
     * TP ID
     */

    @JsonProperty("te-tp-id")
    public String getTeTpId() {
        return teTpId;
    }
    public void setTeTpId(String teTpId) {
        this.teTpId = teTpId;
    }

    /**
     * ma机构ID
     */

    @JsonProperty("ma-name")
    public String getMaName() {
        return maName;
    }
    public void setMaName(String maName) {
        this.maName = maName;
    }

    /**
     * mepId
     */

    @JsonProperty("mep-id")
    public long getMepId() {
        return mepId;
    }
    public void setMepId(long mepId) {
        this.mepId = mepId;
    }

}
