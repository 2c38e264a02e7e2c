/*
 * Groups a label type code with a list of long label ids for JSON. Jackson fills the fields
 * directly, serializes them through the annotated getters, and ignores extra keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The label ids of one label type: 1 fault positions, 2 root causes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class LabelResponse {
    @Valid
    @JsonProperty("labelType")
    private int labelType = 0;

    /**
     * Starts as an empty list, so JSON without labelIds yields an empty list rather than null. The
     * getter hands out this same list, so changes to it change the object. The setter stores the
     * caller's list, which may be null.
     */
    @Valid
    @JsonProperty("labelIds")
    private List<Long> labelIds = new ArrayList<Long>();

    @JsonProperty("labelType")
    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    @JsonProperty("labelIds")
    public List<Long> getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(List<Long> labelIds) {
        this.labelIds = labelIds;
    }
}
