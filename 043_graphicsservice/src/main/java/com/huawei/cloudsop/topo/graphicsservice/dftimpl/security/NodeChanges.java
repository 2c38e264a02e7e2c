/*
 * Carries one batch of security-object changes into the node add and update handlers. The node set
 * is supplied at construction. The maps and the root set start empty, and callers fill them
 * through the getters, which return the live collections.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import java.util.Map;
import java.util.Set;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

class NodeChanges {

    //新增或修改的安全对象的uuid列表
    private final Set<String> nodes;

    //新增或修改安全对象uuid => 到父（安全）对象的路径
    private final Map<String, Set<String>> secuNodeToPath = new UnifiedMap<>(16, 0.9f);

    //新增或修改安全对象uuid => 其父对象下的所有非安全对象
    private final Map<String, Set<String>> secuParToNonSecu = new UnifiedMap<>(16, 0.9f);

    //新增或修改 元对象类型 => 安全对象uuid
    private final Map<String, Set<String>> typeToSecu = new UnifiedMap<>(16, 0.9f);

    //所有挂载于root下的非安全资源 uuid
    private final Set<String> nonSecuUnderRoot = new UnifiedSet<>(16, 0.9f);

    /**
     * Keeps the caller's set itself, so the handlers see later changes to it.
     */
    NodeChanges(Set<String> nodes) {
        this.nodes = nodes;
    }

    public Set<String> getNodes() {
        return nodes;
    }

    public Map<String, Set<String>> getSecuNodeToPath() {
        return secuNodeToPath;
    }

    public Map<String, Set<String>> getSecuParToNonSecu() {
        return secuParToNonSecu;
    }

    public Map<String, Set<String>> getTypeToSecu() {
        return typeToSecu;
    }

    public Set<String> getNonSecuUnderRoot() {
        return nonSecuUnderRoot;
    }
}
