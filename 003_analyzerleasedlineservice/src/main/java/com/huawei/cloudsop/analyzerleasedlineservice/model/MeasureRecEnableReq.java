/*
 * Carries twelve iEnable int switches along with MEP, MD and MA names, VC, direction, map type,
 * peer and user values, all mapped to JSON keys spelled like the fields. There is no logic: each
 * getter returns its field and each setter stores its argument with no range check. Unknown keys
 * are ignored. Every key left out of the JSON keeps the default set here, so an unset switch holds
 * -1 while one sent as 0 holds 0.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MeasureRecEnableReq extends U2AMO {

    /**
     * The twelve iEnable fields form four groups (TwoDelay, OneDelay, DualLoss and SingleLoss),
     * each with a plain, a C and a C8021p variant. All of them default to -1, so a request that
     * omits one leaves -1 there, never 0.
     */
    @Valid
    @JsonProperty("iEnableTwoDelayReceive")
    private int iEnableTwoDelayReceive = -1;

    @Valid
    @JsonProperty("iEnableOneDelayReceiveC8021p")
    private int iEnableOneDelayReceiveC8021p = -1;

    /**
     * poiVcID, poiDirection and poiMapType default to 0, so an omitted key and an explicit 0 look
     * the same.
     */
    @Valid
    @JsonProperty("poiVcID")
    private int poiVcID = 0;

    @Valid
    @JsonProperty("poiDirection")
    private int poiDirection = 0;

    /**
     * strMDName starts as a non-null empty string while strMAName starts as null. Code that reads
     * them must therefore expect different defaults when the keys are absent.
     */
    @Valid
    @JsonProperty("strMDName")
    private String strMDName = "";

    @Valid
    @JsonProperty("iEnableDualLossReceiveC8021p")
    private int iEnableDualLossReceiveC8021p = -1;

    @Valid
    @JsonProperty("iEnableSingleLossReceiveC")
    private int iEnableSingleLossReceiveC = -1;

    @Valid
    @JsonProperty("iEnableTwoDelayReceiveC")
    private int iEnableTwoDelayReceiveC = -1;

    @Valid
    @JsonProperty("iEnableDualLossReceive")
    private int iEnableDualLossReceive = -1;

    @Valid
    @JsonProperty("poiMapType")
    private int poiMapType = 0;

    @Valid
    @JsonProperty("iEnableSingleLossReceiveC8021p")
    private int iEnableSingleLossReceiveC8021p = -1;

    /**
     * iUserID defaults to 0, unlike iMepID, which defaults to -1.
     */
    @Valid
    @JsonProperty("iUserID")
    private int iUserID = 0;

    @Valid
    @JsonProperty("iMepID")
    private int iMepID = -1;

    /**
     * iNEID holds a String, not an int, despite sharing the i prefix with the int fields, and it
     * stays null when absent.
     */
    @Valid
    @JsonProperty("iNEID")
    private String iNEID = null;

    @Valid
    @JsonProperty("iEnableOneDelayReceive")
    private int iEnableOneDelayReceive = -1;

    @Valid
    @JsonProperty("iEnableSingleLossReceive")
    private int iEnableSingleLossReceive = -1;

    @Valid
    @JsonProperty("strMAName")
    private String strMAName = null;

    @Valid
    @JsonProperty("iEnableOneDelayReceiveC")
    private int iEnableOneDelayReceiveC = -1;

    @Valid
    @JsonProperty("iEnableDualLossReceiveC")
    private int iEnableDualLossReceiveC = -1;

    /**
     * No format check is applied here, so any string or null is stored as given.
     */
    @Valid
    @JsonProperty("poStrPeerIP")
    private String poStrPeerIP = null;

    @Valid
    @JsonProperty("iEnableTwoDelayReceiveC8021p")
    private int iEnableTwoDelayReceiveC8021p = -1;

    @JsonProperty("iEnableTwoDelayReceive")
    public int getIEnableTwoDelayReceive() {
        return iEnableTwoDelayReceive;
    }

    /**
     * Setters are plain assignments, so any int is accepted, including negatives other than -1.
     */
    public void setIEnableTwoDelayReceive(int iEnableTwoDelayReceive) {
        this.iEnableTwoDelayReceive = iEnableTwoDelayReceive;
    }

    @JsonProperty("iEnableOneDelayReceiveC8021p")
    public int getIEnableOneDelayReceiveC8021p() {
        return iEnableOneDelayReceiveC8021p;
    }

    public void setIEnableOneDelayReceiveC8021p(int iEnableOneDelayReceiveC8021p) {
        this.iEnableOneDelayReceiveC8021p = iEnableOneDelayReceiveC8021p;
    }

    @JsonProperty("poiVcID")
    public int getPoiVcID() {
        return poiVcID;
    }

    public void setPoiVcID(int poiVcID) {
        this.poiVcID = poiVcID;
    }

    @JsonProperty("poiDirection")
    public int getPoiDirection() {
        return poiDirection;
    }

    public void setPoiDirection(int poiDirection) {
        this.poiDirection = poiDirection;
    }

    /**
     * Md名字
     **/
    @JsonProperty("strMDName")
    public String getStrMDName() {
        return strMDName;
    }

    /**
     * Passing null replaces the empty-string default, so after this call strMDName can be null
     * after all.
     */
    public void setStrMDName(String strMDName) {
        this.strMDName = strMDName;
    }

    @JsonProperty("iEnableDualLossReceiveC8021p")
    public int getIEnableDualLossReceiveC8021p() {
        return iEnableDualLossReceiveC8021p;
    }

    public void setIEnableDualLossReceiveC8021p(int iEnableDualLossReceiveC8021p) {
        this.iEnableDualLossReceiveC8021p = iEnableDualLossReceiveC8021p;
    }

    @JsonProperty("iEnableSingleLossReceiveC")
    public int getIEnableSingleLossReceiveC() {
        return iEnableSingleLossReceiveC;
    }

    public void setIEnableSingleLossReceiveC(int iEnableSingleLossReceiveC) {
        this.iEnableSingleLossReceiveC = iEnableSingleLossReceiveC;
    }

    @JsonProperty("iEnableTwoDelayReceiveC")
    public int getIEnableTwoDelayReceiveC() {
        return iEnableTwoDelayReceiveC;
    }

    public void setIEnableTwoDelayReceiveC(int iEnableTwoDelayReceiveC) {
        this.iEnableTwoDelayReceiveC = iEnableTwoDelayReceiveC;
    }

    @JsonProperty("iEnableDualLossReceive")
    public int getIEnableDualLossReceive() {
        return iEnableDualLossReceive;
    }

    public void setIEnableDualLossReceive(int iEnableDualLossReceive) {
        this.iEnableDualLossReceive = iEnableDualLossReceive;
    }

    /**
     * poiMapType is a plain int code, and this class lists no allowed values for it.
     */
    @JsonProperty("poiMapType")
    public int getPoiMapType() {
        return poiMapType;
    }

    public void setPoiMapType(int poiMapType) {
        this.poiMapType = poiMapType;
    }

    @JsonProperty("iEnableSingleLossReceiveC8021p")
    public int getIEnableSingleLossReceiveC8021p() {
        return iEnableSingleLossReceiveC8021p;
    }

    public void setIEnableSingleLossReceiveC8021p(int iEnableSingleLossReceiveC8021p) {
        this.iEnableSingleLossReceiveC8021p = iEnableSingleLossReceiveC8021p;
    }

    @JsonProperty("iUserID")
    public int getIUserID() {
        return iUserID;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    @JsonProperty("iMepID")
    public int getIMepID() {
        return iMepID;
    }

    /**
     * Setting -1 restores the unset default; nothing else records that iMepID was set.
     */
    public void setIMepID(int iMepID) {
        this.iMepID = iMepID;
    }

    @JsonProperty("iNEID")
    public String getINEID() {
        return iNEID;
    }

    public void setINEID(String iNEID) {
        this.iNEID = iNEID;
    }

    @JsonProperty("iEnableOneDelayReceive")
    public int getIEnableOneDelayReceive() {
        return iEnableOneDelayReceive;
    }

    public void setIEnableOneDelayReceive(int iEnableOneDelayReceive) {
        this.iEnableOneDelayReceive = iEnableOneDelayReceive;
    }

    @JsonProperty("iEnableSingleLossReceive")
    public int getIEnableSingleLossReceive() {
        return iEnableSingleLossReceive;
    }

    public void setIEnableSingleLossReceive(int iEnableSingleLossReceive) {
        this.iEnableSingleLossReceive = iEnableSingleLossReceive;
    }

    @JsonProperty("strMAName")
    public String getStrMAName() {
        return strMAName;
    }

    public void setStrMAName(String strMAName) {
        this.strMAName = strMAName;
    }

    @JsonProperty("iEnableOneDelayReceiveC")
    public int getIEnableOneDelayReceiveC() {
        return iEnableOneDelayReceiveC;
    }

    public void setIEnableOneDelayReceiveC(int iEnableOneDelayReceiveC) {
        this.iEnableOneDelayReceiveC = iEnableOneDelayReceiveC;
    }

    @JsonProperty("iEnableDualLossReceiveC")
    public int getIEnableDualLossReceiveC() {
        return iEnableDualLossReceiveC;
    }

    public void setIEnableDualLossReceiveC(int iEnableDualLossReceiveC) {
        this.iEnableDualLossReceiveC = iEnableDualLossReceiveC;
    }

    @JsonProperty("poStrPeerIP")
    public String getPoStrPeerIP() {
        return poStrPeerIP;
    }

    /**
     * A null stored here is indistinguishable from an omitted key.
     */
    public void setPoStrPeerIP(String poStrPeerIP) {
        this.poStrPeerIP = poStrPeerIP;
    }

    @JsonProperty("iEnableTwoDelayReceiveC8021p")
    public int getIEnableTwoDelayReceiveC8021p() {
        return iEnableTwoDelayReceiveC8021p;
    }

    /**
     * Last of the twelve iEnable setters; like the others, it overwrites the -1 default with
     * whatever int is passed.
     */
    public void setIEnableTwoDelayReceiveC8021p(int iEnableTwoDelayReceiveC8021p) {
        this.iEnableTwoDelayReceiveC8021p = iEnableTwoDelayReceiveC8021p;
    }


}
