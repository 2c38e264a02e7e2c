/*
 * Pairs a String id with a list of Strings held in field; the setter keeps the given list
 * reference rather than a copy.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import java.util.List;

public class RelationField {
    private String id;

    private List<String> field;

    public String getId() {
        return id;
    }

    public List<String> getField() {
        return field;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setField(List<String> field) {
        this.field = field;
    }
}
