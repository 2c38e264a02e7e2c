/*
 * Pairs a type id with a lookup key of the form class name, type id and optional icon index joined
 * by "_". @Data gives value equality on both fields, which TypeMemCache relies on to remove
 * entries from sets.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.type;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 类型的定义信息类
 */
@Data
public class TypeInfo {
    private String typeId;
    private String classNameTypeIdIndex;

    public TypeInfo(String typeId, String className, String index) {
        this.typeId = StrWrapper.get(typeId);
        // The key uses the raw typeId, while the typeId field holds the StrWrapper result.
        String newTypeId = typeId;
        if (!StringUtils.equals(index, "")) {
            // 在后台topo-class中定义的key可能为：map-icon、map-icon_01/02.....n:xx,此处为了定位是哪一条Icon的数据，将index追加到TypeId后
            // map-icon 类 index为 "" ,故不拼接
            newTypeId = typeId + "_" + index;
        }
        // 规则： ClassName_TypeId
        classNameTypeIdIndex = StringUtils.joinWith("_", className, newTypeId);
    }


}
