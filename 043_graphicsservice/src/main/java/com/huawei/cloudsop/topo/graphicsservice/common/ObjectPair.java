/*
 * Immutable pair of values used as a composite key: equality compares both values with
 * Objects.equals, and the hash is computed once in the constructor.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

import java.util.Objects;

public class ObjectPair<S, T> {
  private final S obj1;
  private final T obj2;
  private final int hash;

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ObjectPair<?, ?>) {
      return Objects.equals(((ObjectPair<?, ?>) obj).obj1, obj1)
          && Objects.equals(((ObjectPair<?, ?>) obj).obj2, obj2);
    }
    return false;
  };

  public ObjectPair(S obj1, T obj2) {
    this.obj1 = obj1;
    this.obj2 = obj2;
    int result = 17;
    // obj1 must be non-null, since hashCode is called on it directly; obj2 may be null through
    // Objects.hashCode.
    result = 31 * result + obj1.hashCode();
    result = 31 * result + Objects.hashCode(obj2);
    hash = result;
  }

  @Override
  public int hashCode() {
    return hash;
  }

  public S getObj1() {
    return obj1;
  }

  public T getObj2() {
    return obj2;
  }

}
