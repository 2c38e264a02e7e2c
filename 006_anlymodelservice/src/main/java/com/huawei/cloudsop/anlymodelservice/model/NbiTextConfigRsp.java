/*
 * Text config returned for one ID. The delegate builds it by converting the matching owner-data
 * record of kind nbitextconfigs into this class. When several records share an ID, its loop keeps
 * the last one, so c1, handed over as old and then as text, answers text.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 北向文本配置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NbiTextConfigRsp {
    @Valid
    @JsonProperty("id")
    private String id = null;

    @Valid
    @JsonProperty("content")
    private String content = null;

    /**
     * 配置ID
     **/
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 配置内容
     **/
    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
