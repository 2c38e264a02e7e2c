/*
 * Int-only callback that takes a word and a bit position and returns the updated word, used by
 * BitMap to set or clear one bit.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index;

@SuppressWarnings("SpellCheckingInspection")
interface BiIntFunction {
    int apply(int value, int index);
}
