/*
 * Mutable record of one hop: its own nativeId, the owning neNativeId, a refTunnelTrailNativeId and
 * tunnelId, A-end and Z-end LTP and port nativeIds, a hop type string and an int sequence id. All
 * String fields start null and change only through their setters. Nothing here orders hops or
 * checks that the references agree, so any grouping or ordering happens outside this class.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述:TunnelHop的实体类
 **/

public class TunnelHop {
    /**
     * An int that starts at 0, so a hop whose sequence id was never set reads as 0, the same as a
     * hop explicitly numbered 0.
     */
    private int staticHopSequenceId;
    private String staticHopType;
    private String refTunnelTrailNativeId;
    /**
     * Kept separately from refTunnelTrailNativeId; setting one leaves the other unchanged.
     */
    private String tunnelId;
    private String refZEndLTPNativeId;
    private String refAEndLTPNativeId;
    private String refZEndPortNativeId;
    private String refAEndPortNativeId;
    private String nativeId;
    private String neNativeId;

    public void setStaticHopSequenceId(int staticHopSequenceId) {
        this.staticHopSequenceId = staticHopSequenceId;
    }

    public void setStaticHopType(String staticHopType) {
        this.staticHopType = staticHopType;
    }

    public void setRefTunnelTrailNativeId(String refTunnelTrailNativeId) {
        this.refTunnelTrailNativeId = refTunnelTrailNativeId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public void setRefZEndLTPNativeId(String refZEndLTPNativeId) {
        this.refZEndLTPNativeId = refZEndLTPNativeId;
    }

    public void setRefAEndLTPNativeId(String refAEndLTPNativeId) {
        this.refAEndLTPNativeId = refAEndLTPNativeId;
    }

    public void setRefZEndPortNativeId(String refZEndPortNativeId) {
        this.refZEndPortNativeId = refZEndPortNativeId;
    }

    public void setRefAEndPortNativeId(String refAEndPortNativeId) {
        this.refAEndPortNativeId = refAEndPortNativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setNeNativeId(String neNativeId) {
        this.neNativeId = neNativeId;
    }

    public int getStaticHopSequenceId() {
        return staticHopSequenceId;
    }

    public String getStaticHopType() {
        return staticHopType;
    }

    public String getRefTunnelTrailNativeId() {
        return refTunnelTrailNativeId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public String getRefZEndLTPNativeId() {
        return refZEndLTPNativeId;
    }

    public String getRefAEndLTPNativeId() {
        return refAEndLTPNativeId;
    }

    public String getRefZEndPortNativeId() {
        return refZEndPortNativeId;
    }

    public String getRefAEndPortNativeId() {
        return refAEndPortNativeId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getNeNativeId() {
        return neNativeId;
    }
}
