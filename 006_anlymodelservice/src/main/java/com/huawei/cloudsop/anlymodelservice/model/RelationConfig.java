/*
 * Describes one relation setting: a name, a key, the measurable type it belongs to, and a yes/no
 * configured state sent as text. Jackson binds the annotated fields directly, and explicit
 * @JsonProperty on the getters keeps the same keys. Unknown keys are ignored. The 32-character
 * limits are checked only by a Bean Validation pass.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * RelationConfig
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class RelationConfig {
    
    /**
     * The length may be 0–32 characters when validated; null is allowed.
     */
    @JsonProperty("configName")
    @Size(min = 0, max = 32) @Valid
    private String configName = null;
    
    @JsonProperty("relationKey")
    @Size(min = 0, max = 32) @Valid
    private String relationKey = null;
    
    @JsonProperty("measurableType")
    @Size(min = 0, max = 32) @Valid
    private String measurableType = null;
    
    /**
     * configuration state
     **/
    public enum ConfiguredEnum {
        /**
         * The constants serialize as the strings "true" and "false", not as JSON booleans.
         * Changing these names changes the wire format.
         */
        @JsonProperty("true") 
        TRUE,
        @JsonProperty("false") 
        FALSE,
    }
    
    /**
     * Null means no state was given, so this field is effectively three-valued rather than a plain
     * boolean.
     */
    @JsonProperty("configured")
    private ConfiguredEnum configured = null;
     /**
     * get configName
     *
     * @return configName
     */
    @JsonProperty("configName")
    public String getConfigName() {
        return configName;
    }
    
    /**
     * set configName
     * 
     * @param configName configName
     */
    public void setConfigName(String configName) {
        this.configName = configName;
    }
    
    /**
     * get relationKey
     *
     * @return relationKey
     */
    @JsonProperty("relationKey")
    public String getRelationKey() {
        return relationKey;
    }
    
    /**
     * set relationKey
     * 
     * @param relationKey relationKey
     */
    public void setRelationKey(String relationKey) {
        this.relationKey = relationKey;
    }
    
    /**
     * measurable object type
     * 
     * @return measurableType
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }
    
    /**
     * measurable object type
     * 
     * @param measurableType measurable object type
     */
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
    
    /**
     * configuration state
     * 
     * @return configured
     **/
    @JsonProperty("configured")
    public ConfiguredEnum getConfigured() {
        return configured;
    }
    
    /**
     * set configured
     *
     * @param configured configuration state
     */
    public void setConfigured(ConfiguredEnum configured) {
        // Stores null as well, which clears the state.
        this.configured = configured;
    }
}
