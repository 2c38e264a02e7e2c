package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Bound through fields like the other models: unknown keys are ignored and setters are bypassed
 * when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
getterVisibility = JsonAutoDetect.Visibility.NONE, 
setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MAModel extends U2AMO {
    
    
    @Valid
    @JsonProperty("baseInfo")
    private MABase baseInfo = null;
    
    /**
     * poOperMask is an int defaulting to 0 here, whereas MEPModel's poOperMask is an Integer that
     * can be null.
     */
    @Valid
    @JsonProperty("poOperMask")
    private int poOperMask = 0;
    
    @Valid
    @JsonProperty("polstMEPInfo")
    private List<MEPModel> polstMEPInfo = new ArrayList<MEPModel>();
    
    @Valid
    @JsonProperty("rmeplist")
    private List<RMEPModel> rmeplist = new ArrayList<RMEPModel>();
    
    /**
     * Get baseInfo
     * @return MABase baseInfo
     */
    @JsonProperty("baseInfo")
    public MABase getBaseInfo() {
        return baseInfo;
    }
    
    /**
     * Set baseInfo
     * @param baseInfo
     * @return void
     */
    public void setBaseInfo(MABase baseInfo) {
        this.baseInfo = baseInfo;
    }
    
    /**
     * Get poOperMask
     * @return int poOperMask
     */
    @JsonProperty("poOperMask")
    public int getPoOperMask() {
        return poOperMask;
    }
    
    /**
     * Set poOperMask
     * @param poOperMask
     * @return void
     */
    public void setPoOperMask(int poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    /**
     * Get polstMEPInfo
     * @return List<MEPModel> polstMEPInfo
     */
    @JsonProperty("polstMEPInfo")
    public List<MEPModel> getPolstMEPInfo() {
        // This returns the live list; the setters store the given list without copying.
        return polstMEPInfo;
    }
    
    /**
     * Set polstMEPInfo
     * @param polstMEPInfo
     * @return void
     */
    public void setPolstMEPInfo(List<MEPModel> polstMEPInfo) {
        this.polstMEPInfo = polstMEPInfo;
    }
    
    /**
     * Get rmeplist
     * @return List<RMEPModel> rmeplist
     */
    @JsonProperty("rmeplist")
    public List<RMEPModel> getRmeplist() {
        return rmeplist;
    }
    
    /**
     * Set rmeplist
     * @param rmeplist
     * @return void
     */
    public void setRmeplist(List<RMEPModel> rmeplist) {
        this.rmeplist = rmeplist;
    }
}
