// Stand-in for the maker's audit log record, sent as JSON to the audit service.
package com.huawei.bsp.biz.audit.model;

import com.huawei.bsp.biz.audit.ann.AuditResult;
import com.huawei.bsp.biz.audit.ann.LogSeverity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AuditLog {
    private String operation;

    private LogSeverity level;

    private long dateTime;

    private String source;

    private String terminal;

    private String targetObj;

    private AuditResult result;

    private String detail;

    private String userId;
}
