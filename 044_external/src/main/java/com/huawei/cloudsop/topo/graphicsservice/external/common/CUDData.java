package com.huawei.cloudsop.topo.graphicsservice.external.common;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One change handed on by a provider: the changed data, the change type (add, delete, update, clear,
 * addNERelation, delNERelation) and, for topology data, its data type (node, link, view, icon).
 */
@Data
@NoArgsConstructor
public class CUDData<T> {
    private T data;

    private String changeType;

    private String dataType;

    public CUDData(T data, String changeType) {
        this.data = data;
        this.changeType = changeType;
    }

    public CUDData(T data, String changeType, String dataType) {
        this(data, changeType);
        this.dataType = dataType;
    }
}
