/*
 * Wraps the dimension list that describes a resource object's attributes under the JSON key
 * "dimension". Binding is by field, unknown keys are ignored, and validation cascades into each
 * entry. @Size(min = 0) sets no real bound.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 资源属性集，代表资源对象包含的属性集合
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Dimensions {

    // 资源属性对象
    @Valid
    @Size(min = 0)
    @JsonProperty(value = "dimension")
    private List<DimensionsDimension> dimension = new ArrayList<DimensionsDimension>();

    /**
     * Returns the live list, which starts empty, so additions by the caller go straight into this
     * object.
     */
    @JsonProperty(value = "dimension")
    public List<DimensionsDimension> getDimension() {
        return dimension;
    }

    /**
     * Stores the given reference as is, and null is accepted, so later getDimension calls may
     * return null.
     */
    public void setDimension(List<DimensionsDimension> dimension) {
        this.dimension = dimension;
    }

}
