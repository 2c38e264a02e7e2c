/*
 * Fixed table of REST outcomes, each pairing an integer code with a display message;
 * RestRequestException reads both through the getters when it is built.
 */
package com.huawei.cloudsop.xbotservice.rest.exception;

public enum RestResultCode {
    SUCCESS(0, "请求成功"),
    /**
     * Unknown exception
     */
    UNKNOWN_EXCEPTION(-1, "未知异常"),

    /**
     * 内部REST请求失败
     */
    REST_INTERNAL_REQUEST_FAIL(10010, "内部REST请求失败"),


    /**
     * Https接口调用失败
     */
    HTTPS_CONNECT_FAIL(10020, "Https接口调用失败");

    private final int code;

    private final String message;

    RestResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
