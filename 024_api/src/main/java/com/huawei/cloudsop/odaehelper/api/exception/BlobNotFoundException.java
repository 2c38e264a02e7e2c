/*
 * Signals missing blob data; since it is a ServerException, it is caught wherever ServerException
 * is.
 */
package com.huawei.cloudsop.odaehelper.api.exception;

/**
 * Blob data not found exception.
 */
public class BlobNotFoundException extends ServerException {
    private static final long serialVersionUID = -2713178897911916968L;

    public BlobNotFoundException(String msg) {
        super(msg);
    }

}
