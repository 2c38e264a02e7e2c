/*
 * Recursive tree for JSON: each level holds one TreeNode and a list of child TopoTree instances,
 * so nesting can go to any depth. A level whose childrenTree is empty is a leaf.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 拓扑树
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoTree {
    /**
     * Null until set; a JSON level without "node" leaves it null.
     */
    @Valid
    @JsonProperty("node")
    private TreeNode node = null;
    /**
     * Defaults to an empty list, so a new level is a leaf and serializes as [].
     */
    @Valid
    @JsonProperty("childrenTree")
    private List<TopoTree> childrenTree = new ArrayList<>();

    /**
     *  receive treeNode
     *
     * @return the treeNode
     */
    @JsonProperty("node")
    public TreeNode getNode() {
        return node;
    }

    /**
     * set treeNode
     * @param node treeNode
     */
    public void setNode(TreeNode node) {
        this.node = node;
    }

    /**
     * get childrenTree
     *
     * @return childrenTree
     */
    @JsonProperty("childrenTree")
    public List<TopoTree> getChildrenTree() {
        // Returns the stored list, so children can be added to it directly.
        return childrenTree;
    }

    /**
     * set childrenTree
     *
     * @param childrenTree  childrenTree
     */
    public void setChildrenTree(List<TopoTree> childrenTree) {
        // Stores the reference as given, with no copy; null is allowed.
        this.childrenTree = childrenTree;
    }
}
