package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Bound through fields: unknown keys are ignored and setters are bypassed when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
getterVisibility = JsonAutoDetect.Visibility.NONE, 
setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MEPBase extends U2AMO {
    
    
    /**
     * iMDID, iMAID and iMPID are Integer and stay null when the key is absent, unlike MABase's int
     * ids, which default to 0. Unboxing a null value to int throws NullPointerException.
     */
    @Valid
    @JsonProperty("iMDID")
    private Integer iMDID = null;
    
    @Valid
    @JsonProperty("fdn")
    private EthOAMModelKey fdn = null;
    
    @Valid
    @JsonProperty("iMAID")
    private Integer iMAID = null;
    
    /**
     * strMDName and strMAName default to empty rather than null. A JSON null or the setter can
     * still make them null.
     */
    @Valid
    @JsonProperty("strMDName")
    private String strMDName = "";
    
    @Valid
    @JsonProperty("strMAName")
    private String strMAName = "";
    
    @Valid
    @JsonProperty("iMPID")
    private Integer iMPID = null;
    
    /**
     * Get iMDID
     * @return Integer iMDID
     */
    @JsonProperty("iMDID")
    public Integer getIMDID() {
        return iMDID;
    }
    
    /**
     * Set iMDID
     * @param iMDID
     * @return void
     */
    public void setIMDID(Integer iMDID) {
        this.iMDID = iMDID;
    }
    
    /**
     * Get fdn
     * @return EthOAMModelKey fdn
     */
    @JsonProperty("fdn")
    public EthOAMModelKey getFdn() {
        return fdn;
    }
    
    /**
     * Set fdn
     * @param fdn
     * @return void
     */
    public void setFdn(EthOAMModelKey fdn) {
        this.fdn = fdn;
    }
    
    /**
     * Get iMAID
     * @return Integer iMAID
     */
    @JsonProperty("iMAID")
    public Integer getIMAID() {
        return iMAID;
    }
    
    /**
     * Set iMAID
     * @param iMAID
     * @return void
     */
    public void setIMAID(Integer iMAID) {
        this.iMAID = iMAID;
    }
    
    /**
     * Get strMDName
     * @return String strMDName
     */
    @JsonProperty("strMDName")
    public String getStrMDName() {
        return strMDName;
    }
    
    /**
     * Set strMDName
     * @param strMDName
     * @return void
     */
    public void setStrMDName(String strMDName) {
        this.strMDName = strMDName;
    }
    
    /**
     * Get strMAName
     * @return String strMAName
     */
    @JsonProperty("strMAName")
    public String getStrMAName() {
        return strMAName;
    }
    
    /**
     * Set strMAName
     * @param strMAName
     * @return void
     */
    public void setStrMAName(String strMAName) {
        this.strMAName = strMAName;
    }
    
    /**
     * Get iMPID
     * @return Integer iMPID
     */
    @JsonProperty("iMPID")
    public Integer getIMPID() {
        return iMPID;
    }
    
    /**
     * Set iMPID
     * @param iMPID
     * @return void
     */
    public void setIMPID(Integer iMPID) {
        this.iMPID = iMPID;
    }
}
