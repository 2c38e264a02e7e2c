/*
 * Carries one page of an export's CSV content: the export id, the column names, the rows of this
 * page and the row count of the whole export. Each row is a list of string cells matched to the
 * header by position. For example, a header of resId, time, rx, tx goes with a row such as a2, 20,
 * 6, 1.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 导出文件的一页CSV数据。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ReportData {
    /**
     * 导出任务id
     */
    @JsonProperty("exportId")
    private String exportId = null;

    /**
     * 列名
     */
    @JsonProperty("header")
    private List<String> header = new ArrayList<>();

    /**
     * 当前页的数据行
     */
    @JsonProperty("rows")
    private List<List<String>> rows = new ArrayList<>();

    /**
     * 数据行总数
     */
    @JsonProperty("total")
    private Long total = null;

    @JsonProperty("exportId")
    public String getExportId() {
        return exportId;
    }

    public void setExportId(String exportId) {
        this.exportId = exportId;
    }

    @JsonProperty("header")
    public List<String> getHeader() {
        return header;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    @JsonProperty("rows")
    public List<List<String>> getRows() {
        // rows holds only the current page, so its size can be below total. Both lists start empty
        // and become null only if a setter is given null.
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }

    @JsonProperty("total")
    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
