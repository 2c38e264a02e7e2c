// Stand-in for the maker's baize BaizeResourceException: a resource (JSON, XML ...) that cannot be read.
package com.huawei.baize.resource.exception;

public class BaizeResourceException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaizeResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
