// Stand-in for the collector pipeline's settings of a command: its cache time and timeouts (seconds).
package com.huawei.nce.collector.pipeline.api.builtin;

import lombok.Data;

@Data
public class IngestionCommandConfig {
    private long cmdExpiredTime;

    private long cmdSendTimeout;

    private long interFrameTimeout;

    private long firstFrameTimeout;
}
