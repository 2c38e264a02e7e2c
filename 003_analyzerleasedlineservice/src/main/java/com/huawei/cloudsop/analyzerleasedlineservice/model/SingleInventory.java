package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * inventory object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SingleInventory {
    /**
     * A missing key keeps the empty map. An explicit JSON null or setFields(null) replaces it with
     * null, so callers cannot rely on a non-null map.
     */
    @Valid
    @JsonProperty("fields")
    private Map<String, List<String>> fields = new HashMap<>();

    /**
     * Same null rule as fields. srcRelations and dstRelations share one shape and are not checked
     * against each other.
     */
    @Valid
    @JsonProperty("srcRelations")
    private Map<String, Map<String, List<String>>> srcRelations = new HashMap<>();

    @Valid
    @JsonProperty("dstRelations")
    private Map<String, Map<String, List<String>>> dstRelations = new HashMap<>();

    /**
     * inventory fields.
     *
     * @return {@link Map < String, List <String>>}
     **/
    @JsonProperty("fields")
    public Map<String, List<String>> getFields() {
        // Returns the live map, so changes made by the caller show up in this instance.
        return fields;
    }

    /**
     * setFields.
     *
     * @param fields fields
     */
    public void setFields(Map<String, List<String>> fields) {
        this.fields = fields;
    }

    /**
     * inventory srcRelations.
     *
     * @return {@link Map < String, Map < String, List < String>>>}
     **/
    @JsonProperty("srcRelations")
    public Map<String, Map<String, List<String>>> getSrcRelations() {
        return srcRelations;
    }

    /**
     * setSrcRelations.
     *
     * @param srcRelations 资源两边关的列表源端
     */
    public void setSrcRelations(Map<String, Map<String, List<String>>> srcRelations) {
        this.srcRelations = srcRelations;
    }

    /**
     * inventory dstRelations.
     *
     * @return {@link Map < String, Map < String, List < String>>>}
     **/
    @JsonProperty("dstRelations")
    public Map<String, Map<String, List<String>>> getDstRelations() {
        return dstRelations;
    }

    /**
     * setDstRelations.
     *
     * @param dstRelations 资源两边关的对端
     */
    public void setDstRelations(Map<String, Map<String, List<String>>> dstRelations) {
        this.dstRelations = dstRelations;
    }
}
