/*
 * Type definition: category, class name, display type, type id and a map of string features, with
 * Lombok accessors.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.type;

import java.util.Map;

import lombok.Data;

/**
 * 类型定义
 */
@Data
public class TypeDefine {
    private String category;

    private String className;

    private String displayType;

    private String typeId;

    private Map<String, String> features;
}
