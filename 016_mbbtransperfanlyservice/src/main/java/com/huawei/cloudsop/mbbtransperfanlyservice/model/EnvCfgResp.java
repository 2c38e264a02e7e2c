/*
 * Returns one flag, read and written directly on its field.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 是否支持秒级监控
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EnvCfgResp {
    @JsonProperty("supportSecondLevel")
    @Valid
    private boolean supportSecondLevel = false;

    @JsonProperty("supportSecondLevel")
    public boolean getSupportSecondLevel() {
        return supportSecondLevel;
    }

    public void setSupportSecondLevel(boolean supportSecondLevel) {
        this.supportSecondLevel = supportSecondLevel;
    }
}
