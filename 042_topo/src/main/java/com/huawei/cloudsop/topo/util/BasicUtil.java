package com.huawei.cloudsop.topo.util;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;

/**
 * 
 *  Basic utility class
 * <br/>
 */
public final class BasicUtil {
    /**
     * Obtain the maximum heap memory.
     * 
     * @return Maximum available heap memory. The unit is MB
     */
    public static int maxHeapMemory() {
        MemoryMXBean heapMem = ManagementFactory.getMemoryMXBean();
        MemoryUsage mu = heapMem.getHeapMemoryUsage();
        // getMax is in bytes and the division truncates, so 4294967296 becomes 4096; an undefined
        // maximum of -1 becomes 0.
        return (int) (mu.getMax() / 1024 / 1024);
    }
}
