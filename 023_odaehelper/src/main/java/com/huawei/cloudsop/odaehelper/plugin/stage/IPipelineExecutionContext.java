/*
 * Serializable view of a pipeline run: its task, pipeline and application identity, and its string
 * properties. It also holds a second key-value store of user-defined objects that callers can add
 * to.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * define the context for pipeline
 */
public interface IPipelineExecutionContext extends Serializable {

    String getTaskName();

    String getPipelineName();

    String getAppName();

    String getAppVersion();

    String getProperty(String key);

    Set<String> getPropertyKeys();

    Object getUserDefineProperty(String key);

    Set<String> getUserDefinePropertyKeys();

    void addUserDefineProperty(String key, Object value);

    void addUserDefineProperties(Map<String, Object> properties);

}
