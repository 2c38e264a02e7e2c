/*
 * Three property value kinds: string, long integer and double.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

public enum PropertyType {
    STRING, LONG, DOUBLE
}
