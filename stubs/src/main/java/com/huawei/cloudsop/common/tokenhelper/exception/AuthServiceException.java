// Stand-in for the maker's tokenhelper AuthServiceException: a user token that cannot be parsed.
package com.huawei.cloudsop.common.tokenhelper.exception;

public class AuthServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public AuthServiceException(String message) {
        super(message);
    }
}
