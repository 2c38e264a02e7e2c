/*
 * Mutable Lombok data holder for one VRF test case: its id, session id, referenced trail name and
 * creation timestamp, with the builder leaving both strings empty when unset.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class VrfTestCaseModel {

    private Integer testCaseId;

    @Builder.Default
    private String sessionId = "";

    @Builder.Default
    private String refTrailName = "";

    private long createTimeStamp;
}
