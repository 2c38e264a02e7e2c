package com.huawei.cloudsop.odaehelper.plugin.stage.annotation;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;
import com.huawei.cloudsop.odaehelper.plugin.stage.PluginScope;
import com.huawei.cloudsop.odaehelper.plugin.stage.StageType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The plugin annotation. The annotation is marked on the classes which implement the plugin stage interfaces and
 * describes the plugin's name, version, stage type, engine type and scope.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Plugin {
    /**
     * Get plugin name
     *
     * @return plugin name
     */
    String name();

    /**
     * Get plugin version
     *
     * @return plugin version
     */
    String version() default "";

    /**
     * Get plugin stage type
     *
     * @return plugin type defined in {@link StageType}
     */
    StageType stageType();

    /**
     * Get plugin engine type
     *
     * @return plugin engine type defined in {@link EngineType}
     */
    EngineType engineType();

    /**
     * Get plugin access scope
     *
     * @return plugin access scope defined in {@link PluginScope}, default is application
     */
    PluginScope scope() default PluginScope.APPLICATION;
}
