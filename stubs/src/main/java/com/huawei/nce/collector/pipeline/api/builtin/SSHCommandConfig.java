// Stand-in for the collector pipeline's settings of an SSH command: the pattern that ends its echo.
package com.huawei.nce.collector.pipeline.api.builtin;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SSHCommandConfig extends IngestionCommandConfig {
    private String endPattern;
}
