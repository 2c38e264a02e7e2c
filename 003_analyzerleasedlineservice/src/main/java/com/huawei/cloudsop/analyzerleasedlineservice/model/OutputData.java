/*
 * Wraps the list of OamData entries carried under the JSON key "oam-list"; the annotation maps
 * that hyphenated key to the camelCase field. The list starts empty and is read into the field
 * directly. @Valid lets a validator check each element.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class OutputData {

    @Valid
    @JsonProperty("oam-list")

    private List<OamData> oamList = new ArrayList<>();

    /**
     * oam列表.
     **/
    @JsonProperty("oam-list")
    public List<OamData> getOamList() {
        return oamList;
    }

    /**
     * oam列表.
     **/
    public void setOamList(List<OamData> oamList) {
        this.oamList = oamList;
    }
}
