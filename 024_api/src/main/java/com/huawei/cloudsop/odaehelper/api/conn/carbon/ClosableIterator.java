package com.huawei.cloudsop.odaehelper.api.conn.carbon;

import java.io.Closeable;
import java.util.Iterator;

/**
 * An iterator over a resource that is released by {@link #close()}.
 */
public interface ClosableIterator<T> extends Iterator<T>, Closeable {
}
