/*
 * Pairs a neId string with a ServicePmPost held in mepParam. Jackson binds the fields directly and
 * skips unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class CreateEthmepRequest {

    /**
     * Up to 36 characters when validated, and null passes; mepParam below has no size rule and
     * stays null until set.
     */
    @Size(max=36,min=0)
    @Valid
    @JsonProperty("neId")
    private String neId = null;

    @Valid
    @JsonProperty("mepParam")
    private ServicePmPost mepParam = null;

    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    @JsonProperty("mepParam")
    public ServicePmPost getMepParam() {
        return mepParam;
    }

    public void setMepParam(ServicePmPost mepParam) {
        this.mepParam = mepParam;
    }

}
