/*
 * Flat, mutable record of a tunnel: name, nativeId, direction, fcState, role, a signalType string,
 * A-end and Z-end port nativeIds, and the nativeId, IP address and name of both the source and the
 * sink network element. Every field is a String that starts at null and changes only through its
 * setter, with no validation and no equality beyond identity.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述:Tunnel的实体类
 **/

public class TunnelModel {
    private String name;
    private String direction;
    private String nativeId;
    private String srcNeNativeId;
    private String snkNeNativeId;
    private String fcState;
    /**
     * Port nativeIds are held as plain strings with no lookup, so a stale or empty value is
     * returned exactly as stored.
     */
    private String refAEndPortNativeId;
    private String refZEndPortNativeId;
    /**
     * Stored as text, so any numeric comparison requires parsing it first; TunnelInstance keeps
     * the same-named value as an int.
     */
    private String signalType;
    /**
     * The src nativeId, IP address and name are three independent strings; changing srcNeNativeId
     * does not refresh the IP address or name, so they must be updated together.
     */
    private String srcNeIpAddress;
    private String snkNeIpAddress;
    private String srcNeName;
    private String snkNeName;
    private String role;

    public void setName(String name) {
        this.name = name;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setSrcNeNativeId(String srcNeNativeId) {
        this.srcNeNativeId = srcNeNativeId;
    }

    public void setSnkNeNativeId(String snkNeNativeId) {
        this.snkNeNativeId = snkNeNativeId;
    }

    public void setFcState(String fcState) {
        this.fcState = fcState;
    }

    public void setRefAEndPortNativeId(String refAEndPortNativeId) {
        this.refAEndPortNativeId = refAEndPortNativeId;
    }

    public void setRefZEndPortNativeId(String refZEndPortNativeId) {
        this.refZEndPortNativeId = refZEndPortNativeId;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setSrcNeIpAddress(String srcNeIpAddress) {
        this.srcNeIpAddress = srcNeIpAddress;
    }

    public void setSnkNeIpAddress(String snkNeIpAddress) {
        this.snkNeIpAddress = snkNeIpAddress;
    }

    public void setSrcNeName(String srcNeName) {
        this.srcNeName = srcNeName;
    }

    public void setSnkNeName(String snkNeName) {
        this.snkNeName = snkNeName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public String getDirection() {
        return direction;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getSrcNeNativeId() {
        return srcNeNativeId;
    }

    public String getSnkNeNativeId() {
        return snkNeNativeId;
    }

    public String getFcState() {
        return fcState;
    }

    public String getRefAEndPortNativeId() {
        return refAEndPortNativeId;
    }

    public String getRefZEndPortNativeId() {
        return refZEndPortNativeId;
    }

    public String getSignalType() {
        return signalType;
    }

    public String getSrcNeIpAddress() {
        return srcNeIpAddress;
    }

    public String getSnkNeIpAddress() {
        return snkNeIpAddress;
    }

    public String getSrcNeName() {
        return srcNeName;
    }

    public String getSnkNeName() {
        return snkNeName;
    }

    public String getRole() {
        return role;
    }
}
