// Stand-in for the maker's key-manager CipherException: encryption or decryption failed.
package com.huawei.bsp.encrypt.cbb;

public class CipherException extends Exception {
    private static final long serialVersionUID = 1L;

    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
