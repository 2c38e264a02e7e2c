// Stand-in for the maker's operation log: the audit record of a user's operation.
package com.huawei.bsp.biz.audit.model;

public class OperationLog extends AuditLog {
}
