// Stand-in for the maker's baize JsonNode: a JSON value, whose text toString() gives.
package com.huawei.baize.resource.json.node;

public class JsonNode {
    private final String json;

    public JsonNode(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
