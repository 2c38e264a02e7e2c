// Stand-in for the maker's InnerServiceBusinessException: a business error answered by an inner REST service.
package com.huawei.bsp.remoteservice.exception;

public class InnerServiceBusinessException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public InnerServiceBusinessException(String id) {
        super(id);
    }

    public InnerServiceBusinessException(String id, int httpCode) {
        super(id, httpCode);
    }

    public InnerServiceBusinessException(String id, Throwable cause) {
        super(id, cause);
    }
}
