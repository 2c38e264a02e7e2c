package com.huawei.cloudsop.odaehelper.plugin.stage.source;

import java.io.Serializable;

/**
 * A stage that brings records into the pipeline.
 */
public interface ISource extends Serializable {
}
