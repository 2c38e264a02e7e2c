package com.huawei.cloudsop.odaehelper.plugin.stage.annotation;

import com.huawei.cloudsop.odaehelper.plugin.stage.PropertyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The plugin property.
 *
 * @see PropertyType
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Property {
    /**
     * get the property name
     *
     * @return the name of property
     */
    String name();

    /**
     * get the property type defined in {@link PropertyType}. The default value is string
     *
     * @return the type of property
     */
    PropertyType type() default PropertyType.STRING;

    /**
     * Get whether the property is required. The default value is false.
     *
     * @return the isRequired
     */
    boolean isRequired() default false;

    /**
     * Get whether the property is readonly. The default value is false.
     *
     * @return the isReadonly
     */
    boolean isReadonly() default false;

    /**
     * Get the property default value.
     *
     * @return the property default value.
     */
    String defaultValue() default "";

    /**
     * Get the property description.
     *
     * @return the property description
     */
    String description() default "";
}
