/*
 * Per-device exception count used for internal conversion. It pairs a device's FDN, id and name
 * with the number of exceptions counted for it.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 异常实例bean 内部转换用
 *
 */
public class ExceptionStaticsBean {
    /* 设备FDN */
    private String devFDN;

    /* 设备ID */
    private String devId;

    /* 设备名称 */
    private String devName;

    /* 异常数量 */
    private Integer exceptNum;

    public String getDevFDN() {
        return devFDN;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    /**
     * Returns the count as an Integer, which is null until setExceptNum is called. Callers doing
     * arithmetic must allow for that.
     */
    public Integer getExceptNum() {
        return exceptNum;
    }

    public void setDevFDN(String devFDN) {
        this.devFDN = devFDN;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setExceptNum(Integer exceptNum) {
        this.exceptNum = exceptNum;
    }
}
