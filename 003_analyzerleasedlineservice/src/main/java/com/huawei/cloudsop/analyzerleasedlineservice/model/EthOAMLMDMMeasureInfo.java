/*
 * Gathers the settings for one link measurement exchanged as JSON: an instance key, a model key, a
 * list of per-endpoint parameter entries, extension name-value pairs, a result object and several
 * integer and string options. @Valid on the nested keys, the result and the lists cascades
 * validation into those objects and into each list element. Integer options carry fixed defaults
 * that remain when the JSON leaves them out.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ETH OAM链路测量结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EthOAMLMDMMeasureInfo extends U2AMO {
    /**
     * oIndex(链路测量实例)
     */
    @Valid
    @JsonProperty("oIndex")
    private EthOAMLMDMInstanceKey oIndex = null;

    /**
     * iMeasureType(测量类型)
     */
    @Valid
    @JsonProperty("iMeasureType")
    private int iMeasureType = 0; // 缺省值

    /**
     * lstParaInfo(测量参数信息列表)
     */
    @Valid
    @JsonProperty("lstParaInfo")
    private List<EthOAMMeasureParaInfo> lstParaInfo = new ArrayList<EthOAMMeasureParaInfo>();

    /**
     * poMeasureMode(工作模式)
     */
    @Valid
    @JsonProperty("poMeasureMode")
    private int poMeasureMode = 2; // 缺省值

    /**
     * poReturn(处理结果)
     */
    @Valid
    @JsonProperty("poReturn")
    private SingleResult poReturn = null;

    /**
     * iEncapType(封装类型)
     */
    @Valid
    @JsonProperty("iEncapType")
    private int iEncapType = 1; // 默认值

    /**
     * strThreshold(门限值)
     */
    @Valid
    @JsonProperty("strThreshold")
    private String strThreshold ="-1"; 

    /**
     * oMaIndex(MEP模型索引)
     */
    @Valid
    @JsonProperty("oMaIndex")
    private EthOAMModelKey oMaIndex = null;

    /**
     * iTestID(测试实例ID)
     */
    @Valid
    @JsonProperty("iTestID")
    private int iTestID = 0; // 默认值

    /**
     * poExAttrList(扩展属性)
     */
    @Valid
    @JsonProperty("poExAttrList")
    private List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /**
     * strServiceName(Service名称)
     */
    @Valid
    @JsonProperty("strServiceName")
    private String strServiceName = "";

    /**
     * iMapType(MapType)
     */
    @Valid
    @JsonProperty("iMapType")
    private int iMapType = 1; // 缺省值

    @JsonProperty("oIndex")
    public EthOAMLMDMInstanceKey getOIndex() {
        return oIndex;
    }

    /**
     * oIndex starts null and nothing here fills it, so readers must handle a measurement with no
     * instance key.
     */
    public void setOIndex(EthOAMLMDMInstanceKey oIndex) {
        this.oIndex = oIndex;
    }

    @JsonProperty("iMeasureType")
    public int getIMeasureType() {
        return iMeasureType;
    }

    public void setIMeasureType(int iMeasureType) {
        this.iMeasureType = iMeasureType;
    }

    @JsonProperty("lstParaInfo")
    public List<EthOAMMeasureParaInfo> getLstParaInfo() {
        return lstParaInfo;
    }

    /**
     * Each EthOAMMeasureParaInfo in this list is validated in turn when the enclosing object is
     * validated; the list is stored by reference, and null replaces the empty default.
     */
    public void setLstParaInfo(List<EthOAMMeasureParaInfo> lstParaInfo) {
        this.lstParaInfo = lstParaInfo;
    }

    @JsonProperty("poMeasureMode")
    public int getPoMeasureMode() {
        return poMeasureMode;
    }

    public void setPoMeasureMode(int poMeasureMode) {
        // Default is 2, while iEncapType and iMapType default to 1; JSON that omits these keys
        // keeps those values, while an explicit null yields 0.
        this.poMeasureMode = poMeasureMode;
    }

    @JsonProperty("poReturn")
    public SingleResult getPoReturn() {
        return poReturn;
    }

    /**
     * poReturn stays null until set, so it holds a SingleResult only after a caller or the JSON
     * supplies one.
     */
    public void setPoReturn(SingleResult poReturn) {
        this.poReturn = poReturn;
    }

    @JsonProperty("iEncapType")
    public int getIEncapType() {
        return iEncapType;
    }

    public void setIEncapType(int iEncapType) {
        this.iEncapType = iEncapType;
    }

    @JsonProperty("strThreshold")
    public String getStrThreshold() {
        return strThreshold;
    }

    /**
     * The threshold is a string defaulting to "-1"; no parsing or range check happens here, so any
     * text is kept as given.
     */
    public void setStrThreshold(String strThreshold) {
        this.strThreshold = strThreshold;
    }

    @JsonProperty("oMaIndex")
    public EthOAMModelKey getOMaIndex() {
        return oMaIndex;
    }

    /**
     * oMaIndex is an EthOAMModelKey kept apart from the EthOAMLMDMInstanceKey in oIndex; both
     * start null.
     */
    public void setOMaIndex(EthOAMModelKey oMaIndex) {
        this.oMaIndex = oMaIndex;
    }

    @JsonProperty("iTestID")
    public int getITestID() {
        return iTestID;
    }

    public void setITestID(int iTestID) {
        this.iTestID = iTestID;
    }

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    /**
     * Extension attributes share the caller's list reference; two entries with the same name are
     * kept as separate elements.
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    @JsonProperty("strServiceName")
    public String getStrServiceName() {
        return strServiceName;
    }

    public void setStrServiceName(String strServiceName) {
        // strServiceName starts as "" rather than null, unlike the two keys and the result object.
        this.strServiceName = strServiceName;
    }

    @JsonProperty("iMapType")
    public int getIMapType() {
        return iMapType;
    }

    public void setIMapType(int iMapType) {
        this.iMapType = iMapType;
    }

}
