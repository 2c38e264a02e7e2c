/*
 * Holds one SNMP request: the MIB list, whether it is a GET or a BULK request, and the
 * non-repeaters and max-repetitions counts. The two-argument constructor fills those counts with 0
 * and 200, and every field can be changed later through its setter.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

import java.util.List;

/**
 * SNMP命令参数
 */
public class SNMPCmdParam {
    /**
     * Default for maxRepetitions when only MIBs and collect type are given.
     */
    private static final int DEFAULT_MAX_REPETITIONS = 200;

    private List<String> mibs;
    private SNMPCollectTypeEnum snmpCollectType;
    private int nonRepeaters;
    private int maxRepetitions;

    public SNMPCmdParam(List<String> mibs, SNMPCollectTypeEnum snmpCollectType, int nonRepeaters, int maxRepetitions) {
        this.mibs = mibs;
        this.snmpCollectType = snmpCollectType;
        this.nonRepeaters = nonRepeaters;
        this.maxRepetitions = maxRepetitions;
    }

    public SNMPCmdParam(List<String> mibs, SNMPCollectTypeEnum snmpCollectType) {
        // Example: new SNMPCmdParam(mibs, GET) gives nonRepeaters 0 and maxRepetitions 200, even
        // though the type is GET.
        this(mibs, snmpCollectType, 0, DEFAULT_MAX_REPETITIONS);
    }

    public List<String> getMibs() {
        return mibs;
    }

    public SNMPCollectTypeEnum getSnmpCollectType() {
        return snmpCollectType;
    }

    public int getNonRepeaters() {
        return nonRepeaters;
    }

    public int getMaxRepetitions() {
        return maxRepetitions;
    }

    public void setMibs(List<String> mibs) {
        this.mibs = mibs;
    }

    public void setSnmpCollectType(SNMPCollectTypeEnum snmpCollectType) {
        this.snmpCollectType = snmpCollectType;
    }

    public void setNonRepeaters(int nonRepeaters) {
        this.nonRepeaters = nonRepeaters;
    }

    public void setMaxRepetitions(int maxRepetitions) {
        this.maxRepetitions = maxRepetitions;
    }
}
