/*
 * Carries a reflector deployment notification as JSON: three free-form strings and a nested
 * ReflectorResult, bound through the private fields with unknown keys ignored. None of the strings
 * has a length or format constraint, so @Valid on them adds no check. Only the nested
 * ReflectorResult is validated further, by whatever constraints that type declares.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Missing keys leave the matching field null, so consumers must handle each of the four values
 * being absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NotifyMsg {

    /**
     * 反射部署类型
     */
    @Valid
    @JsonProperty("deployTypeStr")
    private String deployTypeStr = null;

    /**
     * 测试结果状态
     */
    @Valid
    @JsonProperty("testStr")
    private String testStr = null;

    /**
     * 反射部署结果
     */
    @Valid
    @JsonProperty("resultStr")
    private String resultStr = null;

    /**
     * 反射部署的网关和targets
     */
    @Valid
    @JsonProperty("reflectorResult")
    private ReflectorResult reflectorResult = null;


    /**
     * 反射部署类型
     * @return deployTypeStr
     **/

    @JsonProperty("deployTypeStr")
    public String getDeployTypeStr() {
        return deployTypeStr;
    }

    public void setDeployTypeStr(String deployTypeStr) {
        this.deployTypeStr = deployTypeStr;
    }

    /**
     * 测试结果状态
     * @return testStr
     **/

    @JsonProperty("testStr")
    public String getTestStr() {
        return testStr;
    }

    public void setTestStr(String testStr) {
        this.testStr = testStr;
    }

    /**
     * 反射部署结果
     * @return resultStr
     **/

    @JsonProperty("resultStr")
    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    /**
     * 反射部署的网关和targets
     * @return reflectorResult
     **/

    @JsonProperty("reflectorResult")
    public ReflectorResult getReflectorResult() {
        return reflectorResult;
    }

    /**
     * Stores the given object reference without copying it, so later changes to that object show
     * through this message.
     */
    public void setReflectorResult(ReflectorResult reflectorResult) {
        this.reflectorResult = reflectorResult;
    }

}
