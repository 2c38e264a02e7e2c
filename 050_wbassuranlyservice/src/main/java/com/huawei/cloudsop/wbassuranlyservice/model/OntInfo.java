package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ont基本信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntInfo {
    /**
     * Binding works as in the other models: JSON is read into the fields directly, written from
     * the annotated getters, and unknown keys are skipped. onuId defaults to 0 when the key is
     * absent, so 0 cannot mark "no id".
     */
    @Valid
    @JsonProperty("onuId")
    private int onuId = 0;

    /**
     * String fields stay null when their key is absent, so callers must check for null before
     * using them.
     */
    @Valid
    @JsonProperty("pppoe")
    private String pppoe = null;

    @Valid
    @JsonProperty("sn")
    private String sn = null;

    @Valid
    @JsonProperty("loid")
    private String loid = null;

    @Valid
    @JsonProperty("alias")
    private String alias = null;

    @Valid
    @JsonProperty("onuModel")
    private String onuModel = null;

    /**
     * range and onlineStatus are ints that default to 0, and no constraint limits which values are
     * accepted.
     */
    @Valid
    @JsonProperty("range")
    private int range = 0;

    @Valid
    @JsonProperty("onlineStatus")
    private int onlineStatus = 0;

    @Valid
    @JsonProperty("offlineReason")
    private String offlineReason = null;

    /**
     * Power and error readings are held as text, so nothing is parsed or range-checked on input.
     * Jackson also accepts a JSON number here and keeps its text, e.g. -21.5 becomes "-21.5".
     * Consumers that convert these to numbers must handle null and unparsable strings.
     */
    @Valid
    @JsonProperty("ontTxpower")
    private String ontTxpower = null;

    @Valid
    @JsonProperty("ontRxpower")
    private String ontRxpower = null;

    @Valid
    @JsonProperty("upBIPErrors")
    private String upBIPErrors = null;

    @Valid
    @JsonProperty("upFECErrors")
    private String upFECErrors = null;

    @Valid
    @JsonProperty("downBIPErrors")
    private String downBIPErrors = null;

    @Valid
    @JsonProperty("downFECErrors")
    private String downFECErrors = null;

    /**
     * @return the onuId
     */
    @JsonProperty("onuId")
    public int getOnuId() {
        return onuId;
    }

    /**
     * @param onuId the onuId to set
     */
    public void setOnuId(int onuId) {
        this.onuId = onuId;
    }

    /**
     * @return the pppoe
     */
    @JsonProperty("pppoe")
    public String getPppoe() {
        return pppoe;
    }

    /**
     * @param pppoe the pppoe to set
     */
    public void setPppoe(String pppoe) {
        this.pppoe = pppoe;
    }

    /**
     * @return the sn
     */
    @JsonProperty("sn")
    public String getSn() {
        return sn;
    }

    /**
     * @param sn the sn to set
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * @return the loid
     */
    @JsonProperty("loid")
    public String getLoid() {
        return loid;
    }

    /**
     * @param loid the loid to set
     */
    public void setLoid(String loid) {
        this.loid = loid;
    }

    /**
     * @return the alias
     */
    @JsonProperty("alias")
    public String getAlias() {
        return alias;
    }

    /**
     * @param alias the alias to set
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * @return the onuModel
     */
    @JsonProperty("onuModel")
    public String getOnuModel() {
        return onuModel;
    }

    /**
     * @param onuModel the onuModel to set
     */
    public void setOnuModel(String onuModel) {
        this.onuModel = onuModel;
    }

    /**
     * @return the range
     */
    @JsonProperty("range")
    public int getRange() {
        return range;
    }

    /**
     * @param range the range to set
     */
    public void setRange(int range) {
        this.range = range;
    }

    /**
     * @return the onlineStatus
     */
    @JsonProperty("onlineStatus")
    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * @param onlineStatus the onlineStatus to set
     */
    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * @return the offlineReason
     */
    @JsonProperty("offlineReason")
    public String getOfflineReason() {
        return offlineReason;
    }

    /**
     * @param offlineReason the offlineReason to set
     */
    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    /**
     * @return the ontTxpower
     */
    @JsonProperty("ontTxpower")
    public String getOntTxpower() {
        return ontTxpower;
    }

    /**
     * @param ontTxpower the ontTxpower to set
     */
    public void setOntTxpower(String ontTxpower) {
        this.ontTxpower = ontTxpower;
    }

    /**
     * @return the ontRxpower
     */
    @JsonProperty("ontRxpower")
    public String getOntRxpower() {
        return ontRxpower;
    }

    /**
     * @param ontRxpower the ontRxpower to set
     */
    public void setOntRxpower(String ontRxpower) {
        this.ontRxpower = ontRxpower;
    }

    /**
     * @return the upBIPErrors
     */
    @JsonProperty("upBIPErrors")
    public String getUpBIPErrors() {
        return upBIPErrors;
    }

    /**
     * @param upBIPErrors the upBIPErrors to set
     */
    public void setUpBIPErrors(String upBIPErrors) {
        this.upBIPErrors = upBIPErrors;
    }

    /**
     * @return the upFECErrors
     */
    @JsonProperty("upFECErrors")
    public String getUpFECErrors() {
        return upFECErrors;
    }

    /**
     * @param upFECErrors the upFECErrors to set
     */
    public void setUpFECErrors(String upFECErrors) {
        this.upFECErrors = upFECErrors;
    }

    /**
     * @return the downBIPErrors
     */
    @JsonProperty("downBIPErrors")
    public String getDownBIPErrors() {
        return downBIPErrors;
    }

    /**
     * @param downBIPErrors the downBIPErrors to set
     */
    public void setDownBIPErrors(String downBIPErrors) {
        this.downBIPErrors = downBIPErrors;
    }

    /**
     * @return the downFECErrors
     */
    @JsonProperty("downFECErrors")
    public String getDownFECErrors() {
        return downFECErrors;
    }

    /**
     * @param downFECErrors the downFECErrors to set
     */
    public void setDownFECErrors(String downFECErrors) {
        this.downFECErrors = downFECErrors;
    }

}
