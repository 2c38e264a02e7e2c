package com.huawei.cloudsop.servicecommunication.proxy.api;

/**
 * The result of an asynchronous call as handed to an AsyncCallbackHandler.
 */
public class AsyncCallback<T> {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
