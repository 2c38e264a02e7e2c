/*
 * Data holder for a resource group: its id, name, category, full member list and rules, plus the
 * members added or removed by an update. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model;

import java.util.List;

import lombok.Data;

/**
 * resource group.
 *
 */
@Data
public class ResourceGroup {
    private long groupId;
    private String groupName;
    private int category;
    private List<String> members;

    /**
     * 组更新时，添加的成员
     */
    private List<String> addMembers;

    /**
     * 组更新时，删除的成员
     */
    private List<String> delMembers;

    private List<GroupRule> rules;
}
