/*
 * Mutable description of a tunnel instance: resId, strFdn and backStrFdn strings, source and sink
 * network element and LSR ids, an int signalType, a role, two direction fields, and the nativeId
 * and name of a referenced tunnel trail. Lombok's @ToString generates a toString that prints every
 * field. Only direction has a non-null default; all other Strings start null and signalType starts
 * at 0.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

import lombok.ToString;

/**
 * Tunnel的实例类
 *
 */
@ToString
public class TunnelInstance {
    private String resId;
    private String strFdn;
    private String backStrFdn;
    private String srcNeId;
    private String srcLsrId;
    private String snkLsrId;
    /**
     * An int here, whereas TunnelModel stores signalType as a String, so copying between the two
     * needs an explicit conversion such as Integer.parseInt or String.valueOf, and parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private int signalType;
    private String role;
    /**
     * 默认值为双向
     */
    private String direction = "bidirectional";
    /**
     * Independent of direction: it has no default and setDirection never touches it, so the two
     * can disagree.
     */
    private String tunnelDirection;
    private String snkNeId;
    private String refTunnelTrailNativeId;
    private String refTunnelName;

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setStrFdn(String strFdn) {
        this.strFdn = strFdn;
    }

    public void setBackStrFdn(String backStrFdn) {
        this.backStrFdn = backStrFdn;
    }

    public void setSrcNeId(String srcNeId) {
        this.srcNeId = srcNeId;
    }

    public void setSrcLsrId(String srcLsrId) {
        this.srcLsrId = srcLsrId;
    }

    public void setSnkLsrId(String snkLsrId) {
        this.snkLsrId = snkLsrId;
    }

    public void setSignalType(int signalType) {
        this.signalType = signalType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setTunnelDirection(String tunnelDirection) {
        this.tunnelDirection = tunnelDirection;
    }

    public void setSnkNeId(String snkNeId) {
        this.snkNeId = snkNeId;
    }

    public void setRefTunnelTrailNativeId(String refTunnelTrailNativeId) {
        this.refTunnelTrailNativeId = refTunnelTrailNativeId;
    }

    public void setRefTunnelName(String refTunnelName) {
        this.refTunnelName = refTunnelName;
    }

    public String getResId() {
        return resId;
    }

    public String getStrFdn() {
        return strFdn;
    }

    public String getBackStrFdn() {
        return backStrFdn;
    }

    public String getSrcNeId() {
        return srcNeId;
    }

    public String getSrcLsrId() {
        return srcLsrId;
    }

    public String getSnkLsrId() {
        return snkLsrId;
    }

    public int getSignalType() {
        return signalType;
    }

    public String getRole() {
        return role;
    }

    public String getDirection() {
        return direction;
    }

    public String getTunnelDirection() {
        return tunnelDirection;
    }

    public String getSnkNeId() {
        return snkNeId;
    }

    public String getRefTunnelTrailNativeId() {
        return refTunnelTrailNativeId;
    }

    public String getRefTunnelName() {
        return refTunnelName;
    }
}
