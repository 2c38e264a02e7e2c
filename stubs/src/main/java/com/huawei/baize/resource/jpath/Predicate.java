// Stand-in for the maker's baize JSONPath predicate: a filter passed with a path (callers pass none).
package com.huawei.baize.resource.jpath;

public interface Predicate extends com.jayway.jsonpath.Predicate {
}
