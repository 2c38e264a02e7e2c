package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model;

import java.util.Set;

import lombok.Data;

/**
 * rule of a resource group: the field matched, the kind of match and the values.
 */
@Data
public class GroupRule {
    private String field;

    private String opType;

    private Set<String> values;
}
