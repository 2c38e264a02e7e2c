/*
 * Pairs an integer error code with the data item that failed; ResponseUtil.toModel groups these
 * elements by their code.
 */
package com.huawei.cloudsop.topo.resp;

/**
 * Response error element
 */
public class ErrorElement<T> {
    private int errorCode;

    private T data;

    public ErrorElement(int errorCode, T data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    /**
     * The no-arg form leaves errorCode at 0 and data null until the setters fill them.
     */
    public ErrorElement() {
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }
}
