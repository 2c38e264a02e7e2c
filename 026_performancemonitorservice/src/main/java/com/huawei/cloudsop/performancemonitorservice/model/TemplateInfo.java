/*
 * Carries a template record made of two numeric ids, a base URL and a content string, bound from
 * JSON into the fields with unknown keys ignored. No field has a constraint, so validation accepts
 * any combination, including all nulls.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * TemplateInfo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TemplateInfo {
    /**
     * Boxed Long, so an absent key leaves null, which is distinct from 0.
     */
    @JsonProperty("pathId")
    @Valid
    private Long pathId = null;

    @JsonProperty("resType")
    @Valid
    private Long resType = null;

    @JsonProperty("basicURL")
    @Valid
    private String basicURL = null;

    /**
     * Stored as a single string with no length limit.
     */
    @JsonProperty("content")
    @Valid
    private String content = null;

    /**
     * the property
     *
     * @return Long
     */
    @JsonProperty("pathId")
    public Long getPathId() {
        return pathId;
    }

    public void setPathId(Long pathId) {
        this.pathId = pathId;
    }

    /**
     * the property
     *
     * @return Long
     */
    @JsonProperty("resType")
    public Long getResType() {
        return resType;
    }

    public void setResType(Long resType) {
        this.resType = resType;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("basicURL")
    public String getBasicURL() {
        return basicURL;
    }

    public void setBasicURL(String basicURL) {
        this.basicURL = basicURL;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
