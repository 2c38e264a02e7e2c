/*
 * Returns one page of history query results: the spec type, a row total, a token for the next
 * page, and the rows as RowExt objects. The rows list is marked @Valid, so bean validation
 * descends into each row. Jackson binds the fields directly, and the getters carry the same names.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 历史性能数据查询结果。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HistoryDQResponse {
    /**
     * 资源规格类型
     */
    @JsonProperty("resSpecType")
    private String resSpecType = null;

    /**
     * 数据行总数
     */
    @JsonProperty("total")
    private Long total = null;

    /**
     * 下一页的token；没有下一页时为空
     */
    @JsonProperty("pageToken")
    private String pageToken = null;

    /**
     * 数据行
     */
    @JsonProperty("rows")
    @Valid
    private List<RowExt> rows = new ArrayList<>();

    @JsonProperty("resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    @JsonProperty("total")
    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    @JsonProperty("pageToken")
    public String getPageToken() {
        return pageToken;
    }

    /**
     * Per the field comment, the token is empty when there is no next page; this setter accepts
     * null or any string without checking it.
     */
    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    @JsonProperty("rows")
    public List<RowExt> getRows() {
        return rows;
    }

    public void setRows(List<RowExt> rows) {
        this.rows = rows;
    }
}
