/*
 * Carries one object modification: objId and resId plus a list of AttrPair values, bound to JSON
 * through fields, with unknown keys ignored.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ObjectModifyModel {

    /**
     * objId is a primitive int, so a missing key leaves 0 rather than null.
     */
    @Valid
    @JsonProperty("objId")
    private int objId = 0;
    
    @Valid
    @JsonProperty("resId")
    private String resId = null;
    
    /**
     * values starts as an empty list, so it is not null when the key is absent.
     */
    @Valid
    @JsonProperty("values")
    private List<AttrPair> values = new ArrayList<AttrPair>();
}
