/*
 * Describes one error as JSON: a list of integer object ids, an object name, an operation
 * description and an integer error code, each mapped to a key of the same name.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * xNI异常信息类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class ErrInfo extends U2AMO {
    /**
     * 网元ID(标识对象的ID)
     */
    @Valid
    @JsonProperty("objID")
    private List<Integer> objID = new ArrayList<>();

    /**
     * 对象名称(对象的名字)
     */
    @Valid
    @JsonProperty("objName")
    private String objName = null;

    /**
     * 操作说明(错误的描述)
     */
    @Valid
    @JsonProperty("strOperDesc")
    private String strOperDesc = null;

    /**
     * 错误代码(错误码)
     */
    @Valid
    @JsonProperty("errCode")
    private int errCode = -1;

    @JsonProperty("objID")
    public List<Integer> getObjID() {
        return objID;
    }

    /**
     * Keeps the given list reference, so later changes by the caller show through getObjID; null
     * replaces the default empty list.
     */
    public void setObjID(List<Integer> objID) {
        this.objID = objID;
    }

    @JsonProperty("objName")
    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    @JsonProperty("errCode")
    public int getErrCode() {
        return errCode;
    }

    /**
     * errCode starts at -1, which survives only when the JSON omits the key; an explicit JSON null
     * for this int is read by Jackson as 0.
     */
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
