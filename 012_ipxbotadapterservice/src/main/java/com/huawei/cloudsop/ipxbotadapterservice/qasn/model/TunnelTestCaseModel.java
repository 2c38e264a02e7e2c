/*
 * Mutable Lombok data holder for one tunnel diagnosis test case: its id and session, the source
 * and sink NE names, the tunnel instance, a creation timestamp and the caller context.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import com.huawei.cloudsop.ipxbotadapterservice.rest.util.ContextInfo;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 隧道诊断Tunnel类型数据.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class TunnelTestCaseModel {
    private Integer testCaseId;

    /**
     * When the builder does not set them, the session id and both NE names start as empty strings
     * rather than null.
     */
    @Builder.Default
    private String sessionId = "";

    @Builder.Default
    private String srcNeName = "";

    @Builder.Default
    private String snkNeName = "";

    private TunnelInstance tunnelInstance;

    private long createTimeStamp;

    private ContextInfo contextInfo;

}
