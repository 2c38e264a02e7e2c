package com.huawei.cloudsop.odaehelper.schema.exception;

/**
 * A schema that cannot be built, parsed or used.
 */
public class SchemaException extends RuntimeException {
    private static final long serialVersionUID = -2389527541386243310L;

    public SchemaException(String message) {
        super(message);
    }

    public SchemaException(String message, Throwable cause) {
        super(message, cause);
    }
}
