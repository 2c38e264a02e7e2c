/*
 * Describes one page of a paged query, holding the request (page index, page size, sort key and
 * order, query parameters) and the response (row maps, resource ids, record total, page count).
 * Offset is derived from the index and page size by the two-argument constructor, computeOffset
 * and revisePage. pageNum is derived whenever the record total or page size is set. revisePage
 * compares against pageNum, so it only clamps correctly after both of those have been set.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Page  {

    /**
     * 输入传输过来的当前页索引(数据库记录中的开始页)
     */
    @Valid
    @JsonProperty("curPageIndex")
    private int curPageIndex = 1;

    /**
     * 数据库表查询的开始位置,也就是输入的当前页记录的开始位置
     */
    @Valid
    @JsonProperty("offset")
    private int offset = 0;

    /**
     * 总页数
     */
    @Valid
    @JsonProperty("pageNum")
    private int pageNum = 0;

    /**
     * 需要进行排序的字段,默认为"id"
     */
    @Valid
    @JsonProperty("sort")
    private String sort = "id";

    /**
     * 记录输入的查询参数
     */
    @Valid
    @JsonProperty("qryParaMap")
    private Map<String, String> qryParaMap = new HashMap<>();

    /**
     * 返回的监控项目列表, 每个元素为一个项目结果
     */
    @Valid
    @JsonProperty("curPageViewList")
    private List<Map<String, String>> curPageViewList = new ArrayList<>();

    /**
     * 返回的资源Id列表
     */
    @Valid
    @JsonProperty("resIdList")
    private List<String> resIdList = new ArrayList<>();

    /**
     * ZERO的值定义为0
     */
    public static final int ZERO_COUNT = 0;

    /**
     * 分页标识"page"
     */
    public static final String PAGE = "page";

    /**
     * 数值10
     */
    public static final int TEN = 10;
	
    private static final int THREE = 3;
    
	/**
     * 第一页的索引
     */
    public static final int FIRST_PAGE_INDEX = 1;

    

    /**
     * 输入传输过来的当前页索引(数据库记录中的开始页)
     * @return curPageIndex
     **/

    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    /**
     * 数据库表查询的开始位置,也就是输入的当前页记录的开始位置
     * @return offset
     **/

    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 总页数
     * @return pageNum
     **/

    @JsonProperty("pageNum")
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 需要进行排序的字段,默认为"id"
     * @return sort
     **/

    @JsonProperty("sort")
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 记录输入的查询参数
     * @return qryParaMap
     **/

    @JsonProperty("qryParaMap")
    public Map<String, String> getQryParaMap() {
        return qryParaMap;
    }

    public void setQryParaMap(Map<String, String> qryParaMap) {
        this.qryParaMap = qryParaMap;
    }

    /**
     * 返回的监控项目列表, 每个元素为一个项目结果
     * @return curPageViewList
     **/

    @JsonProperty("curPageViewList")
    public List<Map<String, String>> getCurPageViewList() {
        return curPageViewList;
    }

    public void setCurPageViewList(List<Map<String, String>> curPageViewList) {
        this.curPageViewList = curPageViewList;
    }

    /**
     * 返回的资源Id列表
     * @return resIdList
     **/

    @JsonProperty("resIdList")
    public List<String> getResIdList() {
        return resIdList;
    }

    public void setResIdList(List<String> resIdList) {
        this.resIdList = resIdList;
    }


    private long recordSum = 0;

    public static enum EnumSortType {
        ASC, DESC;

        private EnumSortType() {
        }
    }

    /**
     * Both constructors start this at DESC, and setOrder only ever stores ASC or DESC.
     */
    private Page.EnumSortType order;
    private int recNumPerPage;

    public Page() {
        this.order = Page.EnumSortType.DESC;
        this.recNumPerPage = 0;
    }

    /**
     * Page(3, 20) gives offset (3 - 1) * 20 = 40, the number of rows that precede the third page.
     */
    public Page(int curPageIndex, int recNumPerPage) {
        this.order = Page.EnumSortType.DESC;
        this.recNumPerPage = 0;
        this.curPageIndex = curPageIndex;
        this.recNumPerPage = recNumPerPage;
        this.offset = (curPageIndex - 1) * recNumPerPage;
    }

    /**
     * Index 0 is treated as page 1. With 10 rows per page, index 0 or 1 gives offset 0 and index 2
     * gives 10.
     */
    public void computeOffset() {
        this.curPageIndex = this.curPageIndex == 0 ? 1 : this.curPageIndex;
        this.offset = (this.curPageIndex - 1) * this.recNumPerPage;
    }

    public int getRecNumPerPage() {
        return this.recNumPerPage;
    }

    /**
     * pageNum is the ceiling of records over page size: 25 records at 10 per page gives 3. A size
     * of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE, or 0/0 = NaN, which the
     * cast turns into 0.
     */
    public void setRecNumPerPage(int recNumPerPage) {
        this.recNumPerPage = recNumPerPage;
        this.pageNum = (int)Math.ceil((double)this.recordSum / (double)recNumPerPage);
    }

    public long getRecordSum() {
        return this.recordSum;
    }

    /**
     * Uses the current page size, so calling this while recNumPerPage is still 0 leaves a wrong
     * pageNum until setRecNumPerPage recomputes it.
     */
    public void setRecordSum(long recordSum) {
        this.recordSum = recordSum;
        this.pageNum = (int)Math.ceil((double)this.recordSum / (double)this.recNumPerPage);
    }

    public String getOrder() {
        return this.order.toString();
    }

    /**
     * Case-insensitive: "asc" selects ASC, and any other text, including null, selects DESC.
     */
    public void setOrder(String order) {
        this.order = Page.EnumSortType.ASC.toString().equalsIgnoreCase(order)?Page.EnumSortType.ASC:Page.EnumSortType.DESC;
    }

    /**
     * Index 5 with pageNum 3 and 10 rows per page becomes 3 with offset 20. With no pages, the
     * index drops to 0 and the offset keeps its old value.
     */
    public void revisePage() {
        if(this.curPageIndex > this.pageNum) {
            this.curPageIndex = this.pageNum;
            if(this.curPageIndex > 0) {
                this.offset = (this.curPageIndex - 1) * this.recNumPerPage;
            }

        }
    }

    /**
     * Only the page size changes; pageNum and offset keep values based on the old size until a
     * setter or computeOffset recomputes them.
     */
    public void createJsonPage() {
        this.recNumPerPage = THREE;
    }
}
