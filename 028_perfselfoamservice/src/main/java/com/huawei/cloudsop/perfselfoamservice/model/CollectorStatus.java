package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 采集状态
 *
 */
public class CollectorStatus {
}
