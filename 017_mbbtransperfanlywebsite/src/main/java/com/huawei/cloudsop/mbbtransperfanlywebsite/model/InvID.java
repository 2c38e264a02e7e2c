/*
 * Identifies one resource by two string ids, longId and resId, each carried as a JSON property of
 * the same name. The setters store the value as given, and the length bounds apply only when Bean
 * Validation is run over the object.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * <p>Title:InvID</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvID {
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("longId")
    private String longId = null;

    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * <p>业务资源的long ID，作用同resId</p>
     *
     * @return longId
     */
    @JsonProperty("longId")
    public String getLongId() {
        return longId;
    }

    /**
     * <p>业务资源的long ID，作用同resId</p>
     *
     * @param longId longId
     */
    public void setLongId(String longId) {
        this.longId = longId;
    }

    /**
     * <p>业务资源的short ID，作用同longId</p>
     *
     * @return resId
     */
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    /**
     * <p>业务资源的short ID，作用同longId</p>
     *
     * @param resId resId
     */
    public void setResId(String resId) {
        this.resId = resId;
    }

}
