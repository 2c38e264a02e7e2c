/*
 * Holds one fixed string, the default tenant id, as a shared constant.
 */
package com.huawei.cloudsop.topo.constants;

/**
 * Descriptor: 全局固定值
 *
 */
public interface Values {
    String DEFAULT_TENANT_ID = "default-organization-id";
}
