package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <ont信息> 基础对象
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OntInfo {

    // 编号
    @Valid
    @JsonProperty(value = "onuId")
    private int onuId = 0;

    // 用户名称
    @Valid
    @JsonProperty(value = "pppoe")
    private String pppoe = null;

    // 序列号
    @Valid
    @JsonProperty(value = "sn")
    private String sn = null;

    // 逻辑标识
    @Valid
    @JsonProperty(value = "loid")
    private String loid = null;

    // 别名
    @Valid
    @JsonProperty(value = "alias")
    private String alias = null;

    // ont型号
    @Valid
    @JsonProperty(value = "onuModel")
    private String onuModel = null;

    // 光程
    @Valid
    @JsonProperty(value = "range")
    private int range = 0;

    // 在线状态
    @Valid
    @JsonProperty(value = "onlineStatus")
    private int onlineStatus = 0;

    /**
     * The int fields above (onuId, range, onlineStatus) default to 0. When their keys are missing,
     * the object is indistinguishable from one that reported 0, for example an onlineStatus of 0.
     */
    @Valid
    @JsonProperty(value = "offlineReason")
    // 离线原因
    private String offlineReason = null;

    /**
     * Power readings stay Strings. A non-numeric value from the far side deserializes without
     * error, and any numeric parsing, with its failure handling, falls to the caller.
     */
    @Valid
    @JsonProperty(value = "ontTxpower")
    // ont最近一次上报发送功率
    private String ontTxpower = null;

    @Valid
    @JsonProperty(value = "ontRxpower")
    // ont最近一次上报接收功率
    private String ontRxpower = null;

    /**
     * The four error-rate values are also kept as raw Strings and are null when the key is absent.
     */
    @Valid
    @JsonProperty(value = "upBIPErrors")
    // ont上行误码率BIP
    private String upBIPErrors = null;

    @Valid
    @JsonProperty(value = "upFECErrors")
    // ont上行误码率FEC
    private String upFECErrors = null;

    @Valid
    @JsonProperty(value = "downBIPErrors")
    // ont下行误码率BIP
    private String downBIPErrors = null;

    @Valid
    @JsonProperty(value = "downFECErrors")
    // ont下行误码率FEC
    private String downFECErrors = null;

    /**
     * 获取onuId的值
     *
     * @return onuId
     */
    @JsonProperty(value = "onuId")
    public int getOnuId() {
        // onuId is an int here but a String in OnuPowerFilter and a long in
        // OntUserResourceDelegate.getPppoeStatus. Moving the id between them needs an explicit
        // conversion, and a String id can fail to parse.
        return onuId;
    }

    /**
     * 设置onuId的值
     *
     * @param onuId onuId
     */
    public void setOnuId(int onuId) {
        // Jackson does not call this or the other setters. It writes the fields directly, so
        // validation placed here does not run on incoming JSON.
        this.onuId = onuId;
    }

    /**
     * 获取pppoe的值
     *
     * @return pppoe
     */
    @JsonProperty(value = "pppoe")
    public String getPppoe() {
        return pppoe;
    }

    /**
     * 设置pppoe的值
     *
     * @param pppoe pppoe
     */
    public void setPppoe(String pppoe) {
        this.pppoe = pppoe;
    }

    /**
     * 获取sn的值
     *
     * @return sn
     */
    @JsonProperty(value = "sn")
    public String getSn() {
        return sn;
    }

    /**
     * 设置sn的值
     *
     * @param sn sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 获取loid的值
     *
     * @return loid
     */
    @JsonProperty(value = "loid")
    public String getLoid() {
        return loid;
    }

    /**
     * 设置loid的值
     *
     * @param loid loid
     */
    public void setLoid(String loid) {
        this.loid = loid;
    }

    /**
     * 获取alias的值
     *
     * @return alias
     */
    @JsonProperty(value = "alias")
    public String getAlias() {
        return alias;
    }

    /**
     * 设置alias的值
     *
     * @param alias alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 获取onuModel的值
     *
     * @return onuModel
     */
    @JsonProperty(value = "onuModel")
    public String getOnuModel() {
        return onuModel;
    }

    /**
     * 设置onuModel的值
     *
     * @param onuModel onuModel
     */
    public void setOnuModel(String onuModel) {
        this.onuModel = onuModel;
    }

    /**
     * 获取range的值
     *
     * @return range
     */
    @JsonProperty(value = "range")
    public int getRange() {
        return range;
    }

    /**
     * 设置range的值
     *
     * @param range range
     */
    public void setRange(int range) {
        this.range = range;
    }

    /**
     * 获取onlineStatus的值
     *
     * @return onlineStatus
     */
    @JsonProperty(value = "onlineStatus")
    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * 设置onlineStatus的值
     *
     * @param onlineStatus onlineStatus
     */
    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
    /**
     * @return the offlineReason
     */
    @JsonProperty(value = "offlineReason")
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
    @JsonProperty(value = "ontTxpower")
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
    @JsonProperty(value = "ontRxpower")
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
    @JsonProperty(value = "upBIPErrors")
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
    @JsonProperty(value = "upFECErrors")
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
    @JsonProperty(value = "downBIPErrors")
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
    @JsonProperty(value = "downFECErrors")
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
