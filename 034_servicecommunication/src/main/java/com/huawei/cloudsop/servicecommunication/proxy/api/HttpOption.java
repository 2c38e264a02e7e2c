package com.huawei.cloudsop.servicecommunication.proxy.api;

/**
 * Timeouts of the calls made on one thread, in milliseconds; 0 leaves the client's default.
 */
public class HttpOption {
    private int timeoutConnection;

    private int timeoutRead;

    public int getTimeoutConnection() {
        return timeoutConnection;
    }

    public void setTimeoutConnection(int timeoutConnection) {
        this.timeoutConnection = timeoutConnection;
    }

    public int getTimeoutRead() {
        return timeoutRead;
    }

    public void setTimeoutRead(int timeoutRead) {
        this.timeoutRead = timeoutRead;
    }
}
