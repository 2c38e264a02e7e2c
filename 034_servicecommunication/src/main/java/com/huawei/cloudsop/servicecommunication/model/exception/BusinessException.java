/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.huawei.cloudsop.servicecommunication.model.exception;

public class BusinessException extends Exception {
    private static final long serialVersionUID = 1242706764676205302L;
}
