/*
 * Holds the access id OperationAuth checks before a diagnosis starts.
 */
package com.huawei.cloudsop.ipxbotadapterservice.auth;

public final class PrivilegeKey {
    public static final String DIAGNOSE_ACCID = "start_diagnose";

    private PrivilegeKey() {
    }

}
