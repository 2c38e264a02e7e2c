/*
 * Declares the service's checked exception, with the four standard message and cause constructors.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

public class TopoGraphicException extends Exception {
    private static final long serialVersionUID = -6305244130065127666L;

    public TopoGraphicException() {
        super();
    }

    public TopoGraphicException(String message) {
        super(message);
    }

    public TopoGraphicException(Throwable ex) {
        super(ex);
    }

    public TopoGraphicException(String message, Throwable ex) {
        super(message, ex);
    }
}
