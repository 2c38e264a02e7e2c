/*
 * Carries the error information of an OAM reply in one field, oReturn, under the JSON key of that
 * name; subclasses gain that field.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the OAM responses: the error information they return.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OAMRsp {

    @JsonProperty("oReturn")
    private ErrInfoReturn oReturn = null;

    /**
     * The getter is getOReturn with a capital O, while the JSON key stays "oReturn".
     */
    @JsonProperty("oReturn")
    public ErrInfoReturn getOReturn() {
        return oReturn;
    }

    public void setOReturn(ErrInfoReturn oReturn) {
        this.oReturn = oReturn;
    }
}
