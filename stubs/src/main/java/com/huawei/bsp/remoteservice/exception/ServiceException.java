// Stand-in for the maker's remote-service ServiceException: an error id (also the message), an HTTP code and its arguments.
package com.huawei.bsp.remoteservice.exception;

public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    private String id;

    private int httpCode;

    private ExceptionArgs exceptionArgs;

    private Object[] args;

    public ServiceException() {
        super();
    }

    public ServiceException(String id) {
        super(id);
        this.id = id;
    }

    public ServiceException(String id, int httpCode) {
        this(id);
        this.httpCode = httpCode;
    }

    public ServiceException(String id, Throwable cause) {
        super(id, cause);
        this.id = id;
    }

    public ServiceException(String id, int httpCode, ExceptionArgs exceptionArgs) {
        this(id, httpCode);
        this.exceptionArgs = exceptionArgs;
    }

    public ServiceException(String id, String message, Object... args) {
        super(message == null || message.isEmpty() ? id : message);
        this.id = id;
        this.args = args;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public ExceptionArgs getExceptionArgs() {
        return exceptionArgs;
    }

    public void setExceptionArgs(ExceptionArgs exceptionArgs) {
        this.exceptionArgs = exceptionArgs;
    }

    public Object[] getArgs() {
        return args;
    }
}
