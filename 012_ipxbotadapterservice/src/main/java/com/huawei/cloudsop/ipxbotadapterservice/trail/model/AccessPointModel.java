/*
 * Plain mutable holder for an access point record. Each of its four fields is written by its
 * setter and read back unchanged by its getter, with no validation and no equals or hashCode, so
 * two instances compare by identity.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述:access_point 实体类
 **/
public class AccessPointModel {
    private String nativeId;
    private String refPortNativeId;
    private String refBindingLTP;
    /**
     * Starts at 0 until set, so an unset mask reads the same as an explicit 0.
     */
    private int ipAddrv4Mask;

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setRefPortNativeId(String refPortNativeId) {
        this.refPortNativeId = refPortNativeId;
    }

    public void setRefBindingLTP(String refBindingLTP) {
        this.refBindingLTP = refBindingLTP;
    }

    public void setIpAddrv4Mask(int ipAddrv4Mask) {
        this.ipAddrv4Mask = ipAddrv4Mask;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getRefPortNativeId() {
        return refPortNativeId;
    }

    public String getRefBindingLTP() {
        return refBindingLTP;
    }

    public int getIpAddrv4Mask() {
        return ipAddrv4Mask;
    }
}
