/*
 * Supplies type definitions wrapped in change records, alongside initialize and destroy hooks.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.type;

import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;

import java.util.Collections;
import java.util.List;

public interface ITypeProvider {

    boolean initialize();

    List<CUDData<List<TypeDefine>>> getTypes();

    void destroy();

    /**
     * Unless an implementation overrides it, this yields an immutable empty list for every
     * language.
     */
    default List<TypeDefine> getTypesByLang(String lang) {
        return Collections.emptyList();
    }
}
