/*
 * Plain holder for a connection timeout and a read timeout. Both are 0 when never set, and
 * toString prints them under the label TimeoutOptions.
 */
package com.huawei.cloudsop.servicecommunication.api.microservice.model;

public class TimeoutOption {

    private int timeoutConnection;

    private int timeoutRead;

    public int getTimeoutRead() {
        return timeoutRead;
    }

    public void setTimeoutRead(int timeoutRead) {
        this.timeoutRead = timeoutRead;
    }

    public int getTimeoutConnection() {
        return timeoutConnection;
    }

    public void setTimeoutConnection(int timeoutConnection) {
        this.timeoutConnection = timeoutConnection;
    }

    @Override
    public String toString() {
        return "TimeoutOptions [timeoutConnection=" + timeoutConnection + ", timeoutRead=" + timeoutRead + "]";
    }
}
