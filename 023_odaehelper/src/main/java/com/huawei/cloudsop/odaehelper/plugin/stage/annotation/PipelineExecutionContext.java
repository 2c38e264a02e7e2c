package com.huawei.cloudsop.odaehelper.plugin.stage.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The pipeline context annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PipelineExecutionContext {

}
