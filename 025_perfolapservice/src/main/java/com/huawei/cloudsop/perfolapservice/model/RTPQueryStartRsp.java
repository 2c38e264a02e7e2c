/*
 * Returns the result of starting a real-time query for one resource: the session id together with
 * the resource's id and name, bound to JSON through the fields.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 开启一个资源的实时查询的结果。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RTPQueryStartRsp {
    /**
     * 实时查询会话id
     */
    @JsonProperty("session")
    private Integer session = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 资源名称
     */
    @JsonProperty("resName")
    private String resName = null;

    @JsonProperty("session")
    public Integer getSession() {
        return session;
    }

    /**
     * session is a boxed Integer that stays null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    public void setSession(Integer session) {
        this.session = session;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    /**
     * The id and name are stored as given, and nothing here ties one to the other.
     */
    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
