// Stand-in for the collector's protocols a command plug-in collects over (named as the collector's protocols).
package com.huawei.nce.collector.plugin.api;

public enum CollectProtocol {
    SNMP, HFCP, HFTP, MML, SSH, EQX, SFTP, TELNET
}
