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
public class MIPBase extends U2AMO {
    
    
    /**
     * fdn and poCTPKey share the type EthOAMModelKey, so the compiler will not catch a swap
     * between them.
     */
    @Valid
    @JsonProperty("fdn")
    private EthOAMModelKey fdn = null;
    
    /**
     * poMPID and poMDID are ints defaulting to 0, unlike MEPBase's nullable Integer ids. An absent
     * key and an explicit 0 cannot be told apart.
     */
    @Valid
    @JsonProperty("poMPID")
    private int poMPID = 0;
    
    /**
     * poIfName and poMDName default to null, unlike MEPModel.strIfName and MEPBase.strMDName,
     * which start empty. Callers must null-check these before string use.
     */
    @Valid
    @JsonProperty("poIfName")
    private String poIfName = null;
    
    @Valid
    @JsonProperty("poMDName")
    private String poMDName = null;
    
    @Valid
    @JsonProperty("poCTPKey")
    private EthOAMModelKey poCTPKey = null;
    
    @Valid
    @JsonProperty("poMDID")
    private int poMDID = 0;
    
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
     * Get poMPID
     * @return int poMPID
     */
    @JsonProperty("poMPID")
    public int getPoMPID() {
        return poMPID;
    }
    
    /**
     * Set poMPID
     * @param poMPID
     * @return void
     */
    public void setPoMPID(int poMPID) {
        this.poMPID = poMPID;
    }
    
    /**
     * Get poIfName
     * @return String poIfName
     */
    @JsonProperty("poIfName")
    public String getPoIfName() {
        return poIfName;
    }
    
    /**
     * Set poIfName
     * @param poIfName
     * @return void
     */
    public void setPoIfName(String poIfName) {
        this.poIfName = poIfName;
    }
    
    /**
     * Get poMDName
     * @return String poMDName
     */
    @JsonProperty("poMDName")
    public String getPoMDName() {
        return poMDName;
    }
    
    /**
     * Set poMDName
     * @param poMDName
     * @return void
     */
    public void setPoMDName(String poMDName) {
        this.poMDName = poMDName;
    }
    
    /**
     * Get poCTPKey
     * @return EthOAMModelKey poCTPKey
     */
    @JsonProperty("poCTPKey")
    public EthOAMModelKey getPoCTPKey() {
        return poCTPKey;
    }
    
    /**
     * Set poCTPKey
     * @param poCTPKey
     * @return void
     */
    public void setPoCTPKey(EthOAMModelKey poCTPKey) {
        this.poCTPKey = poCTPKey;
    }
    
    /**
     * Get poMDID
     * @return int poMDID
     */
    @JsonProperty("poMDID")
    public int getPoMDID() {
        return poMDID;
    }
    
    /**
     * Set poMDID
     * @param poMDID
     * @return void
     */
    public void setPoMDID(int poMDID) {
        this.poMDID = poMDID;
    }
}
