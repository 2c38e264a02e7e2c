/*
 * Reports the outcome of an operation on test tasks. It holds a list of OperationResult entries
 * and the affected test tasks, split into TWAMP and Y.1731 lists of LeasedLineTestVO. It also
 * carries a free-text log and a return code with a message. The return code defaults to "00000000"
 * and the message to "success", so a new object carries those values until the producer overwrites
 * them. JSON maps straight onto the fields and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 测试任务操作结果
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestCaseOperationRsp {

    /**
     * 测试任务操作结果
     */
    @Valid
    @JsonProperty("operationRsp")
    private List<OperationResult> operationRsp = new ArrayList<OperationResult>();

    /**
     * twamp协议的测试任务
     */
    @Valid
    @JsonProperty("twampTestCase")
    private List<LeasedLineTestVO> twampTestCase = new ArrayList<LeasedLineTestVO>();

    /**
     * Y.1731协议的测试任务
     */
    @Valid
    @JsonProperty("y1731TestCase")
    private List<LeasedLineTestVO> y1731TestCase = new ArrayList<LeasedLineTestVO>();

    /**
     * 任务操作执行日志
     */
    @Valid
    @JsonProperty("operationLog")
    private String operationLog = null;

    /**
     * 错误码
     */
    @Valid
    @JsonProperty("retCode")
    private String retCode = "00000000";

    /**
     * 错误提示信息
     */
    @Valid
    @JsonProperty("errorMsg")
    private String errorMsg = "success";

    /**
     * Returns the live list, so entries a caller adds change this response directly; the two
     * test-case lists behave the same way.
     */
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
     * operationLog is null until set, unlike the three lists, which start empty.
     */
    @JsonProperty("operationLog")
    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    /**
     * retCode and errorMsg are set independently, so a path that reports a failure updates both,
     * or the default "success" message stays next to the new code.
     */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
