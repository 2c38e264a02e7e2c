/*
 * Collects the response to a test-case operation: the per-operation results, the TWAMP and Y.1731
 * test cases involved, an operation log, and a return code with its message. A new object already
 * reports success through the retCode and errorMsg defaults, so a failure must be recorded by
 * overwriting both. Jackson reads fields directly and writes through the annotated getters.
 */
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
public class TestCaseOperationRsp {
    /**
     * The lists start empty and are returned live, not copied.
     */
    @Valid
    @JsonProperty("operationRsp")
    private List<OperationResult> operationRsp = new ArrayList<>();

    /**
     * TWAMP and Y.1731 cases share the LeasedLineTestVO type and are kept apart only by which list
     * holds them.
     */
    @Valid
    @JsonProperty("twampTestCase")
    private List<LeasedLineTestVO> twampTestCase = new ArrayList<>();

    @Valid
    @JsonProperty("y1731TestCase")
    private List<LeasedLineTestVO> y1731TestCase = new ArrayList<>();

    /**
     * Stays null until a log is supplied; unlike retCode and errorMsg, it has no default text.
     */
    @Valid
    @JsonProperty("operationLog")
    private String operationLog = null;

    /**
     * Starts as "00000000", paired with an errorMsg of "success"; change the two together so that
     * they never disagree.
     */
    @Valid
    @JsonProperty("retCode")
    private String retCode = "00000000";

    @Valid
    @JsonProperty("errorMsg")
    private String errorMsg = "success";

    /**
     * Operation results
     *
     **/
    @JsonProperty("operationRsp")
    public List<OperationResult> getOperationRsp() {
        return operationRsp;
    }

    public void setOperationRsp(List<OperationResult> operationRsp) {
        this.operationRsp = operationRsp;
    }

    @JsonProperty("twampTestCase")
    public List<LeasedLineTestVO> getTwampTestCase() {
        return twampTestCase;
    }

    public void setTwampTestCase(List<LeasedLineTestVO> twampTestCase) {
        this.twampTestCase = twampTestCase;
    }

    @JsonProperty("y1731TestCase")
    public List<LeasedLineTestVO> getY1731TestCase() {
        return y1731TestCase;
    }

    public void setY1731TestCase(List<LeasedLineTestVO> y1731TestCase) {
        this.y1731TestCase = y1731TestCase;
    }

    /**
     * Operation log
     *
     **/
    @JsonProperty("operationLog")
    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    /**
     * 状态码
     *
     **/
    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * 错误信息
     *
     **/
    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
