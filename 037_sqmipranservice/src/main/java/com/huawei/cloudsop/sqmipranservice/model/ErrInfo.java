/*
 * Reports the outcome of an operation on configured KPI IDs: the IDs, their name, a description
 * and a numeric result code. Jackson reads and writes these as JSON and ignores unknown keys.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ErrInfo
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ErrInfo {

    /**
     * Defaults to an empty list, so a reply without objID yields no IDs rather than null.
     */
    @Valid
    @JsonProperty("objID")
    private List<Integer> objID = new ArrayList<>();

    @Valid
    @JsonProperty("objName")
    private String objName = null;

    @Valid
    @JsonProperty("strOperDesc")
    private String strOperDesc = null;

    /**
     * A primitive int, so a reply that omits errCode reads as 0, exactly as if 0 had been sent.
     */
    @Valid
    @JsonProperty("errCode")
    private int errCode = 0;

    /**
     * 配置的KPI数组ID
     *
     * @return objID
     */
    @JsonProperty("objID")
    public List<Integer> getObjID() {
        // Returns the stored list itself, so adding to it changes this object.
        return objID;
    }

    public void setObjID(List<Integer> objID) {
        this.objID = objID;
    }

    /**
     * 配置的KPI数组中ID对应的名字
     *
     * @return objName
     */
    @JsonProperty("objName")
    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    /**
     * 针对配置的KPI数组ID的操作描述
     *
     * @return strOperDesc
     */
    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    /**
     * 针对配置的KPI数组ID的操作结果
     *
     * @return errCode
     */
    @JsonProperty("errCode")
    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
