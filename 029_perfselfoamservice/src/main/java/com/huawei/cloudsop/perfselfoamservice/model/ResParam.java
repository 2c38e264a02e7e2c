/*
 * Names a resource by its String resID and Integer type. Jackson and fastjson map the type to the
 * JSON key "resTypeID", while resID keeps its field name as its key.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ResParam {
    private String resID;

    @JsonProperty("resTypeID")
    @JSONField(name = "resTypeID")
    private Integer resTypeId;

    public String getResID() {
        return resID;
    }

    public Integer getResTypeId() {
        return resTypeId;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    @JsonProperty("resTypeID")
    public void setResTypeId(Integer resTypeId) {
        this.resTypeId = resTypeId;
    }
}
