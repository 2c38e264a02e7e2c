// Stand-in for the maker's audit log severity.
package com.huawei.bsp.biz.audit.ann;

public enum LogSeverity {
    WARNING, MINOR, MAJOR, CRITICAL
}
