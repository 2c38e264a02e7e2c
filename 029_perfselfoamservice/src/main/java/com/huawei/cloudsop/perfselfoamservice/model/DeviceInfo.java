/*
 * Holds a device's id, name and FDN. All three are supplied together through the only constructor
 * and can be changed later with setters.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 设备信息sql
 *
 */
public class DeviceInfo {
    /**
     * These fields have package access, so other classes in the model package can read and write
     * them without the accessors.
     */
    String devId;

    String devName;

    String devFDN;

    public DeviceInfo(String devId, String devName, String devFDN) {
        this.devId = devId;
        this.devName = devName;
        this.devFDN = devFDN;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevFDN() {
        return devFDN;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevFDN(String devFDN) {
        this.devFDN = devFDN;
    }
}
