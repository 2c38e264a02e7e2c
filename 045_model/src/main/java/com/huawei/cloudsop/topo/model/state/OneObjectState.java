/*
 * Carries the state of one resource for JSON exchange: its identifiers (resource id, native id,
 * exid), its type, its owning organisation, and a state given as a type name and an integer value.
 */
package com.huawei.cloudsop.topo.model.state;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Field visibility makes Jackson write JSON straight from the fields, while reading goes through
 * the annotated setters; unknown properties in incoming JSON are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OneObjectState {
    
    /**
     * 资源ID 
     */
	@Valid
	@JsonProperty("resId")
    private String resId = null;
	
    /**
     * 资源类型 
     */
	@Valid
	@JsonProperty("resType")
    private String resType = null;
	
	/**
     * 原生ID
     */
	@Valid
	@JsonProperty("nativeId")
    private String nativeId = null;

    /**
     * 外部ID
     */
	@Valid
	@JsonProperty("exid")
    private String exid = null;
    
    /**
     * 资源所属组织 
     */
	@Valid
	@JsonProperty("ownerId")
    private String ownerId = null;
    
    /**
     * 状态类型 
     */
    @Valid
    @JsonProperty("stateType")
    private String stateType = null;
    
    /**
     * 状态值
     */
    @Valid
    @JsonProperty("stateValue")
    private int stateValue = 0;

    @JsonProperty("resId")
    public void setResId(String resId) {
        this.resId = resId;
    }
    
    @JsonProperty("resType")
    public void setResType(String resType) {
        this.resType = resType;
    }
    
    @JsonProperty("nativeId")
	public void setNativeId(String nativeId) {
		this.nativeId = nativeId;
	}

    /**
     * The JSON key is exactly exid in lower case, matching the field annotation.
     */
    @JsonProperty("exid")
	public void setExid(String exid) {
		this.exid = exid;
	}
    
    @JsonProperty("ownerId")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    
    @JsonProperty("stateType")
    public void setStateType(String stateType) {
        this.stateType = stateType;
    }
    
    /**
     * stateValue is a primitive int: when the key is missing from the JSON this setter is not
     * called and the value stays 0, so an absent value and an explicit 0 look the same.
     */
    @JsonProperty("stateValue")
    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public String getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

	public String getNativeId() {
		return nativeId;
	}

	public String getExid() {
		return exid;
	}

	public String getOwnerId() {
        return ownerId;
    }

    public String getStateType() {
        return stateType;
    }

    /**
     * Returns 0 when no state value was set.
     */
    public int getStateValue() {
        return stateValue;
    }
    
}
