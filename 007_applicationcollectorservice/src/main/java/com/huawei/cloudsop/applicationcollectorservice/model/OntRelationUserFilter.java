/*
 * Selects ONT-to-user relations by OLT UUID and an optional list of ONT ids. In the self-learning
 * relation query a null or empty list keeps every ONT of that OLT, while a non-empty one keeps
 * only the listed ids. Jackson binds both fields directly.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <ont与用户接入设备关系查询条件>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OntRelationUserFilter {
    /**
     * OLT标识
     */
    @Valid
    @JsonProperty(value = "oltUuid")
    private String oltUuid = null;

    /**
     * ONT编号列表，为空时查询该OLT下全部
     */
    @Valid
    @JsonProperty(value = "ontIDs")
    private List<String> ontIDs = new ArrayList<>();

    /**
     * @return oltUuid
     */
    @JsonProperty(value = "oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * @param oltUuid OLT标识
     */
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * @return ontIDs
     */
    @JsonProperty(value = "ontIDs")
    public List<String> getOntIDs() {
        // Returns the live list; the relation query accepts null here as well as empty.
        return ontIDs;
    }

    /**
     * @param ontIDs ONT编号列表，为空时查询该OLT下全部
     */
    public void setOntIDs(List<String> ontIDs) {
        this.ontIDs = ontIDs;
    }
}
