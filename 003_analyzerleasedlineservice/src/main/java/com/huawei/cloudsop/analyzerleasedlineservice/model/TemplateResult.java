/*
 * Holds one page of test-template query results: the page number, the page size, the total count
 * and the templates in the list. Bean validation bounds the three numbers and cascades into each
 * TestTemplate.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TemplateResult {
    /**
     * Validation requires page 1 or higher, so the default 0 must be replaced before the object
     * passes a validator.
     */
    @Min(1)
    @Max(2147483647)
    @Valid
    @JsonProperty("curPage")
    private int curPage = 0;

    @Min(1)
    @Max(1000)
    @Valid
    @JsonProperty("curPageSize")
    private int curPageSize = 0;

    /**
     * Zero is allowed here, so a totalNum of 0, as for an empty result, is valid.
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("totalNum")
    private int totalNum = 0;

    /**
     * Nothing links the list length to curPageSize or totalNum; filling them consistently is up to
     * the caller.
     */
    @Valid
    @JsonProperty("templateList")
    private List<TestTemplate> templateList = new ArrayList<>();

    /**
     * 当前页
     * minimum: 1
     * maximum: 2147483647
     **/
    @JsonProperty("curPage")
    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * 当前页的大小
     * minimum: 1
     * maximum: 1000
     **/
    @JsonProperty("curPageSize")
    public int getCurPageSize() {
        return curPageSize;
    }

    public void setCurPageSize(int curPageSize) {
        this.curPageSize = curPageSize;
    }

    /**
     * 总数
     * minimum: 0
     * maximum: 2147483647
     **/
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
