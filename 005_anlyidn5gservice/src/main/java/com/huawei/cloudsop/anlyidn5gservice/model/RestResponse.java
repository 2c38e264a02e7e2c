/*
 * Generic answer holding a result code and an untyped payload; Jackson writes data according to
 * its runtime type and ignores unknown incoming properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 通用查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RestResponse {
    /**
     * Defaults to 0, so a response whose code is never set reports success, with null data.
     */
    @Valid
    @JsonProperty("code")
    private int code = 0;

    /**
     * Any object fits; when reading, Jackson fills it with plain maps, lists and scalars.
     */
    @Valid
    @JsonProperty("data")
    private Object data = null;

    /**
     * 结果码，0为成功
     **/
    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 数据
     **/
    @JsonProperty("data")
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
