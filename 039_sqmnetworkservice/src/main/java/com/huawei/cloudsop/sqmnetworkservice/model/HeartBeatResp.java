/*
 * Reply to a heartbeat: a return code and the LVS settings synced so far, bound to JSON by the
 * annotated names.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 心跳结果及已同步的LVS配置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HeartBeatResp {
    /**
     * 返回码，0为成功
     */
    @Valid
    @JsonProperty("retCode")
    private String retCode = null;

    /**
     * 已同步的LVS配置
     */
    @Valid
    @JsonProperty("lvsInfos")
    private List<LvsInfo> lvsInfos = new ArrayList<>();

    /**
     * Kept as text, so success is the string "0".
     */
    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * The list starts empty, so a reply with no synced settings gives [] and not null, unless a
     * caller sets null.
     */
    @JsonProperty("lvsInfos")
    public List<LvsInfo> getLvsInfos() {
        return lvsInfos;
    }

    public void setLvsInfos(List<LvsInfo> lvsInfos) {
        this.lvsInfos = lvsInfos;
    }
}
