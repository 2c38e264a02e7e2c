/*
 * Mutable value pairing an integer neid with a strFDN string; other packages create it through the
 * Lombok builder because the all-arguments constructor is package-private.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class TunnelKey {
    private int neid;
    private String strFDN;
}
