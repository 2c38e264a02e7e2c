package com.huawei.cloudsop.sys.mq.api.consumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Consumer configuration keys accepted by this API. contains answers whether a key is one of them.
 */
public final class ConsumerProperty {

    /**
     * auto commit offset interval
     */
    public static final String AUTO_COMMIT_INTERVAL_MS = "auto.commit.interval.ms";

    public static final String AUTO_OFFSET_RESET = "auto.offset.reset";

    public static final String MAX_PARTITION_FETCH_BYTES = "max.partition.fetch.bytes";

    public static final String FETCH_MIN_BYTES = "fetch.min.bytes";

    public static final String FETCH_MAX_WAIT_MS = "fetch.max.wait.ms";

    /**
     * group id for consumer group
     */
    public static final String GROUP_ID = "group.id";

    public static final String RECEIVE_BUFFER_BYTES = "receive.buffer.bytes";

    /**
     * timeout for session; the consumer is removed from its group if no heartbeat arrives before it expires
     */
    public static final String SESSION_TIMEOUT_MS = "session.timeout.ms";

    /**
     * enable auto commit offset
     */
    public static final String ENABLE_AUTO_COMMIT = "enable.auto.commit";

    /**
     * request timeout in ms
     */
    public static final String REQUEST_TIMEOUT_MS = "request.timeout.ms";

    /**
     * max number of records returned in a single call to poll
     */
    public static final String MAX_POLL_RECORDS = "max.poll.records";

    /**
     * The number of byte of messages to attempt to fetch for each topic-partition in each fetch request.
     */
    public static final String FETCH_MESSAGE_MAX_BYTES = "fetch.message.max.bytes";

    /**
     * Filled once in the static block and never changed afterwards. Lookups are exact and
     * case-sensitive.
     */
    private static Set<String> propertiesSet = new HashSet<String>();

    static {
        // add property
        propertiesSet.add(AUTO_COMMIT_INTERVAL_MS);
        propertiesSet.add(AUTO_OFFSET_RESET);
        propertiesSet.add(MAX_PARTITION_FETCH_BYTES);
        propertiesSet.add(FETCH_MIN_BYTES);
        propertiesSet.add(FETCH_MAX_WAIT_MS);
        propertiesSet.add(GROUP_ID);
        propertiesSet.add(RECEIVE_BUFFER_BYTES);
        propertiesSet.add(SESSION_TIMEOUT_MS);
        propertiesSet.add(ENABLE_AUTO_COMMIT);
        propertiesSet.add(REQUEST_TIMEOUT_MS);
        propertiesSet.add(MAX_POLL_RECORDS);
        propertiesSet.add(FETCH_MESSAGE_MAX_BYTES);

        // Deserializer class keys are accepted as well, though they have no named constant.
        propertiesSet.add("key.deserializer");
        propertiesSet.add("value.deserializer");

    }

    /**
     * Not instantiable; use only through static access.
     */
    private ConsumerProperty() {

    }

    /**
     * Returns false for null and for any key not added above.
     */
    public static boolean contains(String key) {
        return propertiesSet.contains(key);
    }
}
