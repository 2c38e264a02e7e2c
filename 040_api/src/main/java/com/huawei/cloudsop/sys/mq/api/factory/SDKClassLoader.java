/*
 * Package-private URLClassLoader over the given URLs; as a URLClassLoader, it asks the parent
 * loader first.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import java.net.URL;
import java.net.URLClassLoader;

class SDKClassLoader extends URLClassLoader {
    SDKClassLoader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }
}
