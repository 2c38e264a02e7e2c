/*
 * Checked exception with no message; the factory throws it when its creator is missing.
 */
package com.huawei.cloudsop.servicecommunication.model.exception;

/**
 * 框架异常类
 */
public class FrameworkException extends Exception {

    private static final long serialVersionUID = 1L;
}
