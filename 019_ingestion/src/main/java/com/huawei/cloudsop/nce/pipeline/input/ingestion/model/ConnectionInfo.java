/*
 * Records one connector connection to an NE: the NE info and IP, the connector IP, the connection
 * id, an expiry timestamp and an active flag. Expiry is a wall-clock millisecond time five seconds
 * after construction or after the latest updateExpiredTime call. The class never compares it with
 * the clock itself.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;

import java.util.concurrent.TimeUnit;

/**
 * 连接信息
 */
public class ConnectionInfo {
    private static final int CONNECTION_EXPIRED_SECOND = 5;
    /**
     * 5 seconds in milliseconds, 5000, added to System.currentTimeMillis().
     */
    private static final long CONNECTION_EXPIRED_TIME = TimeUnit.SECONDS.toMillis(CONNECTION_EXPIRED_SECOND);

    /**
     * 网元ip
     */
    private String neIp;

    /**
     * 网元信息
     */
    private ConnectorNeInfo neInfo;
    /**
     * connector的Ip
     */
    private String connectorIp;
    /**
     * 连接id
     */
    private String connectionId;
    /**
     * 过期时间
     */
    private long expiredTime;
    /**
     * 连接是否可用
     */
    private boolean active;

    /**
     * neInfo must be non-null because its IP is read here; a new connection starts active.
     */
    public ConnectionInfo(ConnectorNeInfo neInfo, String connectorIp, String connectionId) {
        this.neInfo = neInfo;
        // Copied once; a later setNeInfo does not update neIp.
        this.neIp = neInfo.getIp();
        this.connectorIp = connectorIp;
        this.connectionId = connectionId;
        this.expiredTime = System.currentTimeMillis() + CONNECTION_EXPIRED_TIME;
        this.active = true;
    }

    /**
     * 更新过期时间
     */
    public void updateExpiredTime() {
        // Example: called at 1000000 ms, expiredTime becomes 1005000.
        this.expiredTime = System.currentTimeMillis() + CONNECTION_EXPIRED_TIME;
    }

    public String getNeIp() {
        return neIp;
    }

    public ConnectorNeInfo getNeInfo() {
        return neInfo;
    }

    public String getConnectorIp() {
        return connectorIp;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isActive() {
        return active;
    }

    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    public void setNeInfo(ConnectorNeInfo neInfo) {
        this.neInfo = neInfo;
    }

    public void setConnectorIp(String connectorIp) {
        this.connectorIp = connectorIp;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
