package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 资源类型
 *
 */
public class ResourceType {
}
