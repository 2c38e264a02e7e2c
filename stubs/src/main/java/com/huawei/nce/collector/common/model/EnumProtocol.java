// Stand-in for the collector's protocols to network elements.
package com.huawei.nce.collector.common.model;

public enum EnumProtocol {
    SNMP, HFCP, HFTP, MML, SSH, EQX, SFTP, TELNET, TCP, UDP
}
