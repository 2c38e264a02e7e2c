// Stand-in for the collector pipeline's sender of commands to a network element over one protocol.
package com.huawei.nce.collector.pipeline.api.builtin;

import com.huawei.nce.collector.common.model.EnumProtocol;

public interface CommandSender {
    EnumProtocol getProtocolType();
}
