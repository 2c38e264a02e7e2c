/*
 * Holds two values of independent types, set once in the constructor and read back through two
 * getters.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.common;

public class DataPair<S,T> {
    private S first;

    private T sencond;

    public DataPair(S fir, T sen) {
        this.first = fir;
        this.sencond = sen;
    }

    public S getFirst() {
        return first;
    }

    public T getSencond() {
        return sencond;
    }

}
