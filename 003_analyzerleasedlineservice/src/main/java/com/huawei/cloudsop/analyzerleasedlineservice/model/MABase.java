package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
getterVisibility = JsonAutoDetect.Visibility.NONE, 
setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MABase extends U2AMO {
    
    
    @Valid
    @JsonProperty("poReturn")
    private SingleResult poReturn = null;
    
    @Valid
    @JsonProperty("strMDName")
    private String strMDName = "";
    
    /**
     * A payload without iCCInterval keeps 1000000, not 0. Being an int, it cannot show that the
     * key was absent.
     */
    @Valid
    @JsonProperty("iCCInterval")
    private int iCCInterval = 1000000;
    
    /**
     * devSet starts as an empty list, so a missing key yields an empty list. Only an explicit JSON
     * null or setDevSet(null) makes it null.
     */
    @Valid
    @JsonProperty("devSet")
    private List<Integer> devSet = new ArrayList<Integer>();
    
    @Valid
    @JsonProperty("poPwFdn")
    private EthOAMModelKey poPwFdn = null;
    
    @Valid
    @JsonProperty("poMEGID")
    private String poMEGID = "";
    
    @Valid
    @JsonProperty("iPacketPriority")
    private int iPacketPriority = 7;
    
    @Valid
    @JsonProperty("iMDID")
    private int iMDID = 0;
    
    @Valid
    @JsonProperty("poOntFDN")
    private UniResID poOntFDN = null;
    
    @Valid
    @JsonProperty("maNodeID")
    private String maNodeID = null;
    
    @Valid
    @JsonProperty("fdn")
    private EthOAMModelKey fdn = null;
    
    @Valid
    @JsonProperty("poProtocalStandard")
    private int poProtocalStandard = 2;
    
    @Valid
    @JsonProperty("iMAID")
    private int iMAID = 0;
    
    /**
     * poVLANID keeps -1 when the key is absent, so an absent value can be told apart from 0.
     */
    @Valid
    @JsonProperty("poVLANID")
    private int poVLANID = -1;
    
    /**
     * strMAName has a fixed non-empty default, while strMDName and poMEGID start empty and
     * maNodeID and poServiceFdn start null. Callers reading these must handle all three cases.
     */
    @Valid
    @JsonProperty("strMAName")
    private String strMAName = "NceSuperMa_1";
    
    @Valid
    @JsonProperty("iMdLevel")
    private int iMdLevel = 0;
    
    @Valid
    @JsonProperty("iVLL")
    private int iVLL = 0;
    
    @Valid
    @JsonProperty("poServiceFdn")
    private String poServiceFdn = null;
    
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
     * Get iCCInterval
     * @return int iCCInterval
     */
    @JsonProperty("iCCInterval")
    public int getICCInterval() {
        return iCCInterval;
    }
    
    /**
     * Set iCCInterval
     * @param iCCInterval
     * @return void
     */
    public void setICCInterval(int iCCInterval) {
        this.iCCInterval = iCCInterval;
    }
    
    /**
     * Get devSet
     * @return List<Integer> devSet
     */
    @JsonProperty("devSet")
    public List<Integer> getDevSet() {
        // This returns the live list, so changes made through it alter this model.
        return devSet;
    }
    
    /**
     * Set devSet
     * @param devSet
     * @return void
     */
    public void setDevSet(List<Integer> devSet) {
        // The given list is stored as is, with no copy, so later changes by the caller show up
        // here. Passing null replaces the empty default, and getDevSet then returns null.
        this.devSet = devSet;
    }
    
    /**
     * Get poPwFdn
     * @return EthOAMModelKey poPwFdn
     */
    @JsonProperty("poPwFdn")
    public EthOAMModelKey getPoPwFdn() {
        return poPwFdn;
    }
    
    /**
     * Set poPwFdn
     * @param poPwFdn
     * @return void
     */
    public void setPoPwFdn(EthOAMModelKey poPwFdn) {
        this.poPwFdn = poPwFdn;
    }
    
    /**
     * Get poMEGID
     * @return String poMEGID
     */
    @JsonProperty("poMEGID")
    public String getPoMEGID() {
        return poMEGID;
    }
    
    /**
     * Set poMEGID
     * @param poMEGID
     * @return void
     */
    public void setPoMEGID(String poMEGID) {
        this.poMEGID = poMEGID;
    }
    
    /**
     * Get iPacketPriority
     * @return int iPacketPriority
     */
    @JsonProperty("iPacketPriority")
    public int getIPacketPriority() {
        return iPacketPriority;
    }
    
    /**
     * Set iPacketPriority
     * @param iPacketPriority
     * @return void
     */
    public void setIPacketPriority(int iPacketPriority) {
        this.iPacketPriority = iPacketPriority;
    }
    
    /**
     * Get iMDID
     * @return int iMDID
     */
    @JsonProperty("iMDID")
    public int getIMDID() {
        return iMDID;
    }
    
    /**
     * Set iMDID
     * @param iMDID
     * @return void
     */
    public void setIMDID(int iMDID) {
        this.iMDID = iMDID;
    }
    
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
     * Get maNodeID
     * @return String maNodeID
     */
    @JsonProperty("maNodeID")
    public String getMaNodeID() {
        return maNodeID;
    }
    
    /**
     * Set maNodeID
     * @param maNodeID
     * @return void
     */
    public void setMaNodeID(String maNodeID) {
        this.maNodeID = maNodeID;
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
     * Get poProtocalStandard
     * @return int poProtocalStandard
     */
    @JsonProperty("poProtocalStandard")
    public int getPoProtocalStandard() {
        return poProtocalStandard;
    }
    
    /**
     * Set poProtocalStandard
     * @param poProtocalStandard
     * @return void
     */
    public void setPoProtocalStandard(int poProtocalStandard) {
        this.poProtocalStandard = poProtocalStandard;
    }
    
    /**
     * Get iMAID
     * @return int iMAID
     */
    @JsonProperty("iMAID")
    public int getIMAID() {
        return iMAID;
    }
    
    /**
     * Set iMAID
     * @param iMAID
     * @return void
     */
    public void setIMAID(int iMAID) {
        this.iMAID = iMAID;
    }
    
    /**
     * Get poVLANID
     * @return int poVLANID
     */
    @JsonProperty("poVLANID")
    public int getPoVLANID() {
        return poVLANID;
    }
    
    /**
     * Set poVLANID
     * @param poVLANID
     * @return void
     */
    public void setPoVLANID(int poVLANID) {
        this.poVLANID = poVLANID;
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
     * Get iMdLevel
     * @return int iMdLevel
     */
    @JsonProperty("iMdLevel")
    public int getIMdLevel() {
        return iMdLevel;
    }
    
    /**
     * Set iMdLevel
     * @param iMdLevel
     * @return void
     */
    public void setIMdLevel(int iMdLevel) {
        this.iMdLevel = iMdLevel;
    }
    
    /**
     * Get iVLL
     * @return int iVLL
     */
    @JsonProperty("iVLL")
    public int getIVLL() {
        return iVLL;
    }
    
    /**
     * Set iVLL
     * @param iVLL
     * @return void
     */
    public void setIVLL(int iVLL) {
        this.iVLL = iVLL;
    }
    
    /**
     * Get poServiceFdn
     * @return String poServiceFdn
     */
    @JsonProperty("poServiceFdn")
    public String getPoServiceFdn() {
        return poServiceFdn;
    }
    
    /**
     * Set poServiceFdn
     * @param poServiceFdn
     * @return void
     */
    public void setPoServiceFdn(String poServiceFdn) {
        this.poServiceFdn = poServiceFdn;
    }
}
