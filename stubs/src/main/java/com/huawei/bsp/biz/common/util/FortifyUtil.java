// Stand-in for the maker's FortifyUtil: a sleep that keeps the thread's interrupt.
package com.huawei.bsp.biz.common.util;

public final class FortifyUtil {
    private FortifyUtil() {
    }

    public static void sleepThread(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
