/*
 * Names one table and the columns to show in it; columns starts as an empty list, so a body
 * without "columns" gives an empty selection rather than null.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The columns chosen to show in one table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CustomizeSettingObject {
    @Valid
    @JsonProperty("tableName")
    private String tableName = null;

    /**
     * The order of the list is kept as received, since Jackson fills the list in array order.
     */
    @Valid
    @JsonProperty("columns")
    private List<String> columns = new ArrayList<String>();

    @JsonProperty("tableName")
    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @JsonProperty("columns")
    public List<String> getColumns() {
        return columns;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setColumns(List<String> columns) {
        this.columns = columns;
    }
}
