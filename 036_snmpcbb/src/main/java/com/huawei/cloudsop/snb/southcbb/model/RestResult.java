package com.huawei.cloudsop.snb.southcbb.model;

/**
 * The outcome of a REST call: whether it succeeded and the answer it gave.
 *
 * @param <T> the type of the answer
 */
public class RestResult<T> {
    private final boolean success;

    private final T data;

    public RestResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
