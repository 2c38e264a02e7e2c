/*
 * FrameworkException subtype that InnerServiceManager throws when one exception class is
 * registered twice.
 */
package com.huawei.cloudsop.servicecommunication.model.exception;

/**
 * 重复扩展异常
 */
public class DuplicateExtendException extends FrameworkException {
    private static final long serialVersionUID = 1L;
}
