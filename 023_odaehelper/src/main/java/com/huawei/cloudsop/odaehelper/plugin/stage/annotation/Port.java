package com.huawei.cloudsop.odaehelper.plugin.stage.annotation;

import com.huawei.cloudsop.odaehelper.plugin.stage.PortType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The port in plugin.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Port {
    /**
     * get the port name
     *
     * @return the port name;
     */
    String name();

    /**
     * get the port type defined in {@link PortType}
     *
     * @return the port type;
     */
    PortType type() default PortType.RECORD;
}
