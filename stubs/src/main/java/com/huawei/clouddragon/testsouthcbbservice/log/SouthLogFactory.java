// Stand-in for the maker's south-side logger factory: one slf4j-backed SouthLog per class.
package com.huawei.clouddragon.testsouthcbbservice.log;

public final class SouthLogFactory {
    private SouthLogFactory() {
    }

    public static SouthLog getLogger(Class<?> clazz) {
        return new SouthLog(clazz);
    }
}
