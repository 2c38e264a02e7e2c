/*
 * Mutable holder for a network element's name, IP address, product name and nativeId. Each field
 * stays null until its setter is called, and each getter returns whatever was last stored, with no
 * format check on the IP string.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述:NE的实体类
 **/

public class NetworkElement {
    private String name;
    private String ipAddress;
    private String productName;
    private String nativeId;

    public void setName(String name) {
        this.name = name;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getProductName() {
        return productName;
    }

    public String getNativeId() {
        return nativeId;
    }
}
