/*
 * Holds one device entry of a package descriptor: vendor, device type and device version, plain
 * strings with accessors, where fastjson maps the two hyphenated JSON keys onto the camel-case
 * fields.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Device {
    private String vendor;

    @JSONField(name = "device-type")
    private String deviceType;

    @JSONField(name = "device-version")
    private String deviceVersion;

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
