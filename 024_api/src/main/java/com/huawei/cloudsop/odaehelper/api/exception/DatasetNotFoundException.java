/*
 * Checked exception for a missing dataset object; it extends Exception directly, so catching
 * ServerException does not catch it.
 */
package com.huawei.cloudsop.odaehelper.api.exception;

/**
 * Data set object not found exception.
 */
public class DatasetNotFoundException extends Exception {
    private static final long serialVersionUID = -8850151172964887677L;

    public DatasetNotFoundException() {
        super();
    }

    public DatasetNotFoundException(String msg) {
        super(msg);
    }
}
