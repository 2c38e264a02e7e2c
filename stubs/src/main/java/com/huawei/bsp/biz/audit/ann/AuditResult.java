// Stand-in for the maker's audit result.
package com.huawei.bsp.biz.audit.ann;

public enum AuditResult {
    SUCCESSFUL, FAILURE
}
