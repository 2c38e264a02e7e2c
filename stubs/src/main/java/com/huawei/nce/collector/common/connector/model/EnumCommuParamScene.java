// Stand-in for the collector's scenes of communication parameters (whose certificates a TLS link uses).
package com.huawei.nce.collector.common.connector.model;

public enum EnumCommuParamScene {
    MANAGER
}
