package com.huawei.cloudsop.odaehelper.plugin.stage.sink;

import java.io.Serializable;

/**
 * A stage that writes the pipeline's records out.
 */
public interface ISink extends Serializable {
}
