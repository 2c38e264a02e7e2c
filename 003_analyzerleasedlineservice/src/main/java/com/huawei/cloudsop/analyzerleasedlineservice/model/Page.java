/*
 * Carries paging and sorting state for a query together with the TestCaseRsp rows of the current
 * page, bound to JSON field by field. The class computes nothing. offset and pageNum are not
 * derived from curPageIndex, recNumPerPage or recordSum, so whoever fills a Page must set them to
 * agree. The defaults describe page 1 with 10 rows, ordered by "id" descending, with no second
 * sort key and empty query parameters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class Page {

    /**
     * Starts at 1 rather than 0 when the JSON omits it. No bound is enforced, so 0 or negatives
     * are stored as given.
     */
    @Valid
    @JsonProperty("curPageIndex")

    private int curPageIndex = 1;

    /**
     * Defaults to 10 rows. Nothing rejects 0 or negative sizes.
     */
    @Valid
    @JsonProperty("recNumPerPage")

    private int recNumPerPage = 10;

    /**
     * A long, unlike the other counters, so totals beyond the int range fit.
     */
    @Valid
    @JsonProperty("recordSum")

    private long recordSum = 0;

    /**
     * Stays 0 until set. Nothing here recomputes it when curPageIndex or recNumPerPage change, and
     * the same holds for pageNum.
     */
    @Valid
    @JsonProperty("offset")

    private int offset = 0;

    @Valid
    @JsonProperty("pageNum")

    private int pageNum = 0;

    /**
     * sort and order give the primary key and direction, and sort2 and order2 give the secondary
     * ones. sort2 starts null while order2 already holds "desc".
     */
    @Valid
    @JsonProperty("sort")

    private String sort = "id";

    @Valid
    @JsonProperty("order")

    private String order = "desc";

    @Valid
    @JsonProperty("sort2")

    private String sort2 = null;

    @Valid
    @JsonProperty("order2")

    private String order2 = "desc";

    /**
     * Free-form string pairs. The map starts empty and its contents are not validated.
     */
    @Valid
    @JsonProperty("qryParaMap")

    private Map<String, String> qryParaMap = new HashMap<String, String>();

    @Valid
    @JsonProperty("curPageViewList")
    private List<TestCaseRsp> curPageViewList = new ArrayList<>();

    /**
     * 当前索引.
     **/
    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    /**
     * 当前索引.
     **/
    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    /**
     * 每一页有多少条.
     **/
    @JsonProperty("recNumPerPage")
    public int getRecNumPerPage() {
        return recNumPerPage;
    }

    /**
     * 每一页有多少条.
     **/
    public void setRecNumPerPage(int recNumPerPage) {
        this.recNumPerPage = recNumPerPage;
    }

    /**
     * 总记录数.
     **/
    @JsonProperty("recordSum")
    public long getRecordSum() {
        return recordSum;
    }

    /**
     * 总记录数.
     **/
    public void setRecordSum(long recordSum) {
        this.recordSum = recordSum;
    }

    /**
     * offset.
     **/
    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    /**
     * offset.
     **/
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 总页数.
     **/
    @JsonProperty("pageNum")
    public int getPageNum() {
        return pageNum;
    }

    /**
     * 总页数.
     **/
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * sort
     **/
    @JsonProperty("sort")
    public String getSort() {
        return sort;
    }

    /**
     * sort
     **/
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * order
     **/
    @JsonProperty("order")
    public String getOrder() {
        return order;
    }

    /**
     * order
     **/
    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * sort2
     **/
    @JsonProperty("sort2")
    public String getSort2() {
        return sort2;
    }

    /**
     * sort2
     **/
    public void setSort2(String sort2) {
        this.sort2 = sort2;
    }

    /**
     * order2
     **/
    @JsonProperty("order2")
    public String getOrder2() {
        return order2;
    }

    /**
     * order2
     **/
    public void setOrder2(String order2) {
        this.order2 = order2;
    }

    /**
     * qryParaMap
     **/
    @JsonProperty("qryParaMap")
    public Map<String, String> getQryParaMap() {
        return qryParaMap;
    }

    /**
     * qryParaMap
     **/
    public void setQryParaMap(Map<String, String> qryParaMap) {
        this.qryParaMap = qryParaMap;
    }

    /**
     * 当前页列表.
     **/
    @JsonProperty("curPageViewList")
    public List<TestCaseRsp> getCurPageViewList() {
        // Returns the stored list itself, not a copy.
        return curPageViewList;
    }

    /**
     * 当前页列表.
     **/
    public void setCurPageViewList(List<TestCaseRsp> curPageViewList) {
        this.curPageViewList = curPageViewList;
    }
}
