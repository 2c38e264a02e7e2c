/*
 * Carries paging state between client JSON and the inventory queries: the requested page index,
 * page size, derived row offset, page count, record total, the current page's rows and a list of
 * resource ids. The two-argument constructor and computeOffset derive the offset as (curPageIndex
 * - 1) * recNumPerPage. revisePage pulls an index past the last page back to it, using pageNum,
 * which must be set first. getOrder and setOrder expose the sort order to Java callers as a
 * string; any value other than asc becomes desc.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
//分页工具类
public class Page {

    @Min(value = 1, message = "curPageIndex invalid.")
    @Max(value = 217728000L, message= "curPageIndex invalid.")
    @Valid
    @JsonProperty("curPageIndex")
    private int curPageIndex = 0;
    @JsonProperty("recordSum")
    private long recordSum = 0;
    public static enum EnumSortType {
        asc, desc
    }

    private EnumSortType order = EnumSortType.desc;

    @Min(0)
    @Max(217728000L)
    @Valid
    @JsonProperty("offset")
    private int offset = 0;
    /**
     * Only an upper bound of 1000 is declared for recNumPerPage.
     */
    @Max(value = 1000, message = "recNumPerPage invalid.")
    @JsonProperty("recNumPerPage")
    private int recNumPerPage = 0;
    @Min(0)
    @Max(217728000L)
    @Valid
    @JsonProperty("pageNum")
    private int pageNum = 0;
    @Valid
    @JsonProperty("curPageViewList")
    private List<Map<String,String>> curPageViewList = new ArrayList<>();
    @Valid
    @JsonProperty("resIdList")
    private List<String> resIdList = new ArrayList<String>();
    //用于接收创建的换页对象
    public Page() {
    }

    /**
     * Example: new Page(3, 20) gives offset (3 - 1) * 20 = 40, so the third page starts after 40
     * rows. Unlike computeOffset, an index of 0 is kept as is and gives offset -recNumPerPage.
     */
    public Page(int curPageIndex, int recNumPerPage) {
        //设置当前页码
        this.curPageIndex = curPageIndex;
        //设置页面展示条数
        this.recNumPerPage = recNumPerPage;
        //设置偏移量
        offset = (curPageIndex - 1) * recNumPerPage;
    }

    /**
     * 计算偏移量
     */
    public void computeOffset() {
        // A 0 index, the default when JSON omits it, is treated as page 1 so the offset becomes 0;
        // negative indexes are left unchanged.
        curPageIndex = curPageIndex == 0 ? 1 : curPageIndex;
        // The product is int arithmetic. At the declared maxima, index 217728000 and page size
        // 1000, it exceeds the int range and wraps.
        offset = (curPageIndex-1) * recNumPerPage;
    }

    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getRecNumPerPage() {
        return recNumPerPage;
    }

    public void setRecNumPerPage(int recNumPerPage) {
        this.recNumPerPage = recNumPerPage;
    }

    @JsonProperty("pageNum")
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public long getRecordSum() {
        return recordSum;
    }

    public void setRecordSum(long recordSum) {
        this.recordSum = recordSum;
    }

    @JsonProperty("curPageViewList")
    public List<Map<String,String>> getCurPageViewList() {
        return curPageViewList;
    }

    public void setCurPageViewList(List<Map<String,String>> curPageViewList) {
        this.curPageViewList = curPageViewList;
    }

    @JsonProperty("resIdList")
    public List<String> getResIdList() {
        return resIdList;
    }

    public void setResIdList(List<String> resIdList) {
        this.resIdList = resIdList;
    }

    /**
     * 返回排序的顺序
     */
    public String getOrder() {
        // Returns the constant's name, lower case asc or desc, as the constants are declared.
        return order.toString();
    }
    /**
     * 设置排序的顺序
     */
    public void setOrder(String order) {
        // Any value that does not match asc case-insensitively, including null, selects desc:
        // "ASC" gives asc and "up" gives desc.
        this.order = EnumSortType.asc.toString().equalsIgnoreCase(order)?
                EnumSortType.asc :EnumSortType.desc;
    }

    /**
     * 纠正页码
     */
    public void revisePage() {
        // Example: curPageIndex 7, pageNum 5 and recNumPerPage 10 give curPageIndex 5 and offset
        // 40. Nothing changes while the index is within pageNum, which defaults to 0.
        if (curPageIndex <= pageNum) {
            return;
        }
        // 总页数
        curPageIndex = pageNum;
        // When pageNum is 0 or less, as for an empty result, curPageIndex ends at that value and
        // offset keeps its earlier value.
        if(curPageIndex <= 0){
            return;
        }
        offset = (curPageIndex-1) * recNumPerPage;
    }
    /**
     * 当调系统前台传进的分页对象也就是大于页面最大查询量，通过后台纠正。工具使用趋于一致
     */
    public void createJsonPage() {
        // Overrides whatever page size the request held with 3. offset is not recomputed here, so
        // it matches the new size only after computeOffset runs.
        this.recNumPerPage = 3;
    }
}
