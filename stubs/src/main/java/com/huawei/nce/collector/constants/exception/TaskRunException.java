// Stand-in for the collector's failure of an output task (the ODAE stream).
package com.huawei.nce.collector.constants.exception;

public class TaskRunException extends Exception {
    public TaskRunException(String message, Throwable cause) {
        super(message, cause);
    }
}
