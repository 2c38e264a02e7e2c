// Stand-in for the maker's key-manager key types.
package com.huawei.bsp.encrypt.cbb;

public enum KeyType {
    LOCAL,
    ROOT,
    SHARE
}
