/*
 * Returns the interned, shared instance of a string, so equal keys become one object; null passes
 * through, and objects that are not strings come back unchanged.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

public class StrWrapper {

	public static String get(String key) {
		if (null == key)
			return key;
		return key.intern();
	}

	public static Object getObj(Object obj) {
		if (obj instanceof String) {
			return get((String) obj);
		}
		return obj;
	}

	public static String get(int childId) {
		return get(String.valueOf(childId));
	}
}
