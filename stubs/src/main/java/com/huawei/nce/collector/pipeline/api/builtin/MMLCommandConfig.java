// Stand-in for the collector pipeline's settings of an MML command: the index check and the echo patterns.
package com.huawei.nce.collector.pipeline.api.builtin;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class MMLCommandConfig extends IngestionCommandConfig {
    private boolean useMmlIndexCheck;

    private List<String> echoMatchRegexs;
}
