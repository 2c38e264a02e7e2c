package com.huawei.cloudsop.topo.log;

import org.apache.commons.lang3.StringUtils;

/**
 * 性能分析类
 *
 */
public class PerformanceLogger {

    private static final TopoLog LOG = TopoLogFactory.getLog(PerformanceLogger.class);

    /**
     * Each thread keeps its own log, so concurrent requests do not mix timings.
     */
    private static ThreadLocal<PerfLog> LOG_BUILDER = ThreadLocal.withInitial(PerfLog::new);

    /**
     * start a new perf log for the current thread, log header if it is not empty
     *
     * @param header
     */
    public static void start(String header) {
        // Clears any leftover state so that the start time and last time are taken now.
        LOG_BUILDER.set(new PerfLog());
        append(header);
    }

    /**
     * append header with the cost since the last log, if the header is empty, nothing to log
     *
     * @param header
     */
    public static void append(String header) {
        // Empty headers add nothing and do not reset lastTime, so the next cost also covers the
        // skipped span.
        if (StringUtils.isEmpty(header)) {
            return;
        }
        PerfLog logger = LOG_BUILDER.get();
        logger.strBuilder.append(header).append(", cost:").append(System.currentTimeMillis() - logger.lastTime)
                .append(",");
        logger.lastTime = System.currentTimeMillis();
    }

    /**
     * end, log automatically perf log
     */
    public static void done() {
        done(null);
    }

    /**
     * append last log header, then log the total cost.
     *
     * @param header
     */
    public static void done(String header) {
        PerformanceLogger.append(header);
        PerfLog logger = LOG_BUILDER.get();
        logger.strBuilder.append(", total cost:").append(System.currentTimeMillis() - logger.startTime);
        LOG.warn(logger.strBuilder.toString());
        // Removed so that a pooled thread does not carry this log into its next task. Example:
        // start("a"), then append("b") 12 ms later, then done() gives "a, cost:0,b, cost:12,,
        // total cost:12".
        LOG_BUILDER.remove();
    }

    /**
     * 记录了性能日志内容、startTime和lastTime
     */
    private static class PerfLog {
        private StringBuilder strBuilder;

        private long startTime;

        private long lastTime;

        private PerfLog() {
            strBuilder = new StringBuilder();
            startTime = System.currentTimeMillis();
            lastTime = System.currentTimeMillis();
        }
    }
}
