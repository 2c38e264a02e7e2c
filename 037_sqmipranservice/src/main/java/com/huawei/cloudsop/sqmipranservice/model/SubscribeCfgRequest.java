/*
 * Request body with one property, the NE id list under the hyphenated key ne-ids; Jackson fills
 * the field directly and drops any other key.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Subscribes the iFIT data of the given NEs
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SubscribeCfgRequest {
    /**
     * Empty by default, so a body that leaves out ne-ids yields an empty list rather than null.
     */
    @Valid
    @JsonProperty("ne-ids")
    private List<String> neIds = new ArrayList<>();

    @JsonProperty("ne-ids")
    public List<String> getNeIds() {
        return neIds;
    }

    public void setNeIds(List<String> neIds) {
        this.neIds = neIds;
    }
}
