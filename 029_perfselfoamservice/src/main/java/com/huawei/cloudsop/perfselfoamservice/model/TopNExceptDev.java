/*
 * Per-device record holding device ID and name, resource type, an error level and two counts. With
 * no JSON annotations, its keys follow the bean names (devId, resTypeId) rather than the
 * "devID"/"resTypeID" keys used by InstanceCount. The numeric fields are primitive ints, so they
 * read as 0 when never set.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

public class TopNExceptDev {
    String devId;
    String devName;
    String resTypeId;
    int errorLevel;
    int resIdCount;
    int countAsLevel;

    public String getDevId() {
        return this.devId;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getResTypeId() {
        return this.resTypeId;
    }

    public int getErrorLevel() {
        return this.errorLevel;
    }

    public int getResIdCount() {
        return this.resIdCount;
    }

    public int getCountAsLevel() {
        return this.countAsLevel;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setResTypeId(String resTypeID) {
        this.resTypeId = resTypeID;
    }

    public void setErrorLevel(int errorLevel) {
        this.errorLevel = errorLevel;
    }

    public void setResIdCount(int resIdCount) {
        this.resIdCount = resIdCount;
    }

    public void setCountAsLevel(int countAsLevel) {
        this.countAsLevel = countAsLevel;
    }
}
