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
public class MEPModel extends U2AMO {
    
    
    /**
     * oCTPKey, maModelKey and mepModelKey share the type EthOAMModelKey, so swapping one for
     * another compiles without complaint.
     */
    @Valid
    @JsonProperty("oCTPKey")
    private EthOAMModelKey oCTPKey = null;
    
    /**
     * vlanID and poMeasure keep -1 when the key is absent, so an absent value can be told apart
     * from 0.
     */
    @Valid
    @JsonProperty("vlanID")
    private int vlanID = -1;
    
    @Valid
    @JsonProperty("poMeasure")
    private int poMeasure = -1;
    
    @Valid
    @JsonProperty("poProactive")
    private int poProactive = 0;
    
    /**
     * iDirection, poMepType and poCcmSendStatus keep 1 when the key is absent. As ints, they
     * cannot show that the key was missing.
     */
    @Valid
    @JsonProperty("iDirection")
    private int iDirection = 1;
    
    @Valid
    @JsonProperty("poMepType")
    private int poMepType = 1;
    
    /**
     * poMepCeVID and poMepPeVID are Integer and stay null when absent. Unboxing either one to int
     * while it is null throws NullPointerException.
     */
    @Valid
    @JsonProperty("poMepCeVID")
    private Integer poMepCeVID = null;
    
    @Valid
    @JsonProperty("maModelKey")
    private EthOAMModelKey maModelKey = null;
    
    @Valid
    @JsonProperty("mepModelKey")
    private EthOAMModelKey mepModelKey = null;
    
    @Valid
    @JsonProperty("poOntFDN")
    private UniResID poOntFDN = null;
    
    @Valid
    @JsonProperty("poMepPeVID")
    private Integer poMepPeVID = null;
    
    @Valid
    @JsonProperty("poCcmSendStatus")
    private int poCcmSendStatus = 1;
    
    /**
     * poOperMask is a nullable Integer here but an int defaulting to 0 in MAModel, so copying a
     * value between the two must handle null.
     */
    @Valid
    @JsonProperty("poOperMask")
    private Integer poOperMask = null;
    
    /**
     * strIfName starts empty, unlike MIPBase.poIfName, which starts null.
     */
    @Valid
    @JsonProperty("strIfName")
    private String strIfName = "";
    
    @Valid
    @JsonProperty("oReturn")
    private SingleResult oReturn = null;
    
    @Valid
    @JsonProperty("oBase")
    private MEPBase oBase = null;
    
    /**
     * Get oCTPKey
     * @return EthOAMModelKey oCTPKey
     */
    @JsonProperty("oCTPKey")
    public EthOAMModelKey getOCTPKey() {
        return oCTPKey;
    }
    
    /**
     * Set oCTPKey
     * @param oCTPKey
     * @return void
     */
    public void setOCTPKey(EthOAMModelKey oCTPKey) {
        this.oCTPKey = oCTPKey;
    }
    
    /**
     * Get vlanID
     * @return int vlanID
     */
    @JsonProperty("vlanID")
    public int getVlanID() {
        return vlanID;
    }
    
    /**
     * Set vlanID
     * @param vlanID
     * @return void
     */
    public void setVlanID(int vlanID) {
        this.vlanID = vlanID;
    }
    
    /**
     * Get poMeasure
     * @return int poMeasure
     */
    @JsonProperty("poMeasure")
    public int getPoMeasure() {
        return poMeasure;
    }
    
    /**
     * Set poMeasure
     * @param poMeasure
     * @return void
     */
    public void setPoMeasure(int poMeasure) {
        this.poMeasure = poMeasure;
    }
    
    /**
     * Get poProactive
     * @return int poProactive
     */
    @JsonProperty("poProactive")
    public int getPoProactive() {
        return poProactive;
    }
    
    /**
     * Set poProactive
     * @param poProactive
     * @return void
     */
    public void setPoProactive(int poProactive) {
        this.poProactive = poProactive;
    }
    
    /**
     * Get iDirection
     * @return int iDirection
     */
    @JsonProperty("iDirection")
    public int getIDirection() {
        return iDirection;
    }
    
