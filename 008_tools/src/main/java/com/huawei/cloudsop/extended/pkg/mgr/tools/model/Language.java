/*
 * Names the languages that hook class names are checked against.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

public enum Language {
    JAVA,
    PYTHON,
    GROOVY,
    JAVA_GROOVY;
}
