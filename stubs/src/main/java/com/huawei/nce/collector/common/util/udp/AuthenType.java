// Stand-in for the collector's authentication of an input's link: none, TLS (one way) or mutual TLS (two way).
package com.huawei.nce.collector.common.util.udp;

public enum AuthenType {
    NO_AUTHEN, ONE_WAY_AUTHEN, TWO_WAY_AUTHEN
}
