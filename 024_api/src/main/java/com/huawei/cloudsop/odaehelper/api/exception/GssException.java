/*
 * Server error specific to GSS; callers that catch ServerException also receive this subtype.
 */
package com.huawei.cloudsop.odaehelper.api.exception;

/**
 * GSS exceptions
 */
public class GssException extends ServerException {
    private static final long serialVersionUID = -5059037522611293909L;

    public GssException() {
        super();
    }

    public GssException(String msg) {
        super(msg);
    }
}
