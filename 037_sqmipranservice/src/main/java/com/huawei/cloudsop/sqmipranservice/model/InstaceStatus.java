package com.huawei.cloudsop.sqmipranservice.model;

/**
 * Status of one instance, known by its id
 */
public abstract class InstaceStatus {
    public abstract String getInstanceId();

    public abstract void setInstanceId(String instanceId);
}
