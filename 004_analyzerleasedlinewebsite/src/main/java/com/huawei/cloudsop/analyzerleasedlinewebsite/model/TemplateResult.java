/*
 * Carries one page of TestTemplate entries with its page number, page size and total count, read
 * from and written to JSON with unknown keys ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * 模板查询响应结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
                getterVisibility = JsonAutoDetect.Visibility.NONE,
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TemplateResult {
    /**
     * 当前页，从1开始
     */
    @Min(1)
    @Max(2147483647)
    @Valid
    @JsonProperty("curPage")
    private int curPage = 0;

    /**
     * 当前页条数
     */
    @Min(1)
    @Max(1000)
    @Valid
    @JsonProperty("curPageSize")
    private int curPageSize = 0;

    /**
     * 总条数
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("totalNum")
    private int totalNum = 0;

    @Valid
    @JsonProperty("templateList")
    private List<TestTemplate> templateList = new ArrayList<TestTemplate>();

    /**
     * Bounds apply only when a validator runs. curPage and totalNum allow up to Integer.MAX_VALUE
     * and curPageSize allows 1 to 1000. totalNum may be 0, while curPage and curPageSize need at
     * least 1, which their default of 0 does not meet.
     */
    @JsonProperty("curPage")
    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    @JsonProperty("curPageSize")
    public int getCurPageSize() {
        return curPageSize;
    }

    public void setCurPageSize(int curPageSize) {
        this.curPageSize = curPageSize;
    }

    @JsonProperty("totalNum")
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @JsonProperty("templateList")
    public List<TestTemplate> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<TestTemplate> templateList) {
        this.templateList = templateList;
    }

}
