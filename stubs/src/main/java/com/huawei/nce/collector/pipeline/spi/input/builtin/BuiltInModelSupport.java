// Stand-in for the collector pipeline's support model of a built-in plug-in for a task.
package com.huawei.nce.collector.pipeline.spi.input.builtin;

import com.huawei.nce.collector.common.model.EnumProtocol;

import java.util.Set;

public interface BuiltInModelSupport {
    Set<EnumProtocol> getNeededProtocols();
}
