/*
 * One IGP link's performance answer: the source and destination interface ids that identify the
 * link, and its metric summary.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一条IGP链路的实时性能数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GetInfoByIGPLinkResponse {
    /**
     * Echoed from the request, together with dstIfId, so each answer can be matched to its link.
     */
    @Valid
    @JsonProperty("srcIfId")
    private String srcIfId = null;

    @Valid
    @JsonProperty("dstIfId")
    private String dstIfId = null;

    /**
     * Stays null when the link has no samples, as the IGP link query leaves it, so readers must
     * handle a null metrc.
     */
    @Valid
    @JsonProperty("metrc")
    private Metrc metrc = null;

    /**
     * 源端口ID
     **/
    @JsonProperty("srcIfId")
    public String getSrcIfId() {
        return srcIfId;
    }

    public void setSrcIfId(String srcIfId) {
        this.srcIfId = srcIfId;
    }

    /**
     * 宿端口ID
     **/
    @JsonProperty("dstIfId")
    public String getDstIfId() {
        return dstIfId;
    }

    public void setDstIfId(String dstIfId) {
        this.dstIfId = dstIfId;
    }

    /**
     * 性能指标
     **/
    @JsonProperty("metrc")
    public Metrc getMetrc() {
        return metrc;
    }

    public void setMetrc(Metrc metrc) {
        this.metrc = metrc;
    }
}
