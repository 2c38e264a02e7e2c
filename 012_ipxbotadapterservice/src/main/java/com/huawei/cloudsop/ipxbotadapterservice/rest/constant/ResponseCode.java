package com.huawei.cloudsop.ipxbotadapterservice.rest.constant;

// Class Name: response code class.
public final class ResponseCode {

    /**
     * response code 200:OK.
     */
    public static final int OK_CODE = 200;

    /**
     * response code 500:inner error.
     */
    public static final int SERVER_EXCEPTION = 500;

    /**
     * Constants only; the private constructor prevents instances.
     */
    private ResponseCode() {
    }
}
