/*
 * Carries a reply that pairs an LVS query result with a return code and is read and written by
 * Jackson. Unknown JSON keys are skipped. Getter and setter detection is off, so the fields are
 * bound directly, while the two annotated getters still supply the property names when writing.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QryLvsInfoRet {

    @Valid
    @JsonProperty("data")
    private QryLvsInfo data = null;

    @Valid
    @JsonProperty("retCode")
    private String retCode = null;

    @JsonProperty("data")
    public QryLvsInfo getData() {
        return data;
    }

    public void setData(QryLvsInfo data) {
        this.data = data;
    }

    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

}
