/*
 * Holds a nativeId plus the nativeId strings recorded for its A end and Z end. The references are
 * stored as plain strings, so nothing here resolves or checks them, and every field is null until
 * set.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述: PWE3的实体类
 **/

public class PWE3Model {
    private String nativeId;
    private String refAEndLTP1NativeId;
    private String refZEndLTP1NativeId;

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setRefAEndLTP1NativeId(String refAEndLTP1NativeId) {
        this.refAEndLTP1NativeId = refAEndLTP1NativeId;
    }

    public void setRefZEndLTP1NativeId(String refZEndLTP1NativeId) {
        this.refZEndLTP1NativeId = refZEndLTP1NativeId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getRefAEndLTP1NativeId() {
        return refAEndLTP1NativeId;
    }

    public String getRefZEndLTP1NativeId() {
        return refZEndLTP1NativeId;
    }
}
