/*
 * Checked base exception for server-side failures; both GssException and BlobNotFoundException
 * extend it.
 */
package com.huawei.cloudsop.odaehelper.api.exception;

/**
 * Server-side exceptions.
 */
public class ServerException extends Exception {

    private static final long serialVersionUID = -5059037522611293909L;

    public ServerException() {
        super();
    }

    public ServerException(String msg) {
        super(msg);
    }

}
