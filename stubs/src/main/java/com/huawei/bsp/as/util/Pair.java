// Stand-in for the maker's Pair: two values, read and set by first() and second().
package com.huawei.bsp.as.util;

public class Pair<A, B> {
    private A first;

    private B second;

    public Pair() {
    }

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A first() {
        return first;
    }

    public void first(A first) {
        this.first = first;
    }

    public B second() {
        return second;
    }

    public void second(B second) {
        this.second = second;
    }
}
