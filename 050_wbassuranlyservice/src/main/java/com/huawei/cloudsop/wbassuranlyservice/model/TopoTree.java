/*
 * Models a recursive tree for JSON exchange: each TopoTree holds one TreeNode plus a list of
 * subtrees of its own type, so a hierarchy nests as node/childrenTree objects. @Valid on both
 * fields makes bean validation descend into the node and into every child subtree.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 树节点，含有自己以及孩子节点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoTree
{

    @JsonProperty("node")
    @Valid
    private TreeNode node = null;

    /**
     * Starts as an empty list, so a leaf serialises childrenTree as [] unless a caller sets null.
     */
    @JsonProperty("childrenTree")
    @Valid
    private List<TopoTree> childrenTree = new ArrayList<TopoTree>();

    /**
     * 树节点
     *
     * @return 树节点
     */
    @JsonProperty("node")
    public TreeNode getNode()
    {
        return node;
    }

    /**
     * 树节点
     *
     * @param node 树节点
     */
    public void setNode(TreeNode node)
    {
        this.node = node;
    }

    /**
     * 孩子节点列表
     *
     * @return 孩子节点列表
     */
    @JsonProperty("childrenTree")
    public List<TopoTree> getChildrenTree()
    {
        // Returns the held list itself, so adding to it attaches children in place.
        return childrenTree;
    }

    /**
     * 孩子节点列表
     *
     * @param childrenTree 子列表
     */
    public void setChildrenTree(List<TopoTree> childrenTree)
    {
        // Keeps the given reference without copying.
        this.childrenTree = childrenTree;
    }
}
