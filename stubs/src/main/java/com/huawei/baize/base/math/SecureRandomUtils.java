// Stand-in for the maker's baize SecureRandomUtils: random ids from a secure random source.
package com.huawei.baize.base.math;

import java.util.UUID;

public final class SecureRandomUtils {
    private SecureRandomUtils() {
    }

    /** A random GUID, e.g. 3f2c...-...; UUID version 4 draws on SecureRandom. */
    public static String getRandomGUID() {
        return UUID.randomUUID().toString();
    }
}
