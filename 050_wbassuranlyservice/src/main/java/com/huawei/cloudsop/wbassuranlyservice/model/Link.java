/*
 * Describes one link by its own id and name and by the ids of its two end nodes. It is a JSON bean
 * whose keys bind straight into the fields; unknown keys are skipped and absent ones stay null.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * A link (cable segment) of a PON's topology, from its A node to its Z node.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class Link {
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    @Valid
    @JsonProperty("name")
    private String name = null;

    /**
     * The end ids are plain strings, with no check that they name existing nodes or that they
     * differ from each other.
     */
    @Valid
    @JsonProperty("aNodeResId")
    private String aNodeResId = null;

    @Valid
    @JsonProperty("zNodeResId")
    private String zNodeResId = null;

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * On its own, Jackson would name getANodeResId "anodeResId", so the explicit "aNodeResId"
     * keeps the getter and the field on one key. The same holds for getZNodeResId.
     */
    @JsonProperty("aNodeResId")
    public String getANodeResId() {
        return aNodeResId;
    }

    public void setANodeResId(String aNodeResId) {
        this.aNodeResId = aNodeResId;
    }

    @JsonProperty("zNodeResId")
    public String getZNodeResId() {
        return zNodeResId;
    }

    public void setZNodeResId(String zNodeResId) {
        this.zNodeResId = zNodeResId;
    }
}
