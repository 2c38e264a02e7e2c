/*
 * Mutable holder for three address strings, each null until its setter runs; Lombok's @ToString
 * generates a toString that prints all three fields.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

import lombok.ToString;

/**
 * 地址实体类
 *
 */
@ToString
public class AddressModel {
    private String invalidAddress;
    /**
     * Kept as a String here, unlike the int mask in AccessPointModel, so nothing is parsed on set
     * or get.
     */
    private String mask;
    private String localAddress;

    public void setInvalidAddress(String invalidAddress) {
        this.invalidAddress = invalidAddress;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getInvalidAddress() {
        return invalidAddress;
    }

    public String getMask() {
        return mask;
    }

    public String getLocalAddress() {
        return localAddress;
    }
}
