// Stand-in for the maker's baize JPathDocument: a parsed JSON text whose JSONPath reads give JSON nodes.
package com.huawei.baize.resource.jpath;

import com.huawei.baize.resource.json.node.JsonNode;
import com.jayway.jsonpath.DocumentContext;

public class JPathDocument {
    private final DocumentContext document;

    JPathDocument(DocumentContext document) {
        this.document = document;
    }

    public JsonNode read(String path, Predicate[] filters) {
        Object value = document.read(path, (com.jayway.jsonpath.Predicate[]) filters);
        return new JsonNode(document.configuration().jsonProvider().toJson(value));
    }
}
