/*
 * Shared constants: plain counts, three level codes (instance 1, resource type 2, device 3),
 * millisecond durations such as FIVE_SECOND = 5000 and FIVE_MINUTS = 300000, a retry count of 50,
 * and the key names used for resource, device and collection fields in messages.
 */
package com.huawei.cloudsop.perfselfoamservice.util;

/**
 * 常量值接口
 *
 */
public interface ConstValues {
    /**
     * 12
     */
    int TWELVE = 12;
    /**
     * 24
     */
    int TWENTY_FOUR = 24;
    /**
     * 60
     */
    int SIXTY = 60;
    /**
     * 1000
     */
    int THOUSAND = 1000;
    /**
     * 设备级别
     */
    int DEVICE_LEVEL = 3;
    /**
     * 资源类型级别
     */
    int RES_TYPE_LEVEL = 2;
    /**
     * 实例级别
     */
    int INSTANCE_LEVEL = 1;

    /**
     * 5 秒
     */
    int FIVE_SECOND = 5000;
    /**
     * 1 秒
     */
    int ONE_SECOND = 1000;
    /**
     * 默认重试次数
     */
    int DEFAULT_RETRY_COUNT = 50;
    /**
     * 5分钟
     */
    int FIVE_MINUTS = 300000;

    /**
     * 最大拉取记录数
     */
    int MAX_POLL_RECORDS = 10;

    /**
     * 5
     */
    int FIVE = 5;

    /**
     * 10
     */
    int TEN = 10;

    /**
     * 周期
     */
    int PERIOD = 3;
    /**
     * 资源id
     */
    String KEY_MSG_RESID = "resId";
    /**
     * 资源类型
     */
    String KEY_MSG_RESTYPEID = "resTypeId";
    /**
     * 采集时间
     */
    String KEY_MSG_COLLECT_TIME = "collectTime";
    /**
     * 协议类型
     */
    String KEY_MSG_PROTOCOL = "protocolType";
    /**
     * 网元id
     */
    String KEY_MSG_NEID = "neId";
    /**
     * 资源名
     */
    String KEY_MSG_RESNAME = "resName";
    /**
     * 设备名
     */
    String KEY_MSG_DEVNAME = "devName";
    /**
     * 设备类型id
     */
    String KEY_MSG_DEVTYPE = "devTypeId";
    /**
     * 采集周期
     */
    String KEY_MSG_PERIOD = "period";
    /**
     * 默认错误类型
     */
    String DEFAULT_ERRORTYPE = "ERROR_COLLECTOR_TASK";
    /**
     * Plain count 4, declared after the string keys; like every field of an interface it is
     * implicitly public, static and final.
     */
    int FOUR = 4;
}
