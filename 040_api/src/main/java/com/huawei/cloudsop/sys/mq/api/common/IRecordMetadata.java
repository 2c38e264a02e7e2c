/*
 * Read-only view of where a record was stored: its topic, partition and offset.
 */
package com.huawei.cloudsop.sys.mq.api.common;

public interface IRecordMetadata {
    public String topic();

    public int partition();

    public long offset();
}
