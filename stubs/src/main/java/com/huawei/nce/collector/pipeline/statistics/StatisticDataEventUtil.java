// Stand-in for the collector pipeline's statistics: counts the rows (or serialized payloads) each pipeline sent on.
package com.huawei.nce.collector.pipeline.statistics;

import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.SerializationDataEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StatisticDataEventUtil {
    private static final Map<String, AtomicLong> OUTPUT_COUNTS = new ConcurrentHashMap<>();

    private StatisticDataEventUtil() {
    }

    /** Adds the event's items to the pipeline's output count and returns the new count. */
    public static long statisticsOutputCount(DataEvent event, String pipelineId) {
        List<?> items = event instanceof SerializationDataEvent ? ((SerializationDataEvent) event).getSerializationData()
            : event.getBody();
        return OUTPUT_COUNTS.computeIfAbsent(pipelineId, id -> new AtomicLong()).addAndGet(items == null ? 0 : items.size());
    }
}
