package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Hook entry of the package JSON. Validator requires type (1–128 letters, digits, underscore or
 * hyphen) and key (1–128 characters). Template and class names are optional and hold up to 256
 * characters. Which class names must be set depends on the Language passed to Validator.
 */
public class Hook {
    private String type;
    private String key;

    /**
     * The JSON keys are hyphenated, so JSONField maps them onto these camel-case fields.
     */
    @JSONField(name = "java-class-name")
    private String javaClassName;

    @JSONField(name = "python-class-name")
    private String pythonClassName;

    @JSONField(name = "groovy-class-name")
    private String groovyClassName;

    private String template;

    /**
     * get hook type
     *
     * @return hook type
     */
    public String getType() {
        return type;
    }

    /**
     * set hook type
     *
     * @param type hook type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * get hook key
     *
     * @return hook key
     */
    public String getKey() {
        return key;
    }

    /**
     * set hook key
     *
     * @param key hook key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * get java class name
     *
     * @return java class name
     */
    public String getJavaClassName() {
        return javaClassName;
    }

    /**
     * get python class name
     *
     * @return python class name
     */
    public String getPythonClassName() {
        return pythonClassName;
    }

    /**
     * get groovy class name
     *
     * @return groovy class name
     */
    public String getGroovyClassName() {
        return groovyClassName;
    }

    /**
     * set template
     *
     * @param template template
     */
    public void setTemplate(String template) {
        this.template = template;
    }

    /**
     * get template
     *
     * @return template
     */
    public String getTemplate() {
        return template;
    }

    /**
     * set java class name
     *
     * @param javaClassName java class name
     */
    public void setJavaClassName(String javaClassName) {
        this.javaClassName = javaClassName;
    }

    /**
     * set python class parameter
     *
     * @param pythonClassName python class name
     */
    public void setPythonClassName(String pythonClassName) {
        this.pythonClassName = pythonClassName;
    }

    /**
     * set groovy class parameter
     *
     * @param groovyClassName groovy class name
     */
    public void setGroovyClassName(String groovyClassName) {
        this.groovyClassName = groovyClassName;
    }
}
