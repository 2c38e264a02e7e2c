// Stand-in for the maker's repackaged ESAPI EncodingException: a text that cannot be encoded.
package com.huawei.org.owasp.esapi.errors;

public class EncodingException extends Exception {
    private static final long serialVersionUID = 1L;

    public EncodingException(String message) {
        super(message);
    }
}
