// Stand-in for the maker's communicate CommonUtil: loads the REST group over which the bus delivers messages to this
// process (the MRB message servlet the program serves); before that, delivered messages are refused.
package com.huawei.communicate.util;

public final class CommonUtil {
    private static volatile boolean restGroupLoaded;

    private CommonUtil() {
    }

    public static void loadMRBRestGroup() {
        restGroupLoaded = true;
    }

    public static boolean isMRBRestGroupLoaded() {
        return restGroupLoaded;
    }
}
