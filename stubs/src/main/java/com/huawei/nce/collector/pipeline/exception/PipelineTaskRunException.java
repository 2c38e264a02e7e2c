// Stand-in for the collector pipeline's task failure: a message and an optional error code.
package com.huawei.nce.collector.pipeline.exception;

public class PipelineTaskRunException extends Exception {
    private final String errorCode;

    public PipelineTaskRunException(String message) {
        this(null, message);
    }

    public PipelineTaskRunException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public PipelineTaskRunException(Throwable cause) {
        super(cause);
        this.errorCode = null;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
