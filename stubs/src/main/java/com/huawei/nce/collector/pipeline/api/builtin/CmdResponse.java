// Stand-in for the collector pipeline's answer to a command: the CLI text, a file path or result, and when it was collected.
package com.huawei.nce.collector.pipeline.api.builtin;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CmdResponse {
    private final String cliResult;

    private final String pathOrResult;

    private final long collectTime;
}