    /**
     * Set iDirection
     * @param iDirection
     * @return void
     */
    public void setIDirection(int iDirection) {
        this.iDirection = iDirection;
    }
    
    /**
     * Get poMepType
     * @return int poMepType
     */
    @JsonProperty("poMepType")
    public int getPoMepType() {
        return poMepType;
    }
    
    /**
     * Set poMepType
     * @param poMepType
     * @return void
     */
    public void setPoMepType(int poMepType) {
        this.poMepType = poMepType;
    }
    
    /**
     * Get poMepCeVID
     * @return Integer poMepCeVID
     */
    @JsonProperty("poMepCeVID")
    public Integer getPoMepCeVID() {
        return poMepCeVID;
    }
    
    /**
     * Set poMepCeVID
     * @param poMepCeVID
     * @return void
     */
    public void setPoMepCeVID(Integer poMepCeVID) {
        this.poMepCeVID = poMepCeVID;
    }
    
    /**
     * Get maModelKey
     * @return EthOAMModelKey maModelKey
     */
    @JsonProperty("maModelKey")
    public EthOAMModelKey getMaModelKey() {
        return maModelKey;
    }
    
    /**
     * Set maModelKey
     * @param maModelKey
     * @return void
     */
    public void setMaModelKey(EthOAMModelKey maModelKey) {
        this.maModelKey = maModelKey;
    }
    
    /**
     * Get mepModelKey
     * @return EthOAMModelKey mepModelKey
     */
    @JsonProperty("mepModelKey")
    public EthOAMModelKey getMepModelKey() {
        return mepModelKey;
    }
    
    /**
     * Set mepModelKey
     * @param mepModelKey
     * @return void
     */
    public void setMepModelKey(EthOAMModelKey mepModelKey) {
        this.mepModelKey = mepModelKey;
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
     * Get poMepPeVID
     * @return Integer poMepPeVID
     */
    @JsonProperty("poMepPeVID")
    public Integer getPoMepPeVID() {
        return poMepPeVID;
    }
    
    /**
     * Set poMepPeVID
     * @param poMepPeVID
     * @return void
     */
    public void setPoMepPeVID(Integer poMepPeVID) {
        this.poMepPeVID = poMepPeVID;
    }
    
    /**
     * Get poCcmSendStatus
     * @return int poCcmSendStatus
     */
    @JsonProperty("poCcmSendStatus")
    public int getPoCcmSendStatus() {
        return poCcmSendStatus;
    }
    
    /**
     * Set poCcmSendStatus
     * @param poCcmSendStatus
     * @return void
     */
    public void setPoCcmSendStatus(int poCcmSendStatus) {
        this.poCcmSendStatus = poCcmSendStatus;
    }
    
    /**
     * Get poOperMask
     * @return Integer poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // This may return null, so check before unboxing.
        return poOperMask;
    }
    
    /**
     * Set poOperMask
     * @param poOperMask
     * @return void
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    /**
     * Get strIfName
     * @return String strIfName
     */
    @JsonProperty("strIfName")
    public String getStrIfName() {
        return strIfName;
    }
    
    /**
     * Set strIfName
     * @param strIfName
     * @return void
     */
    public void setStrIfName(String strIfName) {
        this.strIfName = strIfName;
    }
    
    /**
     * Get oReturn
     * @return SingleResult oReturn
     */
    @JsonProperty("oReturn")
    public SingleResult getOReturn() {
        return oReturn;
    }
    
    /**
     * Set oReturn
     * @param oReturn
     * @return void
     */
    public void setOReturn(SingleResult oReturn) {
        this.oReturn = oReturn;
    }
    
    /**
     * Get oBase
     * @return MEPBase oBase
     */
    @JsonProperty("oBase")
    public MEPBase getOBase() {
        return oBase;
    }
    
    /**
     * Set oBase
     * @param oBase
     * @return void
     */
    public void setOBase(MEPBase oBase) {
        this.oBase = oBase;
    }
}
