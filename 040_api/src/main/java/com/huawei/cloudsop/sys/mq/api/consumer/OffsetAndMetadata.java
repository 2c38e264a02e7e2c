/*
 * Serializable offset to commit for a partition, paired with a metadata string.
 * IConsumer.commitSync takes a map of these keyed by TopicPartition. Only the offset-only
 * constructor is public, so callers always get empty metadata.
 */
package com.huawei.cloudsop.sys.mq.api.consumer;

import java.io.Serializable;

public class OffsetAndMetadata implements Serializable {
    private final long offsetNum;
    private final String metadataStr;

    /**
     * Private, so the metadata can only be set through the public constructor, which always passes
     * "".
     */
    private OffsetAndMetadata(long offset, String metadata) {
        offsetNum = offset;
        metadataStr = metadata;
    }

    public OffsetAndMetadata(long offset) {
        this(offset, "");
    }

    public long offset() {
        return offsetNum;
    }

    public String metadata() {
        return metadataStr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OffsetAndMetadata that = (OffsetAndMetadata) o;

        if (offsetNum != that.offsetNum) {
            return false;
        }
        // Null-safe comparison of metadata, consistent with the null handling in hashCode.
        return metadataStr == null ? that.metadataStr == null : metadataStr.equals(that.metadataStr);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit offset into an int by XOR-ing its high half into its low half. For
        // example, offset 5 gives 5, and offset 2^32 gives 2^32 ^ 1, which becomes 1 after the
        // cast.
        int result = (int) (offsetNum ^ (offsetNum >>> 32));
        result = 31 * result + (metadataStr != null ? metadataStr.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OffsetAndMetadata{" + "offsetNum=" + offsetNum + ", metadataStr='" + metadataStr + '\'' + '}';
    }
}
