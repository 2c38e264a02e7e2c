package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Bound through fields: unknown keys are ignored and setters are bypassed when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
getterVisibility = JsonAutoDetect.Visibility.NONE, 
setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MDModel extends U2AMO {
    
    
    @Valid
    @JsonProperty("malist")
    private List<MAModel> malist = new ArrayList<MAModel>();
    
    @Valid
    @JsonProperty("miplist")
    private List<MIPModel> miplist = new ArrayList<MIPModel>();
    
    /**
     * poMipPolicy and mdbase stay null until set, so callers must check them before use.
     */
    @Valid
    @JsonProperty("poMipPolicy")
    private MIPPolicy poMipPolicy = null;
    
    @Valid
    @JsonProperty("mdbase")
    private MDBase mdbase = null;
    
    /**
     * Get malist
     * @return List<MAModel> malist
     */
    @JsonProperty("malist")
    public List<MAModel> getMalist() {
        // This returns the live list; setMalist and setMiplist store the given list without
        // copying.
        return malist;
    }
    
    /**
     * Set malist
     * @param malist
     * @return void
     */
    public void setMalist(List<MAModel> malist) {
        this.malist = malist;
    }
    
    /**
     * Get miplist
     * @return List<MIPModel> miplist
     */
    @JsonProperty("miplist")
    public List<MIPModel> getMiplist() {
        return miplist;
    }
    
    /**
     * Set miplist
     * @param miplist
     * @return void
     */
    public void setMiplist(List<MIPModel> miplist) {
        this.miplist = miplist;
    }
    
    /**
     * Get poMipPolicy
     * @return MIPPolicy poMipPolicy
     */
    @JsonProperty("poMipPolicy")
    public MIPPolicy getPoMipPolicy() {
        return poMipPolicy;
    }
    
    /**
     * Set poMipPolicy
     * @param poMipPolicy
     * @return void
     */
    public void setPoMipPolicy(MIPPolicy poMipPolicy) {
        this.poMipPolicy = poMipPolicy;
    }
    
    /**
     * Get mdbase
     * @return MDBase mdbase
     */
    @JsonProperty("mdbase")
    public MDBase getMdbase() {
        return mdbase;
    }
    
    /**
     * Set mdbase
     * @param mdbase
     * @return void
     */
    public void setMdbase(MDBase mdbase) {
        this.mdbase = mdbase;
    }
}
