/*
 * Extends StateDefine with an optional position-and-mask mapping for data in the legacy layout;
 * Lombok generates the accessors, and equals and hashCode cover the superclass fields as well as
 * the mapping.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.huawei.cloudsop.topo.graphicsservice.external.state.StateDefine;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * CompatibleStateDefine
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompatibleStateDefine extends StateDefine {
    /**
     * Part of equals and hashCode, so two defines that differ only in this mapping compare
     * unequal.
     */
    private LegacyMapping legacyMapping;

    /**
     * 兼容老版本数据的映射。
     */
    @AllArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    public static class LegacyMapping {
        /**
         * the position
         */
        private int pos;
        /**
         * the mask
         */
        private int mask;
    }
}
