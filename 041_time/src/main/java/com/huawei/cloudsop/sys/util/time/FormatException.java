/*
 * Checked exception signalling an unknown timemode or missing timezone cookie.
 */
package com.huawei.cloudsop.sys.util.time;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
