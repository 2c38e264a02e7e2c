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
public class MDBase extends U2AMO {
    
    
    @Valid
    @JsonProperty("poOntFDN")
    private UniResID poOntFDN = null;
    
    @Valid
    @JsonProperty("fdn")
    private EthOAMModelKey fdn = null;
    
    /**
     * mdid is an int defaulting to 0, so a missing mdid and an explicit 0 cannot be told apart.
     */
    @Valid
    @JsonProperty("mdid")
    private int mdid = 0;
    
    /**
     * level keeps 5 when the key is absent, so a missing level looks the same as an explicit 5.
     */
    @Valid
    @JsonProperty("level")
    private int level = 5;
    
    /**
     * poReturn, fdn and poOntFDN stay null until set, and cascaded validation skips them while
     * null.
     */
    @Valid
    @JsonProperty("poReturn")
    private SingleResult poReturn = null;
    
    /**
     * mdname has a fixed non-empty default, unlike MABase.strMDName, which starts empty. A JSON
     * null still overwrites it with null.
     */
    @Valid
    @JsonProperty("mdname")
    private String mdname = "NceSuperMd_1";
    
    /**
     * Get poOntFDN
     * @return UniResID poOntFDN
     */
    @JsonProperty("poOntFDN")
    public UniResID getPoOntFDN() {
        return poOntFDN;
    }
    
    /**
     * Set poOntFDN
     * @param poOntFDN
     * @return void
     */
    public void setPoOntFDN(UniResID poOntFDN) {
        this.poOntFDN = poOntFDN;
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
     * Get mdid
     * @return int mdid
     */
    @JsonProperty("mdid")
    public int getMdid() {
        return mdid;
    }
    
    /**
     * Set mdid
     * @param mdid
     * @return void
     */
    public void setMdid(int mdid) {
        this.mdid = mdid;
    }
    
    /**
     * Get level
     * @return int level
     */
    @JsonProperty("level")
    public int getLevel() {
        return level;
    }
    
    /**
     * Set level
     * @param level
     * @return void
     */
    public void setLevel(int level) {
        this.level = level;
    }
    
    /**
     * Get poReturn
     * @return SingleResult poReturn
     */
    @JsonProperty("poReturn")
    public SingleResult getPoReturn() {
        return poReturn;
    }
    
    /**
     * Set poReturn
     * @param poReturn
     * @return void
     */
    public void setPoReturn(SingleResult poReturn) {
        this.poReturn = poReturn;
    }
    
    /**
     * Get mdname
     * @return String mdname
     */
    @JsonProperty("mdname")
    public String getMdname() {
        return mdname;
    }
    
    /**
     * Set mdname
     * @param mdname
     * @return void
     */
    public void setMdname(String mdname) {
        this.mdname = mdname;
    }
}
