package com.huawei.cloudsop.singlelvsservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
/**
 * @ModelProperty: This class corresponds to http request body
 */
public class LvsInfo {
    @Valid
    @JsonProperty("regionId")
    private String regionId = null;

    @Valid
    @JsonProperty("typeId")
    private String typeId = null;

    /**
     *get Region Id
     *
     * @return String Region Id
     **/
    @JsonProperty("regionId")
    public String getRegionId() {
        return regionId;
    }

    /**
     *set regionId
     *
     * @param regionId regionId
     **/
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     *get Type Id
     *
     * @return String Type Id
     **/
    @JsonProperty("typeId")
    public String getTypeId() {
        return typeId;
    }

    /**
     *set Type Id
     *
     * @param typeId typeId
     **/
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
