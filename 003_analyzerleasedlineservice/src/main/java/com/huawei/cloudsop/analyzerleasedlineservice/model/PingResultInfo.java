/*
 * Carries the outcome of one ping test as a JSON bean: a test-case id, a completion flag, an
 * optional error, the per-packet list and a summary block. Jackson reads and writes the annotated
 * fields directly, because setter detection is off and each getter's explicit @JsonProperty names
 * the same property as its field. Unknown incoming keys are skipped rather than rejected.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * PingResultInfo
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PingResultInfo  {

    @Valid
    @JsonProperty("testCaseOid")
    private String testCaseOid = null;

    /**
     * A primitive, so a payload without this key deserializes as false, the same as an explicit
     * false.
     */
    @Valid
    @JsonProperty("finish")
    private boolean finish = false;

    @Valid
    @JsonProperty("errorInfo")
    private ErrorInfo errorInfo = null;

    /**
     * Starts as an empty list, so a new instance serializes an empty array. The getter hands out
     * this same list, so a caller that adds to it changes this object, and the setter stores
     * whatever it is given, including null.
     */
    @Valid
    @JsonProperty("pingList")
    private List<PingInfo> pingList = new ArrayList<PingInfo>();

    @Valid
    @JsonProperty("pingStatistic")
    private PingStatistic pingStatistic = null;


    /**
     * 用例id
     */

    @JsonProperty("testCaseOid")
    public String getTestCaseOid() {
        return testCaseOid;
    }
    public void setTestCaseOid(String testCaseOid) {
        this.testCaseOid = testCaseOid;
    }

    /**
     * 是否完成
     */

    @JsonProperty("finish")
    public boolean getFinish() {
        return finish;
    }
    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /**
     * 错误信息
     */

    @JsonProperty("errorInfo")
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * ping消息数组
     */

    @JsonProperty("pingList")
    public List<PingInfo> getPingList() {
        return pingList;
    }
    public void setPingList(List<PingInfo> pingList) {
        this.pingList = pingList;
    }

    /**
     * 返回的ping结果统计
     */

    @JsonProperty("pingStatistic")
    public PingStatistic getPingStatistic() {
        return pingStatistic;
    }
    public void setPingStatistic(PingStatistic pingStatistic) {
        this.pingStatistic = pingStatistic;
    }

}
